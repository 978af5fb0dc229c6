/*
 * Shows saved refuelling entries month by month, either for every vehicle or for the one picked in
 * a spinner, and lets the user delete a single entry or a whole vehicle. All data lives in the
 * shared static list Guardado.control, one Control per vehicle, each holding its Calculos entries.
 * The fields mes and numero act as the current filter; every refresh path reads them and rebuilds
 * the list through RellenarLista. After a delete, onResume refreshes the screen and guardar writes
 * the whole list back to Datos.dat.
 */
package com.teldalia.gasconsumer;

import Listas.ItemListAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Mensual extends Activity{

	
	Spinner matriculas;
	/**
	 * mes holds a Calendar.MONTH value from 0 to 11, or 12 for every month; numero is the spinner
	 * position, used directly as an index into Guardado.control; posicionLista is the last tapped
	 * row; i is a field, not a local, shared as the loop counter of ObtenerCoches and
	 * RellenarSpinner.
	 */
	int numero,posicionLista,i,mes;
	private ListView list;
	private ItemListAdapter adapter;
	ArrayList<String> datos;
	Guardado save;
	ArrayAdapter<String> adaptador;
	TextView lblMes,gTotalBox,gMedioBox,FrecText,cDiaBox,cMedioBox;
	CheckBox filtro;
	String fichero ="Datos.dat";
	private AdView adView;
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	Format formatMes = new Format(){

		@Override
		public StringBuffer format(Object obj, StringBuffer toAppendTo,
				FieldPosition pos) {
			Number num = (Number) obj;
				
				switch (num.intValue()) {
				case 0:
					toAppendTo.append("Enero");
					break;
				case 1:
					toAppendTo.append("Febrero");
					break;
				case 2:
					toAppendTo.append("Marzo");
					break;
				case 3:
					toAppendTo.append("Abril");
					break;
				case 4:
					toAppendTo.append("Mayo");
					break;
				case 5:
					toAppendTo.append("Junio");
					break;
				case 6:
					toAppendTo.append("Julio");
					break;
				case 7:
					toAppendTo.append("Agosto");
					break;
				case 8:
					toAppendTo.append("Septiembre");
					break;
				case 9:
					toAppendTo.append("Octubre");
					break;
				case 10:
					toAppendTo.append("Noviembre");
					break;
				case 11:
					toAppendTo.append("Diciembre");
					break;
				case 12:
					toAppendTo.append("Todos");
					break;
				}
			return toAppendTo;
		}

		@Override
		public Object parseObject(String source, ParsePosition pos) {
			return null;
		}};
	
		
	/**
	 * Walks every vehicle and every entry, keeping those whose date falls in month mes, or all of
	 * them when mes is 12; the year is not checked, so a month shows matching entries from every
	 * year.
	 */
	public ArrayList<Calculos> RellenarTodaLista(){

		ArrayList<Calculos> lista = new ArrayList<Calculos>();
	
		lista.clear();
		try {
			for (int j=0;j<Guardado.control.size();j++){
				for (int i=0;i<Guardado.control.get(j).getCocheArray().size();i++){
					if (Guardado.control.get(j).getCocheArray().get(i).getDia().get(Calendar.MONTH)==mes||mes==12){
						lista.add(Guardado.control.get(j).getCocheArray().get(i));
					}
				}
				
			}
			return lista;
		} catch (Exception e) {
			lista.clear();
			lista.add(new Calculos(0,0,null,0,""));
		}
		
		return lista;
		
	}
			
	
	/**
	 * Same month filter as RellenarTodaLista, but only over the vehicle at index numero.
	 */
	public ArrayList<Calculos> ObtenerCoches (int numero){
		ArrayList<Calculos> lista = new ArrayList<Calculos>();
	
		try {
			
			for (i=0;i<Guardado.control.get(numero).getCocheArray().size();i++){
			if (Guardado.control.get(numero).getCocheArray().get(i).getDia().get(Calendar.MONTH)==mes||mes==12){
				lista.add(Guardado.control.get(numero).getCocheArray().get(i));
			}
			}
			
			return lista;
		} catch (Exception e) {
			lista.clear();
			lista.add(new Calculos(0,0,null,0,""));
		}
		
		return lista;
	} 
	
	public void RellenarLista(ArrayList<Calculos> coches, ListView list){
		
		adapter = new ItemListAdapter(this,coches);
	 	list.setAdapter(adapter);
   }
	
	/**
	 * Adds plates in the order of Guardado.control, so spinner position n is the vehicle at index
	 * n, which onItemSelected relies on.
	 */
	public void RellenarSpinner(Spinner matriculas){
		Resources res = getResources();
		
	    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence> (this,android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    for(i=0;i<Guardado.control.size();i++){
	    	adapter.add(Guardado.control.get(i).getVehiculo().GetMatricula());
	    }
	    // With no vehicles the spinner still gets one selectable row, the not-found message, which
	    // has no matching vehicle index.
	    if(Guardado.control.size()==0){
	    	adapter.clear();
	        adapter.add(res.getString(R.string.NingunELemento));
	    }
	    matriculas.setAdapter(adapter);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mensual_layout);
		save = new Guardado(Guardado.control);
	
		adView = new AdView (this,AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		LinearLayout anuncio = (LinearLayout)findViewById(R.id.anuncioMensual);
		anuncio.addView(adView);
		adView.loadAd(new AdRequest());
		
		lblMes = (TextView) findViewById(R.id.lblMes);
		// The screen opens on the current month with the list unfiltered.
		mes= GregorianCalendar.getInstance().get(Calendar.MONTH);
		lblMes.setText(formatMes.format(mes));
		
		
		matriculas = (Spinner) findViewById(R.id.spnCoches);
		RellenarSpinner(matriculas);
		
		list = (ListView)findViewById(R.id.listaCoches);	
		RellenarLista(RellenarTodaLista(),list);
		
		matriculas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
				// actualizarVista below refills the list again from the checkbox state, so the
				// final content is either this vehicle's entries or all vehicles'.
				numero = position;
				
				try{
					RellenarLista(ObtenerCoches(numero),list);
				} catch(Exception ex){
					Log.e("Error de lista", ex.getMessage(), ex);
				}
				
				actualizarVista(findViewById(R.id.FiltroCheck));
			}
			
			public void onNothingSelected(AdapterView<?> adapterView) {
				
				
			}

						
		});
		
		

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View v, int position,
					long id) {
				Resources res = getResources();
				// Stored for Borrar and the delete dialog, which read the entry at this position
				// from the current adapter.
				posicionLista=position;
				
				Toast.makeText(getApplicationContext(),
						res.getString(R.string.seleccion)+" "+sdf.format(((Calculos) adapter.getItem(position)).getDia().getTime()),
						Toast.LENGTH_LONG).show();
				
	}		
});
			
	}
	

	
        
