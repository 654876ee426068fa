package com.elnorix;

import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Most parsers assume the expected children exist. getChild returns null for a missing element,
 * and the following getValue or getText then throws NullPointerException.
 */
public class XMLParsear{
	/*
	XML SERVIDOR PARSEAR
	Guarda el código XML para cada análisis. Disponemos de los distinto análisis 
	de XML para mensajes tipo SERVIDOR:

	1 Devuelve la 	respuesta a un acceso			respuesta a login				
	2 Devuelve la info Usuario 						datos Usuario 				
		"Id, nombre, e-Mail, idioma y fecha"
	3 Devuelve lista de plantas de un usuario		lista plantas Usuario		
	4 Devuelve lista de practicas de una planta		lista practicas Planta		
	5 Devuelve el estado de actividad de la planta 	estado Planta				
	6 Devuelve los dias disponibles 				disponibilidad				
	7 Devuelve los slots de un usuario				slots				
	8 Devuelve el resultado de una grabación 		grabada					
	9 Devuelve el resultado de un borrado		borrada					
	A Devuelve si hay error y su mensaje 		error						
	B Devuelve la lista de reservas de un usuario	lista reservas Usuario
	*/
	

	// Analiza la respuesta a un acceso
	public static String resultadoLogin(Document doc){
		String resultado;
		Element raiz = doc.getRootElement();
		// Any other root name, such as an error reply, yields "-1" instead of a value read from
		// the document.
		if (raiz.getName().equals("resultadoLogin")){
		    Element nodo = raiz.getChild("acceso");
		    resultado = nodo.getValue();
		} else {
		    resultado = "-1";
		}
		return resultado;
	}
	 
	// Analiza la info de un usuario
	public static Usuario datosUsuario(Document doc){
		Usuario usuario = new Usuario();
		
		// The root name isn't checked here, and all five children idUser, nombre, email, idioma
		// and fecha must be present.
		Element raiz = doc.getRootElement();
		Element nodo = raiz.getChild("idUser");			
		usuario.setId(nodo.getValue());		
		nodo = raiz.getChild("nombre");			
		usuario.setNombre(nodo.getValue());		
		nodo = raiz.getChild("email");			
		usuario.setEmail(nodo.getValue());		
		nodo = raiz.getChild("idioma");			
		usuario.setIdioma(nodo.getValue());		
		nodo = raiz.getChild("fecha");			
		usuario.setFecha(nodo.getValue());	
		return usuario;
	}

	// Analiza la lista de plantas de un usuario
	public static String[] listaPlantasUsuario(Document doc, String idioma){
		String resultado[] = null;

	    Element raiz = doc.getRootElement();
	    int pos = -1;
	    
	    if (raiz.getName().equals("listaPlantasUsuario")){
		    List list = raiz.getChildren();
		    // The result holds two entries per child: the id at an even index and the display text
		    // at the next odd one, so 3 children give length 6. The method returns null when the
		    // root name differs.
		    resultado = new String[list.size()*2];

	    	for(int i=0; i < list.size(); i++) {
	      		Element nodo = (Element) list.get(i);
	      		resultado[i*2] = nodo.getAttributeValue("idPlanta");	
	      				
		    	//SEGUN EL IDIOMA MUESTRO LO QUE TOQUE
				if ((nodo.getValue().startsWith( "<span class=\"multilang\""))){
					String[] split = nodo.getValue().split(">");
					pos = 0;
					for (int j = 0; j < split.length; j=j+2){
						String[] split2 = split[j].split("\"");
						if (split2[3].equals(idioma))
						{
							pos = j;
							break;
						}
					}
					String[] split3 = split[pos+1].split("</span");
					resultado[i*2+1] = split3[0];
				} else {
					resultado[i*2+1] = nodo.getValue();
				}
	    	}
	    }
	    return resultado;
	    
	}
	
	//Parsea lista practicas de lab.
	public static String[] listaPracticasPlanta(Document doc, String idioma) {
		String resultado[] = null;

	    Element raiz = doc.getRootElement();
	    int pos = -1;
	    
	    if (raiz.getName().equals("listaPracticasPlanta")){
		    List list = raiz.getChildren();
		    resultado = new String[list.size()*2];

	    	for(int i=0; i < list.size(); i++) {
	      		Element nodo = (Element) list.get(i);
	      		resultado[i*2] = nodo.getAttributeValue("idPractica");	
	      				
	    		//SEGUN EL IDIOMA MUESTRO LO QUE TOQUE
				if ((nodo.getValue().startsWith( "<span class=\"multilang\""))){
					String[] split = nodo.getValue().split(">");
					pos = 0;
					for (int j = 0; j < split.length; j=j+2){
						String[] split2 = split[j].split("\"");
						if (split2[3].equals(idioma))
						{
							pos = j;
							break;
						}
					}
					String[] split3 = split[pos+1].split("</span");
					resultado[i*2+1] = split3[0];
				} else {
					resultado[i*2+1] =nodo.getValue();
					}
	    	}
	    	
	    	
	    }
	    
	    return resultado;
		
	}
	
