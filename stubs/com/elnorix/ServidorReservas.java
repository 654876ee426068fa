/*
 * STAND-IN: servidor de reservas de prueba. No es el servidor real del sistema de reservas, que
 * no se puede tener aquí; responde a las mismas peticiones que envían Cliente, XMLGenerar y
 * XMLParsear, con los usuarios, plantas y prácticas de un fichero de datos (stubs/datos.xml) y
 * las reservas guardadas en memoria. Escucha solo en esta máquina (loopback).
 * Uso: ServidorReservas <puerto> <fichero de datos>
 */
package com.elnorix;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class ServidorReservas {

	private static final SimpleDateFormat SQL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private final Element datos;
	private final List<Element> reservas = new ArrayList<Element>();
	private int ultimaReserva = 0;
	private int conexionesCerradas = 0;
	private ServerSocket servidor;

	public ServidorReservas(File fichero) throws Exception {
		datos = new SAXBuilder().build(fichero).getRootElement();
		for (Element r : datos.getChildren("reserva")) {
			reservas.add(r.clone());
			ultimaReserva = Math.max(ultimaReserva, Integer.parseInt(r.getAttributeValue("id")));
		}
	}

	public static void main(String[] args) throws Exception {
		ServidorReservas s = new ServidorReservas(new File(args[1]));
		System.out.println("Servidor de reservas en localhost:" + s.arranca(Integer.parseInt(args[0])));
	}

	// Abre el puerto (0 = uno libre) en loopback y atiende cada conexión en un hilo; devuelve el puerto
	public int arranca(int puerto) throws Exception {
		servidor = new ServerSocket(puerto, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			while (!servidor.isClosed()) {
				try {
					Socket s = servidor.accept();
					new Thread(() -> atiende(s)).start();
				} catch (Exception ex) {
				}
			}
		}).start();
		return servidor.getLocalPort();
	}

	public void para() throws Exception {
		servidor.close();
	}

	public synchronized int getConexionesCerradas() {
		return conexionesCerradas;
	}

	public synchronized List<Element> getReservas() {
		return new ArrayList<Element>(reservas);
	}

	private void atiende(Socket s) {
		try (Socket socket = s) {
			// Primero la salida, como hace Cliente; al revés se bloquearían los dos extremos
			ObjectOutputStream salida = new ObjectOutputStream(socket.getOutputStream());
			salida.flush();
			ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
			while (true) {
				Object orden = entrada.readObject();
				if ("FIN".equals(orden)) break;
				Document peticion = (Document) orden;
				salida.writeObject(responde(peticion.getRootElement()));
				salida.flush();
				if (peticion.getRootElement().getName().equals("FIN")) break;
			}
		} catch (Exception ex) {
			System.out.println("Conexión terminada: " + ex);
		}
		synchronized (this) {
			conexionesCerradas++;
		}
		System.out.println("Conexión cerrada");
	}

	synchronized Document responde(Element p) throws Exception {
		String orden = p.getName();
		if (orden.equals("FIN")) {
			return new Document(new Element("FIN").setText("1"));
		} else if (orden.equals("clienteLogin")) {
			Element u = usuario(p.getChildText("usuario"));
			Element r = new Element("resultadoLogin");
			if (u == null || !u.getAttributeValue("password").equals(p.getChildText("password"))) {
				return new Document(r.addContent(hoja("acceso", "0")));
			}
			r.addContent(hoja("acceso", "1")).addContent(hoja("idUser", u.getAttributeValue("id")))
					.addContent(hoja("nombre", u.getAttributeValue("nombre"))).addContent(hoja("email", u.getAttributeValue("email")))
					.addContent(hoja("idioma", u.getAttributeValue("idioma"))).addContent(hoja("fecha", SQL.format(new Date())));
			return new Document(r);
		} else if (orden.equals("dameListaPlantasUsuario")) {
			Element u = usuario(p.getChildText("usuario"));
			if (u == null) return error("Usuario desconocido");
			Element r = new Element("listaPlantasUsuario");
			for (Element planta : datos.getChildren("planta")) {
				if ((" " + planta.getAttributeValue("usuarios") + " ").contains(" " + u.getAttributeValue("id") + " ")) {
					r.addContent(new Element("planta").setAttribute("idPlanta", planta.getAttributeValue("id")).setText(planta.getChildText("descripcion")));
				}
			}
			return new Document(r);
		} else if (orden.equals("dameListaPracticasPlanta")) {
			Element planta = planta(p.getChildText("planta"));
			if (planta == null) return error("Planta desconocida");
			Element r = new Element("listaPracticasPlanta");
			for (Element practica : planta.getChildren("practica")) {
				r.addContent(new Element("practica").setAttribute("idPractica", practica.getAttributeValue("id")).setText(practica.getText()));
			}
			return new Document(r);
		} else if (orden.equals("dameEstadoPlanta")) {
			Element planta = planta(p.getChildText("idPlanta"));
			if (planta == null) return error("Planta desconocida");
			return new Document(new Element("estadoPlanta").addContent(hoja("estado", planta.getAttributeValue("estado"))));
		} else if (orden.equals("dameDisponibilidad")) {
			if (planta(p.getChildText("idPlanta")) == null) return error("Planta desconocida");
			Element r = new Element("disponibilidad");
			for (Element reserva : reservas) {
				String desde = reserva.getAttributeValue("desde");
				if (reserva.getAttributeValue("planta").equals(p.getChildText("idPlanta"))
						&& desde.compareTo(p.getChildText("desde")) >= 0 && desde.compareTo(p.getChildText("hasta")) <= 0) {
					r.addContent(hoja("hora", desde.substring(11, 13)));
				}
			}
			return new Document(r);
		} else if (orden.equals("dameSlots")) {
			Element planta = planta(p.getChildText("idPlanta"));
			Element u = usuario(p.getChildText("usuario"));
			if (planta == null || u == null) return error("Planta o usuario desconocidos");
			// Semana de lunes a domingo que contiene el día pedido
			Calendar lunes = Calendar.getInstance();
			lunes.setTime(SQL.parse(p.getChildText("desde").substring(0, 10) + " 00:00:00"));
			lunes.add(Calendar.DAY_OF_MONTH, -((lunes.get(Calendar.DAY_OF_WEEK) + 5) % 7));
			String semanaDesde = SQL.format(lunes.getTime());
			lunes.add(Calendar.DAY_OF_MONTH, 7);
			String semanaHasta = SQL.format(lunes.getTime());
			int total = 0, semana = 0, dia = 0;
			for (Element reserva : reservas) {
				String desde = reserva.getAttributeValue("desde");
				if (reserva.getAttributeValue("planta").equals(planta.getAttributeValue("id"))
						&& reserva.getAttributeValue("usuario").equals(u.getAttributeValue("login"))) {
					total++;
					if (desde.compareTo(semanaDesde) >= 0 && desde.compareTo(semanaHasta) < 0) semana++;
					if (desde.compareTo(p.getChildText("desde")) >= 0 && desde.compareTo(p.getChildText("hasta")) <= 0) dia++;
				}
			}
			return new Document(new Element("slots").addContent(hoja("slotsTotal", planta.getAttributeValue("slotsTotal")))
					.addContent(hoja("slotsSemana", planta.getAttributeValue("slotsSemana"))).addContent(hoja("slotsDia", planta.getAttributeValue("slotsDia")))
					.addContent(hoja("slotsUsuarioTotal", "" + total)).addContent(hoja("slotsUsuarioSemana", "" + semana))
					.addContent(hoja("slotsUsuarioDia", "" + dia)));
		} else if (orden.equals("grabaReserva")) {
			Element u = usuario(p.getChildText("usuario"));
			if (u == null || !u.getAttributeValue("password").equals(p.getChildText("password"))) return error("Usuario o contraseña incorrectos");
			if (planta(p.getChildText("idPlanta")) == null) return error("Planta desconocida");
			for (Element reserva : reservas) {
				if (reserva.getAttributeValue("planta").equals(p.getChildText("idPlanta"))
						&& reserva.getAttributeValue("desde").equals(p.getChildText("desde"))) {
					return new Document(new Element("grabada").addContent(hoja("resultado", "0")));
				}
			}
			reservas.add(new Element("reserva").setAttribute("id", "" + (++ultimaReserva)).setAttribute("planta", p.getChildText("idPlanta"))
					.setAttribute("practica", p.getChildText("idPractica")).setAttribute("usuario", u.getAttributeValue("login"))
					.setAttribute("desde", p.getChildText("desde")).setAttribute("hasta", p.getChildText("hasta")));
			return new Document(new Element("grabada").addContent(hoja("resultado", "1")));
		} else if (orden.equals("dameReservas")) {
			Element u = usuario(p.getChildText("usuario"));
			if (u == null) return error("Usuario desconocido");
			Element r = new Element("reservasUsuario");
			String ahora = SQL.format(new Date());
			for (Element reserva : reservas) {
				if (reserva.getAttributeValue("usuario").equals(u.getAttributeValue("login"))) {
					// idPlanta lleva el identificador de la reserva: es el que vuelve en borraReserva
					r.addContent(new Element("reserva").addContent(hoja("idPlanta", reserva.getAttributeValue("id")))
							.addContent(hoja("descripcion", planta(reserva.getAttributeValue("planta")).getChildText("descripcion")))
							.addContent(hoja("desde", reserva.getAttributeValue("desde"))).addContent(hoja("hasta", reserva.getAttributeValue("hasta")))
							.addContent(hoja("valida", reserva.getAttributeValue("hasta").compareTo(ahora) > 0 ? "1" : "0")));
				}
			}
			return new Document(r);
		} else if (orden.equals("borraReserva")) {
			boolean borrada = reservas.removeIf(reserva -> reserva.getAttributeValue("id").equals(p.getChildText("idReserva")));
			return new Document(new Element("borrada").addContent(hoja("resultado", borrada ? "1" : "0")));
		}
		return error("Petición desconocida: " + orden);
	}

	// Usuario por su identificador o por su nombre de acceso
	private Element usuario(String u) {
		for (Element e : datos.getChildren("usuario")) {
			if (e.getAttributeValue("id").equals(u) || e.getAttributeValue("login").equals(u)) return e;
		}
		return null;
	}

	private Element planta(String id) {
		for (Element e : datos.getChildren("planta")) {
			if (e.getAttributeValue("id").equals(id)) return e;
		}
		return null;
	}

	private static Element hoja(String nombre, String texto) {
		return new Element(nombre).setText(texto);
	}

	private static Document error(String mensaje) {
		return new Document(new Element("error").addContent(hoja("mensaje", mensaje)));
	}
}