/**
 * The get call is only a probe: a list position with no entry throws, so the user gets a toast
 * instead of a dialog.
 */
public void Borrar(View view){
	Resources res= getResources();
	try {
		adapter.getItem(posicionLista);	
		CrearDialog_BorrarElemento();	
	} catch (Exception e) {
		Toast.makeText(getApplicationContext(),
				res.getString(R.string.noSeleccion), Toast.LENGTH_SHORT)
				.show();
	}
	
}

/**
 * Same probe as Borrar, but on the vehicle index numero: an out-of-range index shows the
 * no-selection toast instead of the dialog.
 */
public void BorrarCoche(View view){
	Resources res= getResources();
	try {
		Guardado.control.get(numero);	
		CrearDialog_BorrarCoche();	
	} catch (Exception e) {
		Toast.makeText(getApplicationContext(),
				res.getString(R.string.noSeleccion), Toast.LENGTH_SHORT)
				.show();
	}
	
}

/**
 * Serializes the entire Guardado.control list to the private Datos.dat file, the same file
 * Principal reads on start; a failure is only logged.
 */
public void guardar (){
	try{
	FileOutputStream fos = openFileOutput(fichero,MODE_PRIVATE);
	ObjectOutputStream ous = new ObjectOutputStream(fos);
	ous.writeObject(Guardado.control);
	ous.close();
	
	} catch (Exception e){
	    Log.e("ERROR DE GUARDADO", e.getMessage(),e);
	}
}

@Override
protected void onResume() {
	// The checkbox decides which view to rebuild, so returning to this screen or calling onResume
	// after a delete shows fresh data for the current filter.
	filtro = (CheckBox) findViewById(R.id.FiltroCheck);
	
	if(filtro.isChecked()){
		// The spinner is rebuilt first so its positions match the list again after a vehicle was
		// added or removed.
		RellenarSpinner(matriculas);
		try {
			
			RellenarLista(ObtenerCoches(numero),list);
		} catch (Exception ex) {
			Log.e("Error de lista", ex.getMessage(), ex);
		}
	}
	else {
		RellenarLista(RellenarTodaLista(),list);
		
	}
	super.onResume();
}


