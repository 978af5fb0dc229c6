/*
 * Checks the Grafica chart: entries are saved through Datos, the activity is opened, and the plot
 * is read back as twelve monthly values. The second test runs the activity through pause and
 * resume.
 */
package com.teldalia.gasconsumer;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GraficaTest{

	/**
	 * Requires one series of twelve points with x from 1 to 12, and returns the y values with
	 * index 0 as the first month.
	 */
	private double[] puntos(Grafica g){
		XYPlot plot = (XYPlot) g.findViewById(R.id.grafica);
		assertEquals(1, plot.getSeriesSet().size());
		XYSeries serie = (XYSeries) plot.getSeriesSet().iterator().next();
		assertEquals(12, serie.size());
		double[] y = new double[12];
		for (int i = 0; i < 12; i++){
			assertEquals(i + 1, serie.getX(i).intValue());
			y[i] = serie.getY(i).doubleValue();
		}
		return y;
	}

	@Test
	public void mediaDeCadaMesDelAnio() throws Exception{
		int anio = Datos.ANIO, mes = Datos.MES;
		Datos.cargar(
				Datos.coche("1111AAA",
						Datos.entrada("1111AAA", 40, 500, 1.5, anio, mes, 2),
						Datos.entrada("1111AAA", 30, 600, 1.6, anio, Datos.OTRO_MES, 3),
						Datos.entrada("1111AAA", 50, 500, 1.0, anio - 1, mes, 4)),
				Datos.coche("2222BBB", Datos.entrada("2222BBB", 36, 600, 1.5, anio, mes, 5)));
		Grafica g = Datos.abrir(Grafica.class);
		XYPlot plot = (XYPlot) g.findViewById(R.id.grafica);
		// In the current month, 40/500 = 8 and 36/600 = 6 average to 7.0. The other month has
		// 30/600 = 5, and last year's entry is left out.
		double[] esperado = new double[12];
		esperado[mes] = 7.0;
		esperado[Datos.OTRO_MES] = 5.0;
		assertEquals(Arrays.toString(esperado), Arrays.toString(puntos(g)));

		// Adds 4 L/100 (20 L over 500 km) to the second car in memory only. After update, the
		// other month must read (5 + 4) / 2 = 4.5.
		Guardado.control.get(1).getCocheArray().add(Datos.entrada("2222BBB", 20, 500, 1.5, anio, Datos.OTRO_MES, 6));
		Datos.pulsar(g, R.string.ActualizarButon);
		assertEquals(4.5, puntos(g)[Datos.OTRO_MES], 1e-9);
		assertEquals("F", plot.getDomainValueFormat().format(1.9999));
		assertEquals("D", plot.getDomainValueFormat().format(11.9999));
	}

	@Test
	public void volverALaGraficaNoApilaAnuncios() throws Exception{
		Datos.cargar();
		// Resuming must not add a second child to the ad container.
		Grafica g = Robolectric.buildActivity(Grafica.class).setup().pause().resume().get();
		assertEquals(1, ((ViewGroup) g.findViewById(R.id.anunciografica)).getChildCount());
	}
}
