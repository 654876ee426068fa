/*
 * Holds one booking: plant and practice identifiers, description, date, a list of hour strings,
 * six slot counters and an on flag. Paired setters and getters store and return values without
 * checks. Hours build up through setHora until borrarHoras empties them, and getHora reads them
 * back in the order they were added.
 */
package com.elnorix;

import java.util.ArrayList;

public class Reserva {
	/*
	RESERVA
	Almacena información relativa a una reserva.
	*/
	
	// Datos de la reserva
	private String idPlanta = "";
	/**
	 * This field has no initial value, so getIdPractica returns null until setIdPractica is
	 * called.
	 */
	private String idPractica;
	private String descripcion = "";
	private String fecha = "";
	private ArrayList listaHoras = new ArrayList();
	/**
	 * Counters start at zero and keep any value given, including negatives.
	 */
	private int slotsLimiteTotal = 0;
	private int slotsLimiteSemana = 0;
	private int slotsLimiteDia = 0;
	private int slotsUsuarioTotal = 0;
	private int slotsUsuarioSemana = 0;
	private int slotsUsuarioDia = 0;
	private boolean encendida = false;
	
	// Procedimientos para asignar valores
	public void setIdPlanta(String i){
		idPlanta = i;
	}
	
	public void setIdPractica(String i){
		idPractica = i;	
	}
	
	public void setDescripcion(String d){
		descripcion = d;	
	}
	
	public void setFecha(String f){
		fecha = f;	
	}
	
	public void borrarHoras(){
		listaHoras.clear();	
	}
	
	/**
	 * Adds to the list instead of replacing it, so calling it twice with the same hour stores two
	 * entries.
	 */
	public void setHora(String h){
		listaHoras.add(h);	
	}
	
	public void setSlotsLimiteTotal(int l){
		slotsLimiteTotal = l;
	}
	
	public void setSlotsLimiteSemana(int l){
		slotsLimiteSemana = l;
	}
	
	public void setSlotsLimiteDia(int l){
		slotsLimiteDia = l;
	}
	
	public void setSlotsUsuarioTotal(int l){
		slotsUsuarioTotal = l;
	}
	
	public void setSlotsUsuarioSemana(int l){
		slotsUsuarioSemana = l;
	}
	
	public void setSlotsUsuarioDia(int l){
		slotsUsuarioDia = l;
	}
	
	public void setEncendida(boolean e){
		encendida = e;
	}
	
	// Procedimientos para devolver valores
	public String getIdPlanta(){
		return idPlanta;
	}
	
	public String getIdPractica(){
		return idPractica;
	}
	
	public String getDescripcion(){
		return descripcion;
	}
	
	public String getFecha(){
		return fecha;
	}
	
	public int getTotalHoras(){
		return listaHoras.size();	
	}
	
	/**
	 * The index must be from 0 to getTotalHoras() minus one, or ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public String getHora(int i){
		return (String) listaHoras.get(i);	
	}
	
	public int getSlotsLimiteTotal(){
		return slotsLimiteTotal;
	}
	
	public int getSlotsLimiteSemana(){
		return slotsLimiteSemana;
	}
	
	public int getSlotsLimiteDia(){
		return slotsLimiteDia;
	}
	
	public int getSlotsUsuarioTotal(){
		return slotsUsuarioTotal;
	}
	
	public int getSlotsUsuarioSemana(){
		return slotsUsuarioSemana;
	}
	
	public int getSlotsUsuarioDia(){
		return slotsUsuarioDia;
	}
	
	public boolean getEncendida(){
		return encendida;
	}
}
