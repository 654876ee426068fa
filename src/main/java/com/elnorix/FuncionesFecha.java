package com.elnorix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class FuncionesFecha {
	/*
	FUNCIONES FECHA
	Conversiones de fechas entre los formatos que usa el applet:
	fecha corta "dd-MM-yyyy", formato SQL "yyyy-MM-dd HH:mm:ss" y número yyyyMMdd.
	El desfase, en minutos, es la hora local menos la del servidor.
	*/
	
	// Fecha en formato dd-MM-yyyy
	public static String fechaCorta(Date fecha){
		return new SimpleDateFormat("dd-MM-yyyy").format(fecha);
	}
	
	// Fecha en formato yyyy-MM-dd HH:mm:ss
	public static String fechaFormatoSQL(Date fecha){
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(fecha);
	}
	
	// Fecha como número yyyyMMdd, para comparar días
	public static int fechaFormatoNumero(Date fecha){
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(fecha));
	}
	
	// Hora del día, de 0 a 23
	public static int horaDeFecha(Date fecha){
		GregorianCalendar calendario = new GregorianCalendar();
		calendario.setTime(fecha);
		return calendario.get(GregorianCalendar.HOUR_OF_DAY);
	}
	
	// Fecha local {dd, MM, yyyy} a la hora indicada, pasada a la hora del servidor, en formato SQL
	public static String calcularFechaReserva(String[] fecha, String hora, int minutos, int segundos, int desfase){
		GregorianCalendar calendario = new GregorianCalendar(Integer.parseInt(fecha[2]), Integer.parseInt(fecha[1]) - 1, Integer.parseInt(fecha[0]), Integer.parseInt(hora), minutos, segundos);
		calendario.add(GregorianCalendar.MINUTE, -desfase);
		return fechaFormatoSQL(calendario.getTime());
	}
	
	// Fecha del servidor en formato SQL pasada a la hora local, en formato dd-MM-yyyy
	public static String calcularFechaReservaHecha(String fechaSQL, int desfase) throws Exception{
		return fechaCorta(fechaLocal(fechaSQL, desfase));
	}
	
	// Fecha del servidor en formato SQL pasada a la hora local, en formato HH:mm
	public static String calcularHoraReservaHecha(String fechaSQL, int desfase) throws Exception{
		return new SimpleDateFormat("HH:mm").format(fechaLocal(fechaSQL, desfase));
	}
	
	private static Date fechaLocal(String fechaSQL, int desfase) throws Exception{
		GregorianCalendar calendario = new GregorianCalendar();
		calendario.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(fechaSQL));
		calendario.add(GregorianCalendar.MINUTE, desfase);
		return calendario.getTime();
	}
}