	// Parsea la respuesta a un estado de la planta
	public static String estadoPlanta(Document doc){
		String resultado;
		Element raiz = doc.getRootElement();
		Element nodo = raiz.getChild("estado");
		resultado = nodo.getValue();
		return resultado;
	}

	// Analiza los días disponibles
	public static String[] disponibilidad(Document doc){
		String resultado[] = null;

	    Element raiz = doc.getRootElement();
	    if (raiz.getName().equals("disponibilidad")){
		    List list = raiz.getChildren();
		    // There is one entry per child, in document order, whatever the child's name. The
		    // method returns null if the root isn't disponibilidad.
		    resultado = new String[list.size()];

	    	for(int i=0; i < list.size(); i++) {
	      		Element nodo = (Element) list.get(i);
	      		resultado[i] = nodo.getValue();
	    	}
	    }
	    return resultado;
	}
	
	// Analiza los slots del usuario
	public static String[] slots(Document doc){
		// The order is fixed: 0 slotsTotal, 1 slotsSemana, 2 slotsDia, then 3 to 5 hold the same
		// three counts for the user.
		String resultado[] = new String[6];

	    Element raiz = doc.getRootElement();
	    Element nodo = raiz.getChild("slotsTotal");
		resultado[0] = nodo.getValue();
	    nodo = raiz.getChild("slotsSemana");
		resultado[1] = nodo.getValue();
	    nodo = raiz.getChild("slotsDia");
		resultado[2] = nodo.getValue();
	    nodo = raiz.getChild("slotsUsuarioTotal");
		resultado[3] = nodo.getValue();
	    nodo = raiz.getChild("slotsUsuarioSemana");
		resultado[4] = nodo.getValue();
	    nodo = raiz.getChild("slotsUsuarioDia");
		resultado[5] = nodo.getValue();
	    return resultado;
	}
	
	// Analiza el resultado de la grabada
	public static String grabada(Document doc){
		String resultado;
		Element raiz = doc.getRootElement();
		Element nodo = raiz.getChild("resultado");
		resultado = nodo.getValue();
		return resultado;
	}

	// Analiza la lista de reservas
	public static String[] reservasUsuario(Document doc, String idioma){
		String resultado[] = null;
	    Element raiz = doc.getRootElement();
	    int pos = -1;
	    
		List listaNodos = raiz.getChildren();
	    // Each reservation fills five entries: idPlanta, descripcion, desde, hasta, valida. The
	    // root name isn't checked, so every child counts as a reservation.
	    resultado = new String[listaNodos.size()*5];
	    
	    for (int i = 0; i < listaNodos.size(); i++) {
			Element nodo = (Element) listaNodos.get(i);

			Element hoja = nodo.getChild("idPlanta");
			resultado[i*5] = hoja.getText();
			
			hoja = nodo.getChild("descripcion");
			//SEGUN EL IDIOMA MUESTRO LO QUE TOQUE
			if ((hoja.getText().startsWith( "<span class=\"multilang\""))){
				String[] split = hoja.getValue().split(">");
				pos = 0;
				for (int j = 0; j < split.length; j=j+2){
					String[] split2 = split[j].split("\"");
					if (split2[3].equals(idioma))
					{
						pos = j;
						break;
					}
				}
				String[] split3 = split[pos+1].split("</span");
				resultado[i*5+1] = split3[0];
			} else {
				resultado[i*5+1] = hoja.getText();
			}
			
			hoja = nodo.getChild("desde");
			resultado[i*5+2] = hoja.getText();
			
			hoja = nodo.getChild("hasta");
			resultado[i*5+3] = hoja.getText();
			
			hoja = nodo.getChild("valida");
			resultado[i*5+4] = hoja.getText();
		}
		return resultado;
	}
	
	// Analiza el resultado de la borrada
	public static String borrada(Document doc){
		String resultado;
		Element raiz = doc.getRootElement();
		Element nodo = raiz.getChild("resultado");
		resultado = nodo.getValue();
		return resultado;
	}	
	
	// Analiza si ha devuelto un error
	public static boolean hayError(Document doc){
		Element raiz = doc.getRootElement();
		
		// Only the root name decides. Check this before passing a reply to another parser, which
		// would otherwise look for children an error reply doesn't have.
		if (raiz.getName().equals("error")) return true;
		return false;

	}

	// Extrae y devuelve el mensaje de error recibido
	public static String dameError(Document doc){
	    Element raiz = doc.getRootElement();
	    Element nodo = raiz.getChild("mensaje");
		return nodo.getText();
	}
}
