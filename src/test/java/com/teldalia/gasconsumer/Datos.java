package com.teldalia.gasconsumer;

import android.app.Activity;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Refuel entries for the tests, kept in Datos.dat as Principal keeps them.
 */
final class Datos{
	static final int ANIO = new GregorianCalendar().get(Calendar.YEAR);
	static final int MES = new GregorianCalendar().get(Calendar.MONTH);
	/** Another month of this year. */
	static final int OTRO_MES = MES == 0 ? 1 : MES - 1;

	static Calculos entrada(String matricula, double litros, double km, double precio, int anio, int mes, int dia){
		return new Calculos(litros, km, new GregorianCalendar(anio, mes, dia), precio, matricula);
	}

	static Control coche(String matricula, Calculos... entradas){
		Control control = new Control(new Coche(matricula));
		control.getCocheArray().addAll(Arrays.asList(entradas));
		return control;
	}

	/** Writes the vehicles to Datos.dat, then opens Resumen, the first tab, which loads them. */
	static Resumen cargar(Control... coches) throws Exception{
		ObjectOutputStream out = new ObjectOutputStream(RuntimeEnvironment.getApplication().openFileOutput("Datos.dat", 0));
		out.writeObject(new ArrayList<Control>(Arrays.asList(coches)));
		out.close();
		return abrir(Resumen.class);
	}

	@SuppressWarnings("unchecked")
	static ArrayList<Control> leer() throws Exception{
		ObjectInputStream in = new ObjectInputStream(RuntimeEnvironment.getApplication().openFileInput("Datos.dat"));
		try{
			return (ArrayList<Control>) in.readObject();
		}finally{
			in.close();
		}
	}

	static <T extends Activity> T abrir(Class<T> clase){
		T actividad = Robolectric.buildActivity(clase).setup().get();
		ShadowLooper.idleMainLooper();
		return actividad;
	}

	/** Clicks the view that shows the given text, as a user would. */
	static void pulsar(Activity actividad, int texto){
		ArrayList<View> vistas = new ArrayList<View>();
		actividad.getWindow().getDecorView().findViewsWithText(vistas, actividad.getString(texto), View.FIND_VIEWS_WITH_TEXT);
		vistas.get(0).performClick();
		ShadowLooper.idleMainLooper();
	}
}
