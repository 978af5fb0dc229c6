/*
 * Holds one refuelling record: litres, price per litre, distance, date and a name. Consumption in
 * litres per 100 km is derived from litres and distance when the record is built from values.
 */
package com.teldalia.gasconsumer;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;

public class Calculos implements Serializable
{
	private double gasolina;
	private double precio;
	private double km;
	private double consumo;
	private GregorianCalendar dia;
	private String nombre;
	
	
	public Calculos()
	{
	 km=0;
	 gasolina=0;
	 precio=0;
	 dia=new GregorianCalendar();
	}
	/**
	 * Copies every field, but the date calendar object is shared with the source record.
	 */
	public Calculos(Calculos c)
	{
		this.km=c.getKm();
		this.gasolina=c.getGasolina();
		this.precio=c.getPrecio();
		this.dia=c.getDia();
		this.consumo=c.getConsumo();
		this.nombre=c.getId();
	}
	public Calculos(double gas,double km,GregorianCalendar dia,double precio,String id)
	{
		this.km=km;
		this.gasolina=gas;
		this.dia=dia;
		this.precio=precio;
		calcularConsumo(gas,km);
		this.nombre=id;
	}
	/**
	 * For example, 40 litres over 500 km gives 8.0; with km 0 the double division yields infinity,
	 * or NaN if litres are also 0.
	 */
	public void calcularConsumo(double gasolina,double km)
	{
		this.setConsumo((gasolina*100)/km);
	}
	
	
	public double getGasolina() 
	{
		return gasolina;
	}
	
	public void setGasolina(double gasolina)
	{
		this.gasolina = gasolina;
	}
	
	public double getPrecio()
	{
		return precio;
	}
	
	public void setPrecio(double precio)
	{
		this.precio = precio;
	}
	
	public GregorianCalendar getDia()
	{
		return dia;
	}
	
	public void setDia(GregorianCalendar dia)
	{
		this.dia = dia;
	}
	
	public double getKm() 
	{
		return km;
	}
	
	public void setKm(double km)
	{
		this.km = km;
	}
	
	public double getConsumo()
	{
		return consumo;
	}
	
	public void setConsumo(double consumo) 
	{
		this.consumo = consumo;
	}
	public String getId() 
	{
		return nombre;
	}
	
	public void setId(String id) 
	{
		this.nombre = id;
	}
	/**
	 * Gives the name and the consumption to two decimals, e.g. "Car - 8.00L/100".
	 */
	@Override
	public String toString()
	{
		DecimalFormat fd = new DecimalFormat("0.00");
		return nombre +" - " + fd.format(consumo)+"L/100";
	}
	
	
	

}
