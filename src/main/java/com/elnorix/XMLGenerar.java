package com.elnorix;

import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Each builder returns a fresh Document whose root element name states the request type. Children
 * appear in the order they are added, and nothing is shared between calls.
 */
public class XMLGenerar{
	/*
	XML GENERAR
	Guarda el código XML para cada generación posible. Se les pasan los parámetros necesarios 
	que se encontrarán ubicados en las distintas variables del código. Disponemos de los 
	siguientes XML para mensajes tipo CLIENTE:
			
	1 Solicita la lista de plantas de un usuario		dameListaPlantasUsuario
	2 Solicita la autenticación de un usuario		clienteLogin
	3 Solicita las practicas de una planta		dameListaPracticasPlanta
	4 Solicita el estado de la planta			dameEstadoPlanta
	5 Manda una finalización pactada al servidor			FIN
	6 Solicita los dias disponibles				dameDisponibilidad
	7 Solicita los slots disponibles			dameSlots
	8 Manda una reserva al servidor			grabaReserva
	9 Mandar una baja al servidor			borraReserva
	A Solicita todas las reservas de un usuario		dameReservas
	*/
	
	// XML para clienteLogin,	solicitar la autenticación de un usuario
  	public static Document clienteLogin(String u, String p) throws Exception{
	    // The document lists usuario, then password; the password travels as plain element text.
	    Element raiz =  new Element("clienteLogin");
	    
	    // Se crea un nodo usuario y se añade a la raiz
	    Element nodo = new Element ("usuario").setText(u);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo password y se añade a la raiz
	    nodo = new Element ("password").setText(p);
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	   
	}
  
	// XML para dameListaPlantasUsuario, solicitar la lista de plantas de un usuario
  	public static Document dameListaPlantasUsuario(String u) throws Exception{
	    Element raiz =  new Element("dameListaPlantasUsuario");
	    
	    // Se crea un nodo usuario y se añade a la raiz
	    Element nodo = new Element ("usuario").setText(u);
	    raiz.addContent(nodo);
				    
	    return(new Document(raiz));	   
	}
	
	// XML para dameListaPracticasPlanta,	solicitar las prácticas de una planta
  	public static Document dameListaPracticasPlanta(String lab_id) throws Exception{
	    // The child here is named "planta", unlike the "idPlanta" used by the other requests, so
	    // keep this name when editing.
	    Element raiz =  new Element("dameListaPracticasPlanta");
	    
	    // Se crea un nodo planta y se añade a la raiz
	    Element nodo = new Element ("planta").setText(lab_id);
	    raiz.addContent(nodo);
				
	    return(new Document(raiz));	   
	}
	
	// XML para dameEstadoPlanta, solicitar el estado de una planta
  	public static Document dameEstadoPlanta(String idPlanta) throws Exception{
	    Element raiz =  new Element("dameEstadoPlanta");
	    
	    // Se crea un nodo idPlanta y se añade a la raiz
	    Element nodo = new Element ("idPlanta").setText(idPlanta);
	    raiz.addContent(nodo);
				    
	    return(new Document(raiz));	   
	}
	
	// XML para FIN, manda una finalización pactada al servidor
  	public static Document FIN() throws Exception{
	    // The root carries the text "1" and no children; this is the only request without
	    // parameters.
	    Element raiz =  new Element("FIN");
	    raiz.setText("1");
	    
	    return(new Document(raiz));	   
	}
	
	// XML para dameDisponibilidad, solicita los días disponibles
  	public static Document dameDisponibilidad(String idPlanta, String desde, String hasta) throws Exception{
	    // desde and hasta are copied verbatim with no format check, so the caller must supply them
	    // in the form the server reads.
	    Element raiz =  new Element("dameDisponibilidad");
	    
	    // Se crea un nodo idPlanta y se añade a la raiz
	    Element nodo = new Element ("idPlanta").setText(idPlanta);
	    raiz.addContent(nodo);

	    // Se crea un nodo desde y se añade a la raiz
	    nodo =  new Element ("desde").setText(desde);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo hasta y se añade a la raiz
	    nodo =  new Element ("hasta").setText(hasta);
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	   
	}

