/*
 * Serializable pair of plate number and name for a vehicle.
 */
package com.teldalia.gasconsumer;

import java.io.Serializable;

public class Coche implements Serializable
{
	private String  matricula,nombre;
	
	/**
	 * Starts both fields as empty strings rather than null.
	 */
	public Coche()
	{
		matricula=new String();
		nombre=new String();
	}
	public Coche(Coche i)
	{
		this.matricula=i.GetMatricula();
		this.nombre=i.GetNombre();
	}
	/**
	 * Sets only the plate; the name stays null.
	 */
	public Coche(String mat)
	{
		this.matricula=mat;
	}
	
	public String GetMatricula() 
	{
		return matricula;
	}
	
	public void SetMatricula(String matricula) 
	{
		this.matricula = matricula;
	}
	
	public String GetNombre()
	{
		return nombre;
	}
	
	public void SetNombre(String nombre)
	{
		this.nombre = nombre;
	}
	

	
}
