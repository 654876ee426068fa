package com.elnorix;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * El applet tal como lo arranca el anfitrión de stubs/, contra el servidor de reservas de prueba
 * arrancado en esta JVM en un puerto libre de loopback.
 */
class Escenario {

	static final String ANA = "ana", ANA_MD5 = "5390489da3971cbbcd22c159d54d24da";
	static final String LUIS = "luis", LUIS_MD5 = "e6ba4060d7bc5a577715be0c5352a6f1";

	final ServidorReservas servidor;
	final ClienteReservas applet = new ClienteReservas();
	final int puerto;

	Escenario(ServidorReservas servidor, String... parametros) throws Exception {
		this.servidor = servidor;
		puerto = servidor.arranca(0);
		String[] args = new String[parametros.length + 2];
		args[0] = "host=localhost";
		args[1] = "port=" + puerto;
		System.arraycopy(parametros, 0, args, 2, parametros.length);
		applet.setStub(new VisorApplet(args));
		applet.init();
		esperaHilos();
	}

	static File datos() {
		return new File("stubs/datos.xml");
	}

	void cierra() throws Exception {
		applet.destroy();
		servidor.para();
	}

	@SuppressWarnings("unchecked")
	<T> T campo(String nombre) {
		try {
			Field f = ClienteReservas.class.getDeclaredField(nombre);
			f.setAccessible(true);
			return (T) f.get(applet);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	JCheckBox hora(int h) {
		return campo(String.format("c%02d", h));
	}

	String texto(String etiqueta) {
		return this.<JLabel>campo(etiqueta).getText();
	}

	boolean visible(String componente) {
		return this.<java.awt.Component>campo(componente).isVisible();
	}

	static String icono(JLabel etiqueta) {
		String ruta = ((ImageIcon) etiqueta.getIcon()).getDescription();
		return ruta.substring(ruta.lastIndexOf('/') + 1);
	}

	String iconoHora(int h) {
		return icono(campo(String.format("i%02d", h)));
	}

	Reserva reserva() {
		return campo("reserva");
	}

	// Pulsa y espera a que acabe el manejador (que no debe abrir un diálogo en el hilo de eventos)
	void clic(String boton) throws Exception {
		AbstractButton b = campo(boton);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	// Pulsa sin esperar, para los manejadores que abren un diálogo modal
	void clicSinEsperar(String boton) {
		AbstractButton b = campo(boton);
		SwingUtilities.invokeLater(b::doClick);
	}

	void elige(String combo, int indice) throws Exception {
		JComboBox c = campo(combo);
		SwingUtilities.invokeAndWait(() -> c.setSelectedIndex(indice));
	}

	void eligeSinEsperar(String combo, int indice) {
		JComboBox c = campo(combo);
		SwingUtilities.invokeLater(() -> c.setSelectedIndex(indice));
	}

	void entra(String usuario, String password) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			this.<javax.swing.JTextField>campo("txtUser").setText(usuario);
			this.<javax.swing.JPasswordField>campo("txtPassword").setText(password);
		});
		clic("botLogin");
		esperaHilos();
	}

	// Elige planta, práctica y fecha, y pulsa Comprobar
	void comprueba(int planta, int practica, Date fecha) throws Exception {
		elige("comboPlantas", planta);
		elige("comboPracticas", practica);
		SwingUtilities.invokeAndWait(() -> this.<com.toedter.calendar.JCalendar>campo("calendario").setDate(fecha));
		clic("botComprobar");
		esperaHilos();
	}

	void marca(int... horas) throws Exception {
		for (int h : horas) {
			SwingUtilities.invokeAndWait(hora(h)::doClick);
		}
	}

	// Espera a que acaben los hilos del applet (HiloLogin, HiloComprobar, ...). Un hilo arranca el
	// siguiente antes de acabar, y los dos están en el mismo grupo: su lista, leída bajo su
	// cerrojo, siempre tiene a uno de ellos (getAllStackTraces puede perder ese relevo)
	void esperaHilos() {
		espera(() -> {
			ThreadGroup raiz = Thread.currentThread().getThreadGroup();
			while (raiz.getParent() != null) raiz = raiz.getParent();
			Thread[] hilos = new Thread[raiz.activeCount() + 20];
			return java.util.Arrays.stream(hilos, 0, raiz.enumerate(hilos, true))
					.noneMatch(t -> t.getClass().getName().startsWith("com.elnorix.ClienteReservas$Hilo"));
		}, "los hilos del applet");
	}

	static void espera(BooleanSupplier condicion, String que) {
		long fin = System.currentTimeMillis() + 15000;
		while (!condicion.getAsBoolean()) {
			if (System.currentTimeMillis() > fin) fail("Sin respuesta: " + que);
			try {
				Thread.sleep(20);
			} catch (InterruptedException ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	static JOptionPane panelDialogo() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
				return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	// Espera el diálogo, lo cierra con su primer botón (Aceptar, Sí) y devuelve su mensaje
	static String dialogo() throws Exception {
		espera(() -> panelDialogo() != null, "un diálogo");
		JOptionPane p = panelDialogo();
		// Al mostrarse, el diálogo deja su valor sin iniciar: se contesta después
		Thread.sleep(100);
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> p.setValue(p.getOptions() != null ? p.getOptions()[0] : Integer.valueOf(JOptionPane.OK_OPTION)));
		espera(() -> panelDialogo() == null, "el cierre del diálogo");
		return String.valueOf(p.getMessage());
	}

	static Date dentroDeDias(int dias) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	// Fecha del servidor (yyyy-MM-dd) de dentro de unos días
	static String diaSQL(int dias) {
		return FuncionesFecha.fechaFormatoSQL(dentroDeDias(dias)).substring(0, 10);
	}

	// Graba una reserva directamente en el servidor, como lo haría otro cliente
	String reservaDirecta(String usuario, String md5, String planta, String desde) throws Exception {
		Cliente otro = new Cliente("localhost", puerto);
		String resultado = XMLParsear.grabada(otro.envia(XMLGenerar.grabaReserva(planta, "101", desde,
				desde.substring(0, 14) + "59:59", usuario, md5, "", "es", 0)));
		otro.ejecutaOrden("FIN");
		return resultado;
	}

	// Inicio (servidor) de las reservas de un usuario guardadas en el servidor
	java.util.List<String> reservasDe(String usuario) {
		java.util.List<String> r = new java.util.ArrayList<String>();
		for (org.jdom2.Element e : servidor.getReservas()) {
			if (e.getAttributeValue("usuario").equals(usuario)) r.add(e.getAttributeValue("desde"));
		}
		return r;
	}
}
