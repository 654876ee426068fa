package com.elnorix;

public class Usuario {
	/*
	USUARIO
	Almacena los datos del usuario que ha iniciado la sesión.
	*/
	
	// Datos del usuario
	private String user;
	private String password;
	private String id = "";
	private String nombre = "";
	private String email = "";
	private String idioma = "";
	private String fecha = "";
	private int desfase = 0;
	
	// Procedimientos para asignar valores
	public void setUser(String u){
		user = u;
	}
	
	public void setPassword(String p){
		password = p;
	}
	
	public void setId(String i){
		id = i;
	}
	
	public void setNombre(String n){
		nombre = n;
	}
	
	public void setEmail(String e){
		email = e;
	}
	
	public void setIdioma(String i){
		idioma = i;
	}
	
	public void setFecha(String f){
		fecha = f;
	}
	
	public void setDesfase(int d){
		desfase = d;
	}
	
	// Procedimientos para devolver valores
	public String getUser(){
		return user;
	}
	
	public String getPassword(){
		return password;
	}
	
	public String getId(){
		return id;
	}
	
	public String getNombre(){
		return nombre;
	}
	
	public String getEmail(){
		return email;
	}
	
	public String getIdioma(){
		return idioma;
	}
	
	public int getDesfase(){
		return desfase;
	}
}
