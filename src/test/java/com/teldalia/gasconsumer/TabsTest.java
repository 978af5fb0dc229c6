/*
 * Checks that Tabs starts on its first tab and holds exactly three tabs, each with its label and
 * the activity its content intent opens.
 */
package com.teldalia.gasconsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class TabsTest{
	@Test
	public void abreTresPestanasEnResumen(){
		Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
		TabHost host = tabs.getTabHost();
		ShadowTabHost sombra = Shadows.shadowOf(host);
		assertEquals(0, host.getCurrentTab());
		String[] etiquetas = {"Resumen", "Mensual", "Gráfica"};
		Class<?>[] pantallas = {Resumen.class, Mensual.class, Grafica.class};
		// Each index in turn is made current, and its spec is compared with the arrays at the same
		// index.
		for (int i = 0; i < 3; i++){
			host.setCurrentTab(i);
			TabHost.TabSpec pestana = sombra.getCurrentTabSpec();
			assertEquals(etiquetas[i], Shadows.shadowOf(pestana).getIndicatorLabel());
			assertEquals(pantallas[i].getName(), Shadows.shadowOf(pestana).getContentAsIntent().getComponent().getClassName());
		}
		// A fourth index has no spec, so looking up the current one must throw.
		host.setCurrentTab(3);
		assertThrows(IndexOutOfBoundsException.class, sombra::getCurrentTabSpec);
	}
}
