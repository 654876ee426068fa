/*
 * STAND-IN: anfitrión del applet. Hace la parte del plug-in de Java del navegador y nada más:
 * da a ClienteReservas sus parámetros (argumentos nombre=valor: host, port, lang, user, password,
 * serverTime y, si se quiere, codebase), lo pone en una ventana de 740 × 525, llama a init() y a
 * start(), y al cerrar la ventana a stop() y destroy(). Como la página del sitio de reservas, da
 * serverTime = la hora actual en milisegundos si no viene en los argumentos.
 */
package com.elnorix;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class VisorApplet implements AppletStub {

	private final Map<String, String> parametros = new HashMap<String, String>();
	private final URL base;

	public VisorApplet(String[] args) throws Exception {
		parametros.put("serverTime", Long.toString(System.currentTimeMillis()));
		for (String a : args) {
			int igual = a.indexOf('=');
			parametros.put(a.substring(0, igual), a.substring(igual + 1));
		}
		// Por defecto, la carpeta de la compilación que contiene configuracion/
		base = parametros.containsKey("codebase") ? new URL(parametros.get("codebase"))
				: new URL(ClienteReservas.class.getResource("/configuracion/idiomas.dat"), "..");
	}

	public static void main(String[] args) throws Exception {
		ClienteReservas applet = new ClienteReservas();
		applet.setStub(new VisorApplet(args));
		JFrame ventana = new JFrame("ClienteReservas");
		ventana.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		ventana.getContentPane().add(applet);
		applet.setPreferredSize(new java.awt.Dimension(740, 525));
		ventana.pack();
		applet.init();
		applet.start();
		ventana.setVisible(true);
		ventana.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				applet.stop();
				applet.destroy();
				ventana.dispose();
				System.exit(0);
			}
		});
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return base;
	}

	public URL getCodeBase() {
		return base;
	}

	public String getParameter(String nombre) {
		return parametros.get(nombre);
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int ancho, int alto) {
	}
}
