/*
 * Holds every vehicle's Control in one static list shared by all instances and aggregates it per
 * year, or per month of the current year. Each constructor replaces that static list, either with
 * an empty list or with a shallow copy of a given list, so building a Guardado changes what every
 * other instance sees.
 */
package com.teldalia.gasconsumer;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;

@SuppressWarnings("serial")
public class Guardado implements Serializable
{

	public static ArrayList<Control> control;
	private Context context;
	public Guardado()
	{
		control=new ArrayList<Control>();
	}
	public Guardado(Guardado g)
	{
		control=(ArrayList<Control>) g.getControl().clone();
	}
	public Guardado(ArrayList<Control> al)
	{
		control=(ArrayList<Control>) al.clone();
	}

	public ArrayList<Double> ListarConsumos()
	{
		ArrayList<Double> Consumos=new ArrayList<Double>();
		for(int i=0;i<control.size();i++)
		{
			for(int j=0;j<control.get(i).getCocheArray().size();j++)
			Consumos.add(control.get(i).getCocheArray().get(j).getConsumo());
		}
		return Consumos;
	}
	/**
	 * Sums the 12 monthly counts for every vehicle, giving the number of records in that year.
	 */
	public Integer frecuenciaAnual(int anio)
	{
		int frecuencia=0;
		for(int i=0;i<control.size();i++)
		{
			for(int j=0;j<12;j++)
			frecuencia=frecuencia+control.get(i).frecuencia(j, anio).intValue();
		}
		return frecuencia;
	}
	public double kmTotales(int anio)
	{
		double km=0;
		for(int i=0;i<control.size();i++)
		{
			km+=control.get(i).kilometro(anio);
		}
		return km;
	}
	public double GastoAnual(int anio)
	{
		double gasto=0;
		for(int i=0;i<control.size();i++)
			gasto=gasto+control.get(i).gastoTotal(anio);
		return gasto;
	}
	/**
	 * Sums consumption over the list passed in but divides by the record count of the static list.
	 * With the same list, 6.0 and 8.0 give 7.0, and no records give NaN.
	 */
	public double ConsumoAnual(ArrayList<Control> control,int anio)
	{
		double consumo=0;
		for(int i=0;i<control.size();i++)
		{
			consumo=consumo+control.get(i).consumo(anio);
		}
		return consumo/frecuenciaAnual(anio).intValue();
	}
	public double ConsumoAnual(int anio)
	{
		double consumo=0;
		for(int i=0;i<control.size();i++)
		{
			consumo=consumo+control.get(i).consumo(anio);
		}
		return consumo/frecuenciaAnual(anio).intValue();
	}
	
	
	/**
	 * Rounds half up to the given decimals, e.g. 7.456 with 2 becomes 745.6, then 746, then 7.46.
	 */
	public static double redondear(double numero, int decimales) 
	{
		return Math.round(numero*Math.pow(10,decimales))/Math.pow(10,decimales);
	}
	/**
	 * For each month of the current year, adds each vehicle's rounded monthly total and record
	 * count, then divides. For example, 6.0 and 7.0 on one car and 8.0 on another in March give
	 * 21/3 = 7.0 at index 2.
	 */
	public Double[] ListarGrafica()
	{
		Double [] consumos=new Double[12];
		Integer [] frecuencias=new Integer[12];
		for(int i=0;i<consumos.length;i++)
		{
			consumos[i]=0.0;
			frecuencias[i]=0;
		}
		GregorianCalendar actual=new GregorianCalendar();
		for(int i=0;i<control.size();i++)
		{
				for(int j=0;j<consumos.length;j++)
				{
					consumos[j]=redondear(control.get(i).consumo(j, actual.get(GregorianCalendar.YEAR)),2)+consumos[j];
					frecuencias[j]=control.get(i).frecuencia(j,actual.get(GregorianCalendar.YEAR))+frecuencias[j];
				}
		}
		
		for(int i=0;i<consumos.length;i++)
		{
			consumos[i]=redondear(consumos[i]/frecuencias[i].intValue(),2);
			// A month with no records divided 0.0 by 0, giving NaN, so it is reset to 0.0.
			if(frecuencias[i]==0)
			{
				consumos[i]=0.0;
			}
		}
		return consumos;
	}
	
	
	public ArrayList<Control> getControl() {
		return control;
	}
	public void setControl(ArrayList<Control> control) {
		Guardado.control = control;
	}
}
