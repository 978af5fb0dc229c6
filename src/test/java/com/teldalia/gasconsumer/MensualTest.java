/*
 * Exercises the monthly list Mensual on one data set: four entries this year over two cars, with
 * three in the current month and one in another month. The tests walk the months with the next and
 * previous buttons, filter by car, touch rows, and delete one entry or a whole car. They read the
 * result back from Guardado.control in memory and from the saved Datos.dat.
 */
package com.teldalia.gasconsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MensualTest{
	/**
	 * Suffix of each row's date in the current month; Calendar months count from 0, hence the +1
	 * and the two digits.
	 */
	private final String mesYAnio = String.format("/%02d/%d", Datos.MES + 1, Datos.ANIO);

	/** This year's mean consumption is (8 + 5 + 6 + 10) / 4 = 7.25. */
	private Mensual abrir() throws Exception{
		int anio = Datos.ANIO, mes = Datos.MES;
		Datos.cargar(
				Datos.coche("1111AAA",
						Datos.entrada("1111AAA", 40, 500, 1.5, anio, mes, 2),
						Datos.entrada("1111AAA", 30, 600, 1.6, anio, Datos.OTRO_MES, 3)),
				Datos.coche("2222BBB",
						Datos.entrada("2222BBB", 36, 600, 1.5, anio, mes, 5),
						Datos.entrada("2222BBB", 50, 500, 1.0, anio, mes, 9)));
		return Datos.abrir(Mensual.class);
	}

	private ListView lista(Mensual m){
		return (ListView) m.findViewById(R.id.listaCoches);
	}

	private String texto(View fila, int id){
		return ((TextView) fila.findViewById(id)).getText().toString();
	}

	private void aceptar(){
		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void listaLosRepostajesDelMes() throws Exception{
		Mensual m = abrir();
		assertEquals(m.formatMes.format(Datos.MES), ((TextView) m.findViewById(R.id.lblMes)).getText().toString());
		ListView lista = lista(m);
		assertEquals(3, lista.getAdapter().getCount());
		// Row 0 is 1111AAA's day-2 entry: 40 L at 1.5 costs 60.00, and 40/500 gives 8.00, above
		// the 7.25 mean, so it is shown in Rojo. Row 1 is 36/600 = 6.00, below the mean, in
		// VerdeMasOscuro.
		View fila = lista.getAdapter().getView(0, null, lista);
		assertEquals("02" + mesYAnio, texto(fila, R.id.lblFecha));
		assertEquals("1111AAA", texto(fila, R.id.lblNombre));
		assertEquals("40.0L", texto(fila, R.id.lblGas));
		assertEquals("500.0KM", texto(fila, R.id.lblKm));
		assertEquals("8.00L/100", texto(fila, R.id.lblConsumo));
		assertEquals("60.00€", texto(fila, R.id.lblGasto));
		assertEquals(m.getResources().getColor(R.color.Rojo), ((TextView) fila.findViewById(R.id.lblConsumo)).getCurrentTextColor());
		fila = lista.getAdapter().getView(1, null, lista);
		assertEquals("6.00L/100", texto(fila, R.id.lblConsumo));
		assertEquals(m.getResources().getColor(R.color.VerdeMasOscuro), ((TextView) fila.findViewById(R.id.lblConsumo)).getCurrentTextColor());
	}

	@Test
	public void losBotonesRecorrenLosMesesYTodos() throws Exception{
		Mensual m = abrir();
		for (int i = 0; i < 13; i++){
			Datos.pulsar(m, R.string.Siguientemes);
			// m.mes runs from 0 to 12 and then wraps. 12 is the view of all months with all four
			// entries; the current month has three, the other month one, and the rest none.
			int esperados = m.mes == 12 ? 4 : m.mes == Datos.OTRO_MES ? 1 : m.mes == Datos.MES ? 3 : 0;
			assertEquals(esperados, lista(m).getAdapter().getCount());
		}
		// Thirteen presses make one full turn back to the starting month.
		assertEquals(Datos.MES, m.mes);
		Datos.pulsar(m, R.string.Anteriormes);
		// Going back from month 0 lands on 12, the all-months view; from any other month it goes
		// to the month before.
		assertEquals((Datos.MES + 12) % 13, m.mes);
		assertEquals(m.formatMes.format(m.mes), ((TextView) m.findViewById(R.id.lblMes)).getText().toString());
	}

	@Test
	public void filtroPorCoche() throws Exception{
		Mensual m = abrir();
		Datos.pulsar(m, R.string.SeleccionarVehiculo);
		// The car filter toggles: opening it shows the spinner row and the delete-all button, and
		// closing it hides them again and restores the unfiltered list.
		assertEquals(View.VISIBLE, m.findViewById(R.id.filtroCoches).getVisibility());
		assertEquals(View.VISIBLE, m.findViewById(R.id.borrarTodoBut).getVisibility());
		((Spinner) m.findViewById(R.id.spnCoches)).setSelection(1);
		ShadowLooper.idleMainLooper();
		// Spinner index 1 is the second car, 2222BBB, which has two entries this month.
		assertEquals(2, lista(m).getAdapter().getCount());
		assertEquals("2222BBB - 6.00L/100", lista(m).getAdapter().getItem(0).toString());
		Datos.pulsar(m, R.string.SeleccionarVehiculo);
		assertEquals(View.GONE, m.findViewById(R.id.filtroCoches).getVisibility());
		assertEquals(View.INVISIBLE, m.findViewById(R.id.borrarTodoBut).getVisibility());
		assertEquals(3, lista(m).getAdapter().getCount());
	}

	@Test
	public void tocarUnaFilaMuestraSuFecha() throws Exception{
		ListView lista = lista(abrir());
		// Position 1 is 2222BBB's day-5 entry, so its date is the one the toast must show.
		lista.performItemClick(null, 1, 1);
		assertEquals("Repostaje del 05" + mesYAnio, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void borrarElRepostajeTocado() throws Exception{
		Mensual m = abrir();
		// Position 2, 2222BBB's 10.00 entry, is what the delete button then removes. That car
		// drops to one entry, and the saved file keeps only its 6.00 entry.
		lista(m).performItemClick(null, 2, 2);
		Datos.pulsar(m, R.string.BorrarButton);
		assertEquals("¿Desea borrar ", Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		aceptar();
		assertEquals(2, Guardado.control.get(0).getCocheArray().size());
		assertEquals(1, Guardado.control.get(1).getCocheArray().size());
		assertEquals(2, lista(m).getAdapter().getCount());
		assertEquals("2222BBB - 6.00L/100", Datos.leer().get(1).getCocheArray().get(0).toString());
	}

	@Test
	public void borrarCocheFiltrado() throws Exception{
		Mensual m = abrir();
		// The row touched here is not what gets deleted. Delete-all acts on the car chosen in the
		// filter, index 0, 1111AAA, which has one entry this month, so the saved file keeps only
		// the other car.
		lista(m).performItemClick(null, 2, 2);
		Datos.pulsar(m, R.string.SeleccionarVehiculo);
		((Spinner) m.findViewById(R.id.spnCoches)).setSelection(0);
		ShadowLooper.idleMainLooper();
		assertEquals(1, lista(m).getAdapter().getCount());
		Datos.pulsar(m, R.string.BorrarTodo);
		assertEquals("¿Desea borrar 1111AAA?", Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		aceptar();
		assertEquals(1, Datos.leer().size());
		assertEquals("2222BBB", Datos.leer().get(0).getVehiculo().GetMatricula());
	}

	@Test
	public void sinNadaQueBorrarAvisa() throws Exception{
		Mensual m = abrir();
		// Advances to a month with no rows; with nothing touched, delete must only warn by toast.
		while (lista(m).getAdapter().getCount() > 0)
			Datos.pulsar(m, R.string.Siguientemes);
		Datos.pulsar(m, R.string.BorrarButton);
		assertEquals("No hay nada seleccionado", ShadowToast.getTextOfLatestToast());
		// With no cars saved, delete-all must also warn instead of asking, giving two toasts and
		// no dialog in all.
		Datos.cargar();
		Mensual vacio = Datos.abrir(Mensual.class);
		Datos.pulsar(vacio, R.string.SeleccionarVehiculo);
		Datos.pulsar(vacio, R.string.BorrarTodo);
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
