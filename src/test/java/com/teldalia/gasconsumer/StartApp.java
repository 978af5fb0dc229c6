/*
 * Output goes only to standard output; the test asserts nothing, so it passes unless an exception
 * is raised on the way.
 */
package com.teldalia.gasconsumer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Starts the app under Robolectric: the launcher activity Tabs, then the activity of its current
 * tab, and prints the tab labels and the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp{
	@Test
	public void start() throws Exception{
		Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
		ShadowTabHost host = Shadows.shadowOf(tabs.getTabHost());
		// Tabs are looked up by tag, spelled without the accent, and each one's indicator label is
		// printed.
		for (String tag : new String[]{"Resumen", "Mensual", "Grafica"})
			System.out.println("Pestaña: " + Shadows.shadowOf(host.getSpecByTag(tag)).getIndicatorLabel());
		// The current tab's content is an intent, so its activity is built here by class name from
		// that intent. asSubclass throws if the class is not an Activity.
		Intent intent = Shadows.shadowOf(host.getCurrentTabSpec()).getContentAsIntent();
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity pantalla = Robolectric.buildActivity(clase, intent).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Pantalla: " + clase.getSimpleName());
		imprimir(pantalla.findViewById(android.R.id.content));
	}

	private void imprimir(View v){
		// A view that is not VISIBLE is skipped along with all its children. Any TextView with
		// text is printed, buttons included, and then the children are walked in order.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				imprimir(((ViewGroup) v).getChildAt(i));
	}
}
