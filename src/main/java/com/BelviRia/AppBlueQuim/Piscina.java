/*
 * Plain value holder for one pool's name, type, volume and observation; fields start as empty
 * strings and zero, and each setter overwrites one field without checks.
 */
package com.BelviRia.AppBlueQuim;

public class Piscina {
	
	private String _nombre="";
	private String _tipo="";
	private double _volumen=0;
	private String _observacion="";
	
	Piscina(){
		
	}
	
	public void setNombre(String nombre){
		this._nombre=nombre;
	}
	
	public void setTipo(String tipo){
		this._tipo=tipo;
	}
	
	public void setObservacion(String Observacion){
		this._observacion=Observacion;
	}
	
	/**
	 * Unboxes the Double into the primitive field, so passing null throws NullPointerException.
	 */
	public void setVolumen(Double volumen){
		this._volumen=volumen;
	}
	
	public String getNombre(){
		return this._nombre;
	}
	
	public String getTipo(){
		return this._tipo;
	}
	
	public String getObservacion(){
		return this._observacion;
	}
	
	public double getVolumen(){
		return this._volumen;
	}
	
}
