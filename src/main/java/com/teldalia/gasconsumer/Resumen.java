/*
 * Shows a summary of saved refuelling records. It reads a list of Control objects from the
 * app-private file Datos.dat into a Guardado, then fills a vehicle spinner whose first entry
 * covers every vehicle. On each selection it writes current-year totals into labels, along with
 * the latest, second-latest, lowest-consumption and highest-consumption entries. The selection
 * listener and onResume both use the scanning helpers, which walk save.control and each vehicle's
 * getCocheArray() list. Any exception those helpers throw on missing data is caught and turned
 * into "No Hay Datos". A button opens the Principal activity.
 */
package com.teldalia.gasconsumer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class Resumen extends Activity implements View.OnClickListener{
	// Nombre del archivo de guardado
	@SuppressWarnings("static-access")
	String fichero = "Datos.dat";
	Control control;
	/**
	 * Holds every vehicle's records, loaded once in onCreate; every other method reads it and
	 * expects it to be non-null.
	 */
	Guardado save;
	Spinner spnCoches;
	/**
	 * Loop counter kept as a field; RellenarSpinner uses it.
	 */
	int i;
	/**
	 * Last spinner position chosen: 0 means all vehicles, and any n above 0 means save.control
	 * index n-1.
	 */
	private int seleccion;
	TextView lblUlti1,lblUlti2,lblEficientes,lblNoEficientes;
	TextView lblCanual,lblFrec,lblGTotal,lblKmTotal;
	boolean error = false;
	private AdView adView;
	/**
	 * Two-decimal formatter for money and consumption; for example, 6.456 is shown as "6.46".
	 */
	DecimalFormat fd = new DecimalFormat("0.00");
	/**
	 * Date taken when the activity is created; its YEAR field decides which year the totals cover.
	 */
	GregorianCalendar actual = new GregorianCalendar();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	//Creo el layout desde el XML
    	setContentView(R.layout.resumen_layout);
    	
     //Create a new AdView
    	adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
    	LinearLayout anuncio = (LinearLayout)findViewById(R.id.anuncioMensual);
    	anuncio.addView(adView); //Add the adView to it
    	adView.loadAd(new AdRequest()); //Initiate a generic request to load it with an ad
    	//Botón de siguiente entrada
    	View escuchaBoton = findViewById (R.id.btnNuevaEntrada);
        escuchaBoton.setOnClickListener (this);
    	try{
    		// Deserializes the list stored in app-private storage. The cast checks only for
    		// ArrayList, not the element type.
    		FileInputStream fis = openFileInput(fichero);
    		ObjectInputStream ois = new ObjectInputStream(fis);
    		@SuppressWarnings("unchecked")
            ArrayList<Control> input = (ArrayList<Control>) ois.readObject();
    		save = new Guardado(input);
    		ois.close();    
    	}
    	catch(Exception e){
    		// Any read failure, including a missing file, leaves an empty Guardado so the spinner
    		// and labels can still be built.
    		save = new Guardado();
    		Log.e("ERROR DE GUARDADO", e.getMessage(),e);
    		}
    	//Selector del Vehículo
    	spnCoches = (Spinner) findViewById(R.id.spnCoches);
    	// The spinner is filled before the listener is attached, and its positions follow the
    	// order of save.control.
    	RellenarSpinner(spnCoches);
    	//Evento de cambio de Vehículo
    	spnCoches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    		@Override
    		public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
    			seleccion = position;
    			Resources res = getResources();
    			// The labels are looked up again on every selection, so the fields are set before
    			// the helpers' results are written to them.
    			lblCanual = (TextView) findViewById(R.id.lblCanual);
    			lblEficientes = (TextView) findViewById(R.id.lblEficientes);
    			lblFrec = (TextView) findViewById(R.id.lblFrec);
    			lblGTotal = (TextView) findViewById(R.id.lblGTotal);
    			lblKmTotal = (TextView) findViewById(R.id.lblKmTotal);
    			lblNoEficientes = (TextView) findViewById(R.id.lblNoEficientes);
    			lblUlti1 = (TextView) findViewById(R.id.lblulti1);
    			lblUlti2 = (TextView) findViewById(R.id.lblulti2);
    			if (seleccion==0){
	    			//KM Totales
	    			if(save.kmTotales(actual.get(actual.YEAR)) != 0){
	    			lblCanual.setText(fd.format(save.ConsumoAnual(actual.get(actual.YEAR)))+" L/100");
	    			lblFrec.setText(Integer.toString(save.frecuenciaAnual(actual.get(actual.YEAR))));
	    			lblGTotal.setText(fd.format(save.GastoAnual(actual.get(actual.YEAR)))+res.getString(R.string.moneda));
	    			lblKmTotal.setText(Double.toString(save.kmTotales(actual.get(actual.YEAR)))+" Km");
	    			}
	    			else{
	    				lblCanual.setText("No Hay Datos");
		    			lblFrec.setText("No Hay Datos");
		    			lblGTotal.setText("No Hay Datos");
		    			lblKmTotal.setText("No Hay Datos");
	    			}
	    			//Utimos repostajes
	    	    	try{
	    			// Ultimo and the other helpers start from the first entry of the first
	    			// vehicle, so they throw when there is nothing stored; the catch below handles
	    			// that.
	    			lblUlti1.setText(Ultimo().toString());
	    			// Penultimo excludes its argument by reference identity, so it must receive
	    			// the very object that Ultimo returned.
	    			lblUlti2.setText(Penultimo(Ultimo()).toString());
	    			lblEficientes.setText(Eficiente().toString());
	    			lblNoEficientes.setText(Ineficiente().toString());
	    	    	}catch(Exception e){
	    	    		lblUlti1.setText("No Hay Datos");
	    	    		lblUlti2.setText("No Hay Datos");
	    	    		lblNoEficientes.setText("No Hay Datos");
	    	    		lblEficientes.setText("No Hay Datos");
	    	    	}
	    			}
    			else {
    				// La posición 0 del spinner es "Todos"
    				int selection = seleccion - 1;
    				// Average consumption is consumo(year) divided by frecuenciaCoche(year); for
    				// example, 60 over 10 shows "6.00 L/100".
    				lblCanual.setText(fd.format(save.control.get(selection).consumo(actual.get(actual.YEAR))/save.control.get(selection).frecuenciaCoche(actual.get(actual.YEAR)))+" L/100");
    				lblFrec.setText(Integer.toString(save.control.get(selection).frecuenciaCoche(actual.get(actual.YEAR))));
    				lblGTotal.setText(fd.format(save.control.get(selection).gastoTotal(actual.get(actual.YEAR)))+""+res.getString(R.string.moneda));
    				lblKmTotal.setText(Double.toString(save.control.get(selection).kilometro(actual.get(actual.YEAR)))+" Km");
    				// The per-vehicle overloads scan only the list of save.control at index
    				// selection.
    				try{
        				lblUlti1.setText(Ultimo(selection).toString());
        				lblUlti2.setText(Penultimo(Ultimo(selection),selection).toString());
        				lblEficientes.setText(Eficiente(selection).toString());
        				lblNoEficientes.setText(Ineficiente(selection).toString());	
        	    	}catch(Exception e){
        	    		lblUlti1.setText("No Hay Datos");
        	    		lblUlti2.setText("No Hay Datos");
        	    		lblNoEficientes.setText("No Hay Datos");
        	    		lblEficientes.setText("No Hay Datos");
        	    	}
    			}
    		}
    		@Override
    		public void onNothingSelected(AdapterView<?> adapterView) {
    			return;
    		}
    	});
	}
	@Override
	protected void onResume() {
		// Rebuilds the spinner and refreshes the four record labels across all vehicles; on
		// failure, only the two latest-entry labels are reset.
		lblUlti1 = (TextView) findViewById(R.id.lblulti1);
		lblUlti2 = (TextView) findViewById(R.id.lblulti2);
		lblEficientes = (TextView) findViewById(R.id.lblEficientes);
		lblNoEficientes = (TextView) findViewById(R.id.lblNoEficientes);
		spnCoches = (Spinner) findViewById(R.id.spnCoches);
		RellenarSpinner(spnCoches);
    	try{
			lblUlti1.setText(Ultimo().toString());
			lblUlti2.setText(Penultimo(Ultimo()).toString());
			lblEficientes.setText(Eficiente().toString());
			lblNoEficientes.setText(Ineficiente().toString());
    	}catch(Exception e){
    		lblUlti1.setText("No Hay Datos");
    		lblUlti2.setText("No Hay Datos");
    	}
	 super.onResume();
	}
	@Override
	public void onClick(View v) {
		Resources res = getResources();
			try{
				// Opens the Principal activity; if starting it throws, a short toast with the
				// noSeleccion text is shown instead.
				Intent intent = new Intent(this,Principal.class);
				startActivity(intent);
			}catch(Exception e){
				Toast toast1 = Toast.makeText(getApplicationContext(),res.getString(R.string.noSeleccion), Toast.LENGTH_SHORT);
	    		toast1.show();
			}
	}
	//Relleno el Spinner desde la entrada de datos
	public void RellenarSpinner(Spinner matriculas) {
		Resources res = getResources();
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
		adapter.add("Todos");
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (i = 0; i < save.control.size(); i++) {
			adapter.add(save.control.get(i).getVehiculo().GetMatricula());
			}
		// With no vehicles the list becomes a single placeholder; choosing it takes the
		// all-vehicles branch, where the helpers throw and the labels show "No Hay Datos".
		if(save.control.size() == 0){
			adapter.clear();
			adapter.add(res.getString(R.string.NingunELemento));
		}
		matriculas.setAdapter(adapter);
	}
	//Los dos últimos repostajes
	public Calculos Ultimo(){
		 // Scans every entry of every vehicle and moves to any entry whose date is the same or
		 // later. Ties therefore go to the entry scanned last: with dates D1, D3, D3, the second
		 // D3 entry is returned.
		 Calculos coche = save.control.get(0).getCocheArray().get(0);
		 for (int i=0; i<save.control.size(); i++){
       	  for (int j=0; j<save.control.get(i).getCocheArray().size(); j++){
       		  if (coche.getDia().before(save.control.get(i).getCocheArray().get(j).getDia()) || coche.getDia().equals(save.control.get(i).getCocheArray().get(j).getDia())){
       			  coche = save.control.get(i).getCocheArray().get(j);
       		  }     		  
       	  }
         }
		 return coche;
	}
	public Calculos Ultimo(int posicion){
		 // Same scan as Ultimo(), limited to the vehicle at posicion.
		 Calculos coche = save.control.get(posicion).getCocheArray().get(0);
       	  for (int j=0; j<save.control.get(posicion).getCocheArray().size(); j++){
       		  if (coche.getDia().before(save.control.get(posicion).getCocheArray().get(j).getDia()) || coche.getDia().equals(save.control.get(posicion).getCocheArray().get(j).getDia())){
       			  coche = save.control.get(posicion).getCocheArray().get(j);
       		  }     		  
       	  }
         
		 return coche;
	}
	/**
	 * The newest entry other than ultimo; with a single entry, ultimo itself.
	 */
	public Calculos Penultimo(Calculos ultimo){
		 // Trace with A(D1), B(D2), C(D3) and ultimo=C. Starting at A, the first check keeps A, B
		 // replaces it as later, and C is skipped as ultimo, so B is returned. The coche == ultimo
		 // test forces a move away from ultimo when the scan starts on it.
		 Calculos coche = save.control.get(0).getCocheArray().get(0);
		 for (int i=0; i<save.control.size(); i++){
          	  for (int j=0; j<save.control.get(i).getCocheArray().size(); j++){
          		  if ((coche == ultimo || coche.getDia().before(save.control.get(i).getCocheArray().get(j).getDia()) || coche.getDia().equals(save.control.get(i).getCocheArray().get(j).getDia())) && save.control.get(i).getCocheArray().get(j) != ultimo){
          			  coche = save.control.get(i).getCocheArray().get(j);
          		  }     		  
          	  }
            }
		 return coche;
	}
	public Calculos Penultimo(Calculos ultimo, int posicion){
		 // Same logic as Penultimo(Calculos), limited to the vehicle at posicion.
		 Calculos coche = save.control.get(posicion).getCocheArray().get(0);
     	  for (int j=0; j<save.control.get(posicion).getCocheArray().size(); j++){
     		  if ((coche == ultimo || coche.getDia().before(save.control.get(posicion).getCocheArray().get(j).getDia()) || coche.getDia().equals(save.control.get(posicion).getCocheArray().get(j).getDia())) && save.control.get(posicion).getCocheArray().get(j) != ultimo){
     			  coche = save.control.get(posicion).getCocheArray().get(j);
     		  }     		  
     	  }
		 return coche;
	}
	//El repostaje más eficiente y menos eficiente
	public Calculos Eficiente(){
		 // Returns the entry with the lowest getConsumo() across all vehicles; on a tie, the entry
		 // scanned last wins.
		 Calculos coche = save.control.get(0).getCocheArray().get(0);
		 for (int i=0; i<save.control.size(); i++){
         	  for (int j=0; j<save.control.get(i).getCocheArray().size(); j++){
         		  if (coche.getConsumo()>=save.control.get(i).getCocheArray().get(j).getConsumo() || coche.getConsumo()==save.control.get(i).getCocheArray().get(j).getConsumo()){
         			  coche = save.control.get(i).getCocheArray().get(j);
         		  }     		  
         	  }
           }
		 return coche;
	}
	public Calculos Eficiente(int posicion){
		 // Lowest getConsumo() within the vehicle at posicion, with ties going to the later entry.
		 Calculos coche = save.control.get(posicion).getCocheArray().get(0);
    	  for (int j=0; j<save.control.get(posicion).getCocheArray().size(); j++){
    		  if (coche.getConsumo()>=save.control.get(posicion).getCocheArray().get(j).getConsumo() || coche.getConsumo()==save.control.get(posicion).getCocheArray().get(j).getConsumo()){
    			  coche = save.control.get(posicion).getCocheArray().get(j);
    		  }     		  
    	  }
		 return coche;
	}	
	public Calculos Ineficiente(){
		 // Returns the entry with the highest getConsumo() across all vehicles; on a tie, the
		 // entry scanned last wins.
		 Calculos coche = save.control.get(0).getCocheArray().get(0);
		 for (int i=0; i<save.control.size(); i++){
        	  for (int j=0; j<save.control.get(i).getCocheArray().size(); j++){
        		  if (coche.getConsumo()<=save.control.get(i).getCocheArray().get(j).getConsumo() || coche.getConsumo()==save.control.get(i).getCocheArray().get(j).getConsumo()){
        			  coche = save.control.get(i).getCocheArray().get(j);
        		  }     		  
        	  }
          }
		 return coche;
	}	
	public Calculos Ineficiente(int posicion){
		 // Highest getConsumo() within the vehicle at posicion, with ties going to the later
		 // entry.
		 Calculos coche = save.control.get(posicion).getCocheArray().get(0);
     	  for (int j=0; j<save.control.get(posicion).getCocheArray().size(); j++){
     		  if (coche.getConsumo()<=save.control.get(posicion).getCocheArray().get(j).getConsumo() || coche.getConsumo()==save.control.get(posicion).getCocheArray().get(j).getConsumo()){
     			  coche = save.control.get(posicion).getCocheArray().get(j);
     		  }     		  
     	  }
		 return coche;
	}
}
