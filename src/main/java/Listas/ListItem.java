/*
 * Builds one list row for a fuel record. It inflates the item layout into itself, fills in the
 * date, consumption, cost, name, distance and litres from the record, and colours the consumption
 * against the current year's average of all stored records.
 */
package Listas;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.gasconsumer.Calculos;
import com.teldalia.gasconsumer.Guardado;
import com.teldalia.gasconsumer.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ListItem extends LinearLayout
{

	private TextView lblConsumo,lblFecha,lblNombre,lblKm,lblGas,lblGasto;
	private Calculos muestra;
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	DecimalFormat fd = new DecimalFormat("0.00");
	private GregorianCalendar actual;
	private Guardado save;
	private String fichero="Datos.dat";
	public ListItem(Context context, Calculos calculo)
	{
		super(context);
		this.muestra = calculo;
		this.actual=new GregorianCalendar();
		// Passing the static list into this constructor makes Guardado.control a fresh shallow
		// copy of itself before the yearly average is read.
		save=new Guardado(Guardado.control);
		inicializar();
	}
	private void inicializar() 
	{
		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
		li.inflate(R.layout.item_list, this, true);
		Resources res=getResources();
		lblFecha = (TextView) findViewById(R.id.lblFecha);
		lblConsumo = (TextView) findViewById(R.id.lblConsumo);	
		lblNombre = (TextView) findViewById(R.id.lblNombre);
		lblGasto=(TextView)findViewById(R.id.lblGasto);
		lblKm=(TextView)findViewById(R.id.lblKm);
		lblGas=(TextView)findViewById(R.id.lblGas);
		try
		{
			lblFecha.setText(sdf.format(muestra.getDia().getTime()));
			lblConsumo.setText(fd.format(muestra.getConsumo())+"L/100");
			// Cost is litres times price per litre, e.g. 40 L at 1.50 gives 60.00€.
			lblGasto.setText(fd.format(muestra.getGasolina()*muestra.getPrecio())+"€");
			lblNombre.setText(muestra.getId());
			lblKm.setText(Double.toString(muestra.getKm())+"KM");
			lblGas.setText(Double.toString(muestra.getGasolina())+"L");
			// Green when the record's consumption is at or below the current year's average per
			// record, e.g. an average of 6.50 against a record of 6.20; red otherwise.
			if(save.ConsumoAnual(Guardado.control,actual.get(GregorianCalendar.YEAR)) >= muestra.getConsumo())
			{
				lblConsumo.setTextColor(res.getColor(R.color.VerdeMasOscuro));
			}
			else
			{
				lblConsumo.setTextColor(res.getColor(R.color.Rojo));
			}
		}
		catch(Exception e)
		{
			// A failure part-way leaves the labels already filled as they are and puts this
			// message in the date label.
			lblFecha.setText("No hay Datos");
		}

		
		
	}
}
