/*
 * Drives the entry form Principal the way a user reaches it: Resumen's new-entry button must start
 * it, then the fields are filled, the save button is pressed, and the result is read back from
 * Datos.dat. The tests cover joining an existing car, creating a new car with today's date, and
 * rejecting incomplete or malformed input.
 */
package com.teldalia.gasconsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest{

	/**
	 * Takes the intent Resumen started, checks that it targets Principal, and builds Principal
	 * with that same intent.
	 */
	private Principal abrirDesde(Resumen resumen){
		Datos.pulsar(resumen, R.string.NuevoRegistro);
		Intent intent = Shadows.shadowOf(resumen).getNextStartedActivity();
		assertEquals(Principal.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Principal.class, intent).setup().get();
	}

	private void rellenar(Principal p, String matricula, String litros, String km, String precio, String dia){
		((TextView) p.findViewById(R.id.matriculaText)).setText(matricula);
		((TextView) p.findViewById(R.id.gasolinaText)).setText(litros);
		((TextView) p.findViewById(R.id.kmText)).setText(km);
		((TextView) p.findViewById(R.id.precioText)).setText(precio);
		((TextView) p.findViewById(R.id.diaText)).setText(dia);
		Datos.pulsar(p, R.string.DatosButton);
	}

	@Test
	public void nuevoRepostajeSeUneASuCocheYSeGuarda() throws Exception{
		Resumen resumen = Datos.cargar(Datos.coche("1234ABC", Datos.entrada("1234ABC", 30, 600, 1.6, Datos.ANIO, 0, 3)));
		Principal principal = abrirDesde(resumen);
		// The plate has spaces around it yet must join the existing 1234ABC record. The date
		// "05/03/year" is read day first, giving Calendar month 2.
		rellenar(principal, " 1234ABC ", "40", "500", "1.5", "05/03/" + Datos.ANIO);

		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Repostaje guardado", Shadows.shadowOf(dialogo).getMessage().toString());
		// Pressing the neutral button of the saved dialog must finish the form.
		dialogo.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(principal.isFinishing());

		ArrayList<Control> guardado = Datos.leer();
		assertEquals(1, guardado.size());
		// Index 1 is the new entry, after the one already saved: 40/500 = 8.00. The year's spend
		// is 30 × 1.6 + 40 × 1.5 = 108.
		Calculos nuevo = guardado.get(0).getCocheArray().get(1);
		assertEquals("1234ABC - 8.00L/100", nuevo.toString());
		assertEquals(new GregorianCalendar(Datos.ANIO, 2, 5).getTime(), nuevo.getDia().getTime());
		assertEquals(108.0, guardado.get(0).gastoTotal(Datos.ANIO), 1e-9);
	}

	@Test
	public void fechaAutomaticaYCocheNuevo() throws Exception{
		Principal principal = abrirDesde(Datos.cargar(Datos.coche("1234ABC", Datos.entrada("1234ABC", 30, 600, 1.6, Datos.ANIO, 0, 3))));
		// Ticking the box hides the day field and its label, and the empty day is then replaced by
		// today's date.
		Datos.pulsar(principal, R.string.checkbox_title);
		assertEquals(View.GONE, principal.findViewById(R.id.diaText).getVisibility());
		assertEquals(View.GONE, principal.findViewById(R.id.Dia).getVisibility());
		rellenar(principal, "5678DEF", "36", "600", "1.5", "");

		ArrayList<Control> guardado = Datos.leer();
		// An unknown plate appends a second car after the existing one.
		assertEquals(2, guardado.size());
		assertEquals("5678DEF", guardado.get(1).getVehiculo().GetMatricula());
		Calendar dia = guardado.get(1).getCocheArray().get(0).getDia();
		GregorianCalendar hoy = new GregorianCalendar();
		assertEquals(hoy.get(Calendar.DAY_OF_YEAR), dia.get(Calendar.DAY_OF_YEAR));
		assertEquals(hoy.get(Calendar.YEAR), dia.get(Calendar.YEAR));
	}

	@Test
	public void campoVacioOFechaErroneaNoAnadeNada() throws Exception{
		Principal principal = abrirDesde(Datos.cargar());
		// An empty field and then an unreadable date must each give a toast, with nothing saved
		// and no dialog opened.
		rellenar(principal, "1234ABC", "", "500", "1.5", "05/03/" + Datos.ANIO);
		assertEquals("Rellene todos los campos", ShadowToast.getTextOfLatestToast());
		rellenar(principal, "1234ABC", "40", "500", "1.5", "cinco de marzo");
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(0, Datos.leer().size());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
