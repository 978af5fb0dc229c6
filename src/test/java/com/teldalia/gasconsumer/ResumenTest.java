/*
 * Checks the yearly summary Resumen for all cars, for one car chosen in the spinner, and for the
 * screen with no data. In the data set, 1111AAA has 8 this year and 10 last year, and 2222BBB has
 * 6 and 5, both this year.
 */
package com.teldalia.gasconsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ResumenTest{

	private Resumen cargar() throws Exception{
		int anio = Datos.ANIO, mes = Datos.MES;
		return Datos.cargar(
				Datos.coche("1111AAA",
						Datos.entrada("1111AAA", 40, 500, 1.5, anio, mes, 2),
						Datos.entrada("1111AAA", 50, 500, 1.0, anio - 1, mes, 4)),
				Datos.coche("2222BBB",
						Datos.entrada("2222BBB", 36, 600, 1.5, anio, mes, 20),
						Datos.entrada("2222BBB", 30, 600, 1.6, anio, mes, 10)));
	}

	private String texto(Resumen r, int id){
		return ((TextView) r.findViewById(id)).getText().toString();
	}

	@Test
	public void resumenDelAnioDeTodos() throws Exception{
		Resumen r = cargar();
		Spinner spinner = (Spinner) r.findViewById(R.id.spnCoches);
		assertEquals(3, spinner.getCount());
		assertEquals("Todos", spinner.getItemAtPosition(0));
		assertEquals("2222BBB", spinner.getItemAtPosition(2));
		// Only this year's three entries count: (8 + 6 + 5) / 3 = 6.33, spend 60 + 54 + 48 = 162,
		// and distance 500 + 600 + 600 = 1700. The least efficient label still shows last year's
		// 10.00.
		assertEquals("6.33 L/100", texto(r, R.id.lblCanual));
		assertEquals("3", texto(r, R.id.lblFrec));
		assertEquals("162.00€", texto(r, R.id.lblGTotal));
		assertEquals("1700.0 Km", texto(r, R.id.lblKmTotal));
		assertEquals("2222BBB - 5.00L/100", texto(r, R.id.lblEficientes));
		assertEquals("1111AAA - 10.00L/100", texto(r, R.id.lblNoEficientes));
		assertEquals("2222BBB - 6.00L/100", texto(r, R.id.lblulti1));
		assertEquals("2222BBB - 5.00L/100", texto(r, R.id.lblulti2));
		// Both views must have been laid out with a height, not just hold text.
		assertTrue(r.findViewById(R.id.lblCanual).getHeight() > 0);
		assertTrue(r.findViewById(R.id.btnNuevaEntrada).getHeight() > 0);
	}

	@Test
	public void unCocheMuestraSuMediaYSusCifras() throws Exception{
		Resumen r = cargar();
		((Spinner) r.findViewById(R.id.spnCoches)).setSelection(2);
		ShadowLooper.idleMainLooper();
		// Index 2 is 2222BBB: (6 + 5) / 2 = 5.50, spend 54 + 48 = 102, and distance 1200.
		assertEquals("5.50 L/100", texto(r, R.id.lblCanual));
		assertEquals("2", texto(r, R.id.lblFrec));
		assertEquals("102.00€", texto(r, R.id.lblGTotal));
		assertEquals("1200.0 Km", texto(r, R.id.lblKmTotal));
		assertEquals("2222BBB - 5.00L/100", texto(r, R.id.lblEficientes));
		assertEquals("2222BBB - 6.00L/100", texto(r, R.id.lblNoEficientes));
		assertEquals("2222BBB - 6.00L/100", texto(r, R.id.lblulti1));
		assertEquals("2222BBB - 5.00L/100", texto(r, R.id.lblulti2));
	}

	@Test
	public void sinDatos() throws Exception{
		Resumen r = Datos.cargar();
		Spinner spinner = (Spinner) r.findViewById(R.id.spnCoches);
		assertEquals(1, spinner.getCount());
		assertEquals("Ningún vehículo", spinner.getItemAtPosition(0));
		// Every figure label must show the same empty text when no car is saved.
		for (int id : new int[]{R.id.lblCanual, R.id.lblFrec, R.id.lblGTotal, R.id.lblKmTotal, R.id.lblulti1, R.id.lblulti2, R.id.lblEficientes, R.id.lblNoEficientes})
			assertEquals("No Hay Datos", texto(r, id));
	}
}
