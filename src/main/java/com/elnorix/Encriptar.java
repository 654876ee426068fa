package com.elnorix;

import java.security.MessageDigest;

public class Encriptar {
	/*
	ENCRIPTAR
	Calcula el resumen de un texto con el algoritmo indicado (por ejemplo "MD5")
	y lo devuelve en hexadecimal en minúsculas.
	*/
	
	public static String encriptar(String texto, String algoritmo) throws Exception{
		MessageDigest md = MessageDigest.getInstance(algoritmo);
		byte[] resumen = md.digest(texto.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < resumen.length; i++){
			hex.append(String.format("%02x", resumen[i]));
		}
		return hex.toString();
	}
}
