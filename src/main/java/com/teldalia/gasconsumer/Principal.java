/*
 * Records one refuelling entry, made of plate, fuel, kilometres, price and date, from a form and
 * stores it. On start it reads the saved list of vehicles from Datos.dat; if that fails it starts
 * an empty store. On the button, onClick builds the entry, adds it to the vehicle with the same
 * plate or to a new one, writes the whole Guardado.control list back, and shows a dialog that
 * closes the screen only when both steps worked.
 */
package com.teldalia.gasconsumer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Principal extends Activity implements View.OnClickListener{

	TextView matriculaBox,gasolinaBox,diaBox, kmBox, precioBox;
	Control control;
	Guardado save;
	String fichero ="Datos.dat";
	private AdView adView;
	boolean error = false;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.datos_layout);
		adView = new AdView (this,AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout anuncio = (LinearLayout)findViewById(R.id.anuncio);
		anuncio.addView(adView);
		adView.loadAd(new AdRequest());
		// Recibe las acciones del boton
		View escuchaBoton = findViewById(R.id.BotonDatos);
		escuchaBoton.setOnClickListener(this);
	
		// Any read failure, including a missing file on first run, falls back to an empty Guardado
		// and is only logged.
		try{
		FileInputStream fis = openFileInput(fichero);
		ObjectInputStream ois = new ObjectInputStream(fis);
		
		ArrayList<Control> input = (ArrayList<Control>) ois.readObject();
		save = new Guardado(input);
		ois.close();
		
		} catch (Exception e){
			save = new Guardado();
			Log.e("ERROR DE GUARDADO", e.getMessage(),e);
			
		}
		
	}
	
    /**
     * When the automatic-date box is checked, the date field and its label are hidden because
     * onClick then uses the current date.
     */
    public void actualizarVista (View v){
		
		diaBox = (TextView)findViewById(R.id.diaText);
		TextView diaLab = (TextView)findViewById(R.id.Dia);
		boolean activado = ((CheckBox) v).isChecked();
		
		if(activado){
			diaLab.setEnabled(false);
			diaBox.setEnabled(false);
			diaBox.setVisibility(View.GONE);
			diaLab.setVisibility(View.GONE);
			
		}else{
			diaLab.setEnabled(true);
			diaBox.setEnabled(true);
			diaBox.setVisibility(View.VISIBLE);
			diaLab.setVisibility(View.VISIBLE);
		}
	}
    
    
	public void onClick(View v) {
		
		int i=0;
		error=false;
		
		try{
		matriculaBox = (TextView)findViewById(R.id.matriculaText);
		gasolinaBox = (TextView)findViewById(R.id.gasolinaText);
		kmBox = (TextView)findViewById(R.id.kmText);
		precioBox = (TextView)findViewById(R.id.precioText);
		CheckBox diauto = (CheckBox) findViewById(R.id.DiaAuto);
		Boolean encontrado = false;
		
		// Trimming lets "ABC " and "ABC" match the same vehicle in the search below.
		Coche coche = new Coche(matriculaBox.getText().toString().trim());
		GregorianCalendar fecha;
		
		if (diauto.isChecked()){
			fecha = new GregorianCalendar();
		}else {
			diaBox = (TextView)findViewById(R.id.diaText);
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			Date d = null;
			try {
			    d = sdf.parse(diaBox.getText().toString());
			} catch (ParseException e) {
			    Log.e("ERROR FECHA", e.getMessage(),e);
			}
			// If parsing failed, d is null and setTime throws, which the outer catch turns into
			// the fill-in-all-fields toast.
			fecha = new GregorianCalendar();
			fecha.setTime(d);	
		}

		if (Guardado.control.size()!=0){
			// The counter is bumped even after a match, so i-- restores the matched index; for
			// example, a match at index 0 leaves i at 1, and i-- gives 0.
			do {
				if (coche.GetMatricula().equals(Guardado.control.get(i).getVehiculo().GetMatricula()))
					encontrado=true;
				i++;
			}while(encontrado==false&&i<Guardado.control.size());
			i--;
			}
			
		if(encontrado){
			
			Calculos datosCoche = new Calculos(
					
			Double.parseDouble(gasolinaBox.getText().toString()),
			Double.parseDouble(kmBox.getText().toString()),
			fecha,
			Double.parseDouble(precioBox.getText().toString()),
			coche.GetMatricula());
			
			// Parsing happens before the add in both branches, so a bad number leaves the store
			// unchanged.
			Guardado.control.get(i).getCocheArray().add(datosCoche);
			
			

		}else{
			
			control = new Control();
			control.setVehiculo(coche);
			control.getCocheArray().add(
					
					new Calculos(Double.parseDouble(gasolinaBox.getText().toString()),
		    		Double.parseDouble(kmBox.getText().toString()),fecha,
		    		Double.parseDouble(precioBox.getText().toString()),coche.GetMatricula()));
			
			Guardado.control.add(control);	
		}
		
		
		}catch (Exception e) {
			   Toast.makeText(getApplicationContext(),
			   "Rellene todos los campos" , Toast.LENGTH_SHORT).show();
			   error=true;
		}
		
		
		// The list is written whether or not the entry was added; after a failed entry it is
		// written unchanged.
		try{
		FileOutputStream fos = openFileOutput(fichero,MODE_PRIVATE);
		ObjectOutputStream ous = new ObjectOutputStream(fos);
		
		ous.writeObject(Guardado.control);
		ous.close();
		
		} catch (Exception e){
		    Log.e("ERROR DE GUARDADO", e.getMessage(),e);
		    error=true;
		}
		// The confirmation appears only when the entry was stored and the file written.
		if(error==false){
			mostrarDialogo();
		}
		
	
	}

	
	/**
	 * Its single button hides the keyboard, using precioBox only for its window token, and then
	 * closes this screen.
	 */
	public void mostrarDialogo(){
		Resources res = getResources();
		precioBox = (TextView)findViewById(R.id.precioText);

		// Creando el cuadro de dialogo
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		
	
		dialog.setMessage(res.getString(R.string.IngresarDialogo));
		

		// Accion al volver
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
				res.getString(R.string.volverBoton),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						InputMethodManager inm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						inm.hideSoftInputFromWindow(precioBox.getWindowToken(), 0);
						finish();
											}
				});

		// Mostrando en pantalla el cuadro de dialogo

		dialog.show();

		return;
	}
	
}
