/*
 * Groups one vehicle with its list of fuel records and answers statistics over that list by
 * filtering on each record's calendar month and year. Months are GregorianCalendar.MONTH values,
 * so January is 0. Methods that take no arguments filter on the current month only and ignore the
 * year, so records from that month in earlier years also count. Averages divide a sum of
 * per-record values by the matching count from a frecuencia overload.
 */
package com.teldalia.gasconsumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class Control implements Serializable
{
	private Coche vehiculo;
	private ArrayList<Calculos> cocheArray;
	
	
	public Control()
	{
		this.vehiculo=new Coche();
		this.cocheArray=new ArrayList<Calculos>();
	}
	public Control(Coche c)
	{
		this.vehiculo=c;
		this.cocheArray=new ArrayList<Calculos>();
	}
	/**
	 * Makes a new list, but the vehicle and the record objects themselves are shared with the
	 * source.
	 */
	public Control(Control c)
	{
		this.vehiculo=c.getVehiculo();
		this.cocheArray=new ArrayList<Calculos>(c.getCocheArray());
	}
	public Integer frecuencia()
	{
		GregorianCalendar actual = new GregorianCalendar();
		int frecuencia=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(actual.get(GregorianCalendar.MONTH)==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				frecuencia++;
			}
		}
		return frecuencia;
	}
	/**
	 * mes is 0-based, e.g. 2 counts March records from every year.
	 */
	public Integer frecuencia(int mes)
	{
		int frecuencia=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(mes==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				frecuencia++;
			}
		}
		return frecuencia;
	}
	/**
	 * Counts the records from the given year, across all months.
	 */
	public Integer frecuenciaCoche(int año)
	{
		int frecuencia=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(año==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				frecuencia++;
			}
		}
		return frecuencia;
	}
	public Integer frecuencia(int mes,int anio)
	{
		int frecuencia=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(mes==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH) && 
			   anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				frecuencia++;
			}
		}
		return frecuencia;
	}
	/**
	 * Mean of per-record consumption for one month of one year, e.g. 6.0 and 8.0 in March give
	 * 7.0. With no records the division yields NaN, which the check below replaces with 0.
	 */
	public double consumoMedio(int mes,int anio)
	{
		double consumo=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(mes==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH) && 
			   anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				consumo=consumo+cocheArray.get(i).getConsumo();
			}
		}
		consumo=consumo/frecuencia(mes,anio).intValue();
		if(frecuencia(mes,anio).intValue()==0)
		{
			consumo=0;
		}
		return consumo;
	}
	/**
	 * Sums consumption figures rather than averaging them; Guardado divides this total by the
	 * year's record count.
	 */
	public double consumo(int anio)
	{
		double consumo=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				consumo=consumo+cocheArray.get(i).getConsumo();
			}
		}
		return consumo;
	}
	public double kilometro(int anio)
	{
		double km=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				km=km+cocheArray.get(i).getKm();
			}
		}
		return km;
	}
	/**
	 * Money spent in the year: litres times price per litre, summed over that year's records.
	 */
	public double gastoTotal(int anio)
	{
		double gasto=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				gasto=gasto+cocheArray.get(i).getGasolina()*cocheArray.get(i).getPrecio();
			}
		}
		return gasto;
	}
	public double consumo(int mes,int anio)
	{
		double consumo=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(mes==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH) && 
			   anio==cocheArray.get(i).getDia().get(GregorianCalendar.YEAR))
			{
				consumo=consumo+cocheArray.get(i).getConsumo();
			}
		}
		return consumo;
	}
	/**
	 * With no records this month, 0.0 divided by a zero count returns NaN.
	 */
	public double consumoMedio()
	{
		GregorianCalendar actual = new GregorianCalendar();
		double consumo=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(actual.get(GregorianCalendar.MONTH)==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				consumo=consumo+cocheArray.get(i).getConsumo();
			}
		}
		return ((consumo)/frecuencia());
	}
	/**
	 * For example, 62 litres logged in a 31-day month gives 2.0.
	 */
	public double consumoDiario()
	{
		GregorianCalendar actual = new GregorianCalendar();
		double consumo=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(actual.get(GregorianCalendar.MONTH)==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				consumo=consumo+cocheArray.get(i).getGasolina();
			}
		}
		// Spread the month's fuel over the days of the current month
		return ((consumo)/actual.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
	}
	
	public double gastoTotal()
	{
		GregorianCalendar actual = new GregorianCalendar();
		double gasto=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(actual.get(GregorianCalendar.MONTH)==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				gasto=gasto+cocheArray.get(i).getGasolina()*cocheArray.get(i).getPrecio();
			}
		}
		return gasto;
	}
	/**
	 * Average spend per record this month; like consumoMedio, it yields NaN when the month has no
	 * records.
	 */
	public double gastoMedio()
	{
		GregorianCalendar actual = new GregorianCalendar();
		double gasto=0;
		for(int i=0;i<cocheArray.size();i++)
		{
			if(actual.get(GregorianCalendar.MONTH)==cocheArray.get(i).getDia().get(GregorianCalendar.MONTH))
			{
				gasto=gasto+cocheArray.get(i).getGasolina()*cocheArray.get(i).getPrecio();
			}
		}
		return gasto/frecuencia();
	}
	public Coche getVehiculo() {
		return vehiculo;
	}
	public void setVehiculo(Coche vehiculo) {
		this.vehiculo = vehiculo;
	}
	public ArrayList<Calculos> getCocheArray() {
		return cocheArray;
	}
	/**
	 * Replaces the list reference itself, so later changes through the caller's list show up here.
	 */
	public void setCocheArray(ArrayList<Calculos> cocheArray) {
		this.cocheArray = cocheArray;
	}
	
	
}
