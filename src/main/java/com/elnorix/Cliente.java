package com.elnorix;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;

import org.jdom2.Document;

public class Cliente {
	/*
	CLIENTE
	Mantiene la conexión con el servidor para el envío de XMLs.
	Devuelve las respuestas del servidor.	
	*/
	
	// Variables de la conexión
	private InetAddress addr;
	private Socket socket;		
	private ObjectOutputStream salida;
	private ObjectInputStream entrada;
		
	// Envía un XML al servidor y espera una respuesta
	public Document envia(Document xmlSalida)throws Exception{
		// Envía el XML
		salida.writeObject(xmlSalida);			
		// Lee la respuesta		
		Document doc = (Document) entrada.readObject();
		return doc;		
	}
	
	// Envía una orden sin esperar respuesta y devuelve una cadena vacía
	public String ejecutaOrden(String xmlSalida)throws Exception{
	  // Envía el XML
	  salida.writeObject(xmlSalida);
	  // Acaba
	  return "";	
	}
	
	// Cierra el socket y con él los streams; si el cierre falla no queda nada que liberar
	public void cierra(){
	  try {
	    socket.close();
	  } catch (IOException ex) {
	  }
	}
		
	// Constructor
  public Cliente(String servidor, int puerto) throws IOException{
  	// Crea el socket con el puerto y host
	addr = InetAddress.getByName(servidor);
	socket = new Socket(addr, puerto);
		
	// Define los streams de salida y entrada; si fallan, el socket ya abierto se cierra
	try {
      salida = new ObjectOutputStream(socket.getOutputStream());
      // The output stream must be created first because the ObjectInputStream constructor blocks
      // until the peer's stream header arrives. Reversing the order can deadlock if the server does
      // the same. The filter below has to be installed before the first readObject, and any class
      // outside those patterns makes readObject fail.
      entrada = new ObjectInputStream(socket.getInputStream());
      // Solo se admiten los documentos XML que devuelve el servidor
      entrada.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
          "org.jdom2.**;java.lang.*;java.util.*;!*"));
	} catch (IOException ex) {
	  cierra();
	  throw ex;
	}
  }		
}
