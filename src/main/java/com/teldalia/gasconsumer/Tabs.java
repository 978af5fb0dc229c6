/*
 * Builds the main tabbed screen. Each of its three tabs hosts its own activity: Resumen, Mensual
 * and Grafica. Before that, it runs Inicializar, which gives any stored entry that has no id the
 * plate of its vehicle.
 */
package com.teldalia.gasconsumer;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class Tabs extends TabActivity{
	@SuppressWarnings("static-access")
	String fichero = "Datos.dat";
	/**
	 * Record store read by Inicializar.
	 */
	Guardado save;
	private TabHost mTabHost;
	Resources res;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        // Any exception from Inicializar is discarded, so the tabs are built regardless.
        try{
        	Inicializar();
        }catch(Exception e){}
        mTabHost = getTabHost();
        res = getResources();
        // Primera pestaña
        Intent intent = new Intent(this,Resumen.class);
        // Each tab pairs a tag string with the activity started for its content.
        TabHost.TabSpec spec = mTabHost.newTabSpec("Resumen");
        spec.setIndicator(res.getString(R.string.datos_tab),res.getDrawable(android.R.drawable.ic_menu_edit));
        spec.setContent(intent);
        mTabHost.addTab(spec);
        // Segunda pestaña
        intent = new Intent(this,Mensual.class);
        spec = mTabHost.newTabSpec("Mensual");
        spec.setIndicator(res.getString(R.string.inf_tab),res.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        spec.setContent(intent);
        mTabHost.addTab(spec);
        // Tercera pestaña
        intent = new Intent(this, Grafica.class);
        spec = mTabHost.newTabSpec("Grafica");
        spec.setIndicator(res.getString(R.string.TabGrafica));
        spec.setContent(intent);
        mTabHost.addTab(spec);
        // Opens on the Resumen tab.
        mTabHost.setCurrentTab(0);
    }
	/**
	 * Walks each vehicle in save.control and each entry in its list, copying the vehicle's plate
	 * into any entry whose getId() is null; entries that already have an id are left unchanged.
	 */
	public void Inicializar(){
    	for (int i=0; i<save.control.size(); i++){
        	  for (int j=0; j<save.control.get(i).getCocheArray().size(); j++){
        		  if (save.control.get(i).getCocheArray().get(j).getId()==null){
        			  save.control.get(i).getCocheArray().get(j).setId(save.control.get(i).getVehiculo().GetMatricula());
        	  }
        	  }
		}
    }
}