public void CrearDialog_BorrarCoche(){
	
	Resources res = getResources();
		
		// Creando el cuadro de dialogo
		final AlertDialog alertdialog = new AlertDialog.Builder(this).create();
	
		alertdialog.setTitle(res.getString(R.string.BorrarTitle));
		alertdialog.setMessage(res.getString(R.string.BorrarDialogTexto)+
				Guardado.control.get(numero).getVehiculo().GetMatricula()+"?" );
		// Accion al aceptar
		alertdialog.setButton(DialogInterface.BUTTON_POSITIVE,
				res.getString(R.string.AceptarDialog),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Removes by index, which shifts later vehicles down; onResume then
						// rebuilds spinner and list before the list is written to file.
						Guardado.control.remove(numero);
						onResume();
					guardar();	

}
				});

		// Accion al cancelar
		alertdialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				res.getString(R.string.CancelarDialog),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					
					}
				});
		// Mostrando en pantalla el cuadro de dialogo

		alertdialog.show();

		return;
		
	
}
    
public void CrearDialog_BorrarElemento(){
		
		Resources res = getResources();
			
			// Creando el cuadro de dialogo
			final AlertDialog alertdialog = new AlertDialog.Builder(this).create();
		
			alertdialog.setTitle(res.getString(R.string.BorrarTitle));
			alertdialog.setMessage(res.getString(R.string.BorrarDialogTexto) );
			// Accion al aceptar
			alertdialog.setButton(DialogInterface.BUTTON_POSITIVE,
					res.getString(R.string.AceptarDialog),
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							// Removes the entry shown at posicionLista, the last tapped list position,
							// from the vehicle that holds it.
							Object elemento = adapter.getItem(posicionLista);
							for (Control c : Guardado.control)
								c.getCocheArray().remove(elemento);
		onResume();
		guardar();
	

	}
					});

			// Accion al cancelar
			alertdialog.setButton(DialogInterface.BUTTON_NEGATIVE,
					res.getString(R.string.CancelarDialog),
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
						
						}
					});
			// Mostrando en pantalla el cuadro de dialogo

			alertdialog.show();

			return;
			
		
	}

/**
 * Called by the checkbox and by onItemSelected with the checkbox view; unchecked hides the vehicle
 * filter and the delete-vehicle button and lists all vehicles, checked shows them and lists only
 * vehicle numero.
 */
public void actualizarVista (View v){
	Button btnBorrar =(Button) findViewById(R.id.borrarTodoBut);
	RelativeLayout Layout = (RelativeLayout) findViewById(R.id.filtroCoches);
	boolean activado = ((CheckBox) v).isChecked();
	
	if(!activado){
		Layout.setEnabled(false);
		Layout.setVisibility(View.GONE);
		btnBorrar.setEnabled(false);
		btnBorrar.setVisibility(View.INVISIBLE);
		RellenarLista(RellenarTodaLista(),list);
	}
	else{
		Layout.setEnabled(true);
		Layout.setVisibility(View.VISIBLE);
		btnBorrar.setVisibility(View.VISIBLE);
		btnBorrar.setEnabled(true);
		RellenarLista(ObtenerCoches(numero),list);
	}
}

public void Siguiente(View v){
	
	lblMes=(TextView)findViewById(R.id.lblMes);
	filtro= (CheckBox) findViewById(R.id.FiltroCheck);
	
	mes++;
	if(mes==13)
		mes=0;
	if(filtro.isChecked()){
		try{
			
			RellenarLista(ObtenerCoches(numero),list);
		} catch(Exception ex){
			Log.e("Error de lista", ex.getMessage(), ex);
		}
	} else
		RellenarLista(RellenarTodaLista(),list);
	lblMes.setText(formatMes.format(mes));
}

public void Anterior(View v){
	
	lblMes=(TextView)findViewById(R.id.lblMes);
	
	mes--;
	if(mes<0)
		
		mes=12;
	if(filtro.isChecked()){
		try{
			
			RellenarLista(ObtenerCoches(numero),list);
		} catch(Exception ex){
			Log.e("Error de lista", ex.getMessage(), ex);
		}
	} else
		RellenarLista(RellenarTodaLista(),list);
	lblMes.setText(formatMes.format(mes));
}



}