	// XML para dameSlots, solicita los slots disponibles
  	public static Document dameSlots(String usuario, String idPlanta, String desde, String hasta, int desfase) throws Exception{
	    // desfase is written as its decimal string, for example -60 becomes "-60" and 0 becomes
	    // "0".
	    Element raiz =  new Element("dameSlots");

	    // Se crea un nodo usuario y se añade a la raiz
	    Element nodo = new Element ("usuario").setText(usuario);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo idPlanta y se añade a la raiz
	    nodo = new Element ("idPlanta").setText(idPlanta);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo desde y se añade a la raiz
	    nodo =  new Element ("desde").setText(desde);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo hasta y se añade a la raiz
	    nodo =  new Element ("hasta").setText(hasta);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo desfase y se añade a la raiz
	    nodo =  new Element ("desfase").setText(Integer.toString(desfase));
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	    
	}  

	// XML para grabaReserva, manda una reserva al servidor
  	public static Document grabaReserva(String idPlanta, String idPractica, String desde, String hasta, 
	                                    String usuario, String password, String email, String idioma, int desfase) throws Exception{
	    // There are nine children in parameter order: idPlanta, idPractica, desde, hasta, usuario,
	    // password, email, idioma, desfase. Most arguments are Strings, so swapping two at a call
	    // site compiles and sends the values under the wrong names.
	    Element raiz =  new Element("grabaReserva");
	    
	    // Se crea un nodo idPlanta y se añade a la raiz
	    Element nodo = new Element ("idPlanta").setText(idPlanta);
	    raiz.addContent(nodo);
			
		// Se crea un nodo idPractica y se añade a la raiz
	    nodo = new Element ("idPractica").setText(idPractica);
	    raiz.addContent(nodo);

	    // Se crea un nodo desde y se añade a la raiz
	    nodo =  new Element ("desde").setText(desde);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo hasta y se añade a la raiz
	    nodo = new Element ("hasta").setText(hasta);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo usuario y se añade a la raiz
	    nodo = new Element ("usuario").setText(usuario);
	    raiz.addContent(nodo);
				
		// Se crea un nodo password y se añade a la raiz
	    nodo = new Element ("password").setText(password);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo email y se añade a la raiz
	    nodo = new Element ("email").setText(email);
	    raiz.addContent(nodo);
	    
	    // Se crea un nodo idioma y se añade a la raiz
	    nodo = new Element ("idioma").setText(idioma);
	    raiz.addContent(nodo);  
	    
	    // Se crea un nodo desfase y se añade a la raiz
	    nodo =  new Element ("desfase").setText(Integer.toString(desfase));
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	   
	}  
	
	// XML para dameReservas, solicita todas las reservas de un usuario
  	public static Document dameReservas(String usuario) throws Exception{
	    Element raiz =  new Element("dameReservas");
	    
	    // Se crea un nodo usuario y se añade a la raiz
	    Element nodo = new Element ("usuario").setText(usuario);
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	   
	}
	
	// XML para borraReserva, manda un borrado al servidor
  	public static Document borraReserva(String idReserva, int desfase) throws Exception{
	    // Only the reservation id and desfase are sent; no user or password goes with this
	    // request.
	    Element raiz =  new Element("borraReserva");
	    
	    // Se crea un nodo idReserva y se añade a la raiz
	    Element nodo = new Element ("idReserva").setText(idReserva);
	    raiz.addContent(nodo);
		
		// Se crea un nodo desfase y se añade a la raiz
	    nodo =  new Element ("desfase").setText(Integer.toString(desfase));
	    raiz.addContent(nodo);
	    
	    return(new Document(raiz));	   
	} 
}
