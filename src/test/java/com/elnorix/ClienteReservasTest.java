/*
 * Drives the booking applet end to end through Escenario, the way its user would: each test opens
 * one or more scenarios against a ServidorReservas loaded from the stubs data file, then clicks
 * buttons, picks combo entries and reads private fields. Scenarios opened through abre are kept in
 * abiertos and each is closed after the test. Handlers that show a modal dialog are fired with the
 * "SinEsperar" helpers and answered by dialogo, while esperaHilos waits for the applet's worker
 * threads before anything is asserted. The later tests check the rules under those tasks (time
 * offset, limits, error replies), partly through ServidorObservado, which records requests and can
 * fail or hold a chosen one.
 */
package com.elnorix;

import static com.elnorix.Escenario.ANA;
import static com.elnorix.Escenario.ANA_MD5;
import static com.elnorix.Escenario.LUIS;
import static com.elnorix.Escenario.LUIS_MD5;
import static com.elnorix.Escenario.dentroDeDias;
import static com.elnorix.Escenario.diaSQL;
import static com.elnorix.Escenario.dialogo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.jdom2.Document;
import org.jdom2.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Un test por cada tarea del applet, manejándolo como lo haría su usuario.
 */
class ClienteReservasTest {

	/**
	 * Every scenario opened by the current test; JUnit Jupiter makes a new test instance per
	 * method by default, so earlier tests' scenarios are not in it.
	 */
	private final List<Escenario> abiertos = new ArrayList<Escenario>();

	/**
	 * A new server per call rereads the data file, so each scenario starts from the file's
	 * bookings and not from what another scenario saved.
	 */
	Escenario abre(String... parametros) throws Exception {
		return abre(new ServidorReservas(Escenario.datos()), parametros);
	}

	/**
	 * The scenario is registered before returning so it is still closed if a later assertion
	 * fails; passing a shared server lets a test watch or alter its replies.
	 */
	Escenario abre(ServidorReservas servidor, String... parametros) throws Exception {
		Escenario e = new Escenario(servidor, parametros);
		abiertos.add(e);
		return e;
	}

	/**
	 * Runs after each test, pass or fail, closing scenarios in opening order; an exception from
	 * one cierra stops the loop and leaves the rest open.
	 */
	@AfterEach
	void cierra() throws Exception {
		for (Escenario e : abiertos) e.cierra();
	}

	/**
	 * Items in index order, ready to compare with Arrays.asList; an empty combo gives an empty
	 * list.
	 */
	static List<Object> elementos(JComboBox combo) {
		List<Object> r = new ArrayList<Object>();
		for (int i = 0; i < combo.getItemCount(); i++) r.add(combo.getItemAt(i));
		return r;
	}

	/**
	 * Tomorrow as dd-MM-yyyy, the form the applet shows after "Fecha: ".
	 */
	static String manana() {
		return FuncionesFecha.fechaCorta(dentroDeDias(1));
	}

	// Hasta la pantalla de confirmación de la planta y las horas dadas, mañana
	static void confirma(Escenario e, int planta, int... horas) throws Exception {
		// Plant by index, practice index 1, tomorrow's date; marca toggles, so an hour passed
		// twice ends up unmarked.
		e.comprueba(planta, 1, dentroDeDias(1));
		e.marca(horas);
		// Uses clic, which waits for the handler, so the hours given must pass every limit: a
		// warning dialog here would leave the call waiting with nobody to close it.
		e.clic("botSiguiente");
	}

	@Test
	void arrancaEnElLoginConLosIdiomasDelFicheroYLosTextosDelIdioma() throws Exception {
		// With "lang=en" the combo lists each language as "CODE-Name" and preselects English.
		Escenario e = abre("lang=en");
		assertTrue(e.visible("panelLogin"));
		assertFalse(e.visible("panelReservas"));
		JComboBox idiomas = e.campo("comboIdiomas");
		assertEquals(Arrays.asList("ES-Español", "EN-English"), elementos(idiomas));
		assertEquals("EN-English", idiomas.getSelectedItem());
		assertEquals("Remote plant booking", e.texto("lblTitulo"));

		// Sin "lang", el primer idioma de idiomas.dat
		assertEquals("Reserva de plantas remotas", abre().texto("lblTitulo"));
	}

	@Test
	void cambiarElIdiomaRecargaLosTextosYLasCabecerasDeLaTabla() throws Exception {
		Escenario e = abre("lang=es");
		// Index 1 is English, by the order asserted in the first test; labels and the login button
		// change at once, before any login.
		e.elige("comboIdiomas", 1);
		assertEquals("Remote plant booking", e.texto("lblTitulo"));
		assertEquals("Log in", e.<javax.swing.JButton>campo("botLogin").getText());

		e.entra(ANA, "ana123");
		e.clic("botMisReservas");
		e.esperaHilos();
		// tabla keeps the object read before the switch, so the Spanish header has to appear on
		// that same table.
		JTable tabla = e.campo("tablaReservas");
		assertEquals("Plant", tabla.getColumnName(1));
		e.elige("comboIdiomas", 0);
		assertEquals("Planta", tabla.getColumnName(1));
		assertEquals("Mis reservas", e.texto("lblTituloPanel"));
	}

	@Test
	void entrarEscribiendoUsuarioYContrasena() throws Exception {
		Escenario e = abre("lang=es");
		// Empty fields raise a warning dialog, so the click must not wait; the same message comes
		// when only the password is empty.
		e.clicSinEsperar("botLogin");
		assertEquals("Introduzca su usuario y su contraseña.", dialogo());
		e.<javax.swing.JTextField>campo("txtUser").setText(ANA);
		e.clicSinEsperar("botLogin");
		assertEquals("Introduzca su usuario y su contraseña.", dialogo());
		// cliente still null shows that the check happens before any connection is opened.
		assertNull(e.campo("cliente"));

		e.<javax.swing.JPasswordField>campo("txtPassword").setText("mala");
		// clic returns once the handler ends and the error dialog comes afterwards; esperaHilos
		// then lets the login thread finish before the cleared fields are checked.
		e.clic("botLogin");
		assertEquals("Usuario o contraseña incorrectos.", dialogo());
		e.esperaHilos();
		assertEquals("", e.<javax.swing.JTextField>campo("txtUser").getText());
		assertEquals(0, e.<javax.swing.JPasswordField>campo("txtPassword").getPassword().length);
		assertTrue(e.visible("panelLogin"));

		// entra fills both fields on the event thread and waits for the login threads; name and
		// email come from the user's entry on the server.
		e.entra(ANA, "ana123");
		assertFalse(e.visible("panelLogin"));
		assertTrue(e.visible("panelReservas"));
		assertEquals("Ana García", e.texto("lblNombreUsuario"));
		assertEquals("ana@example.org", e.texto("lblEmailUsuario"));
	}

	@Test
	void entraSoloConUsuarioYContrasenaComoParametros() throws Exception {
		// Passing user and password as parameters logs in during init; the password parameter is
		// the digest string ANA_MD5, not the typed password.
		Escenario e = abre("lang=es", "user=" + ANA, "password=" + ANA_MD5);
		assertTrue(e.visible("panelReservas"));
		assertEquals("Ana García", e.texto("lblNombreUsuario"));
	}

	@Test
	void listaLasPlantasDelUsuarioEnSuIdioma() throws Exception {
		Escenario e = abre("lang=en");
		e.entra(ANA, "ana123");
		assertEquals(Arrays.asList(" Water tank", " Péndulo invertido", " Motor DC"), elementos(e.campo("comboPlantas")));
	}

	@Test
	void elegirUnaPlantaCargaSusPracticas() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		JComboBox practicas = e.campo("comboPracticas");
		// Plant 0's list starts with a blank entry, which stays selected; comprueba picks index 1,
		// the first real practice.
		assertEquals(Arrays.asList(" ", " Control de nivel", " Control de caudal"), elementos(practicas));
		assertEquals(0, practicas.getSelectedIndex());

		e.elige("comboPlantas", 1);
		// After choosing plant 1 the selected practice is its practice, not the blank entry.
		assertEquals(" Equilibrado del péndulo", practicas.getSelectedItem());

		e.elige("comboPlantas", 2);
		// A plant with no practices shows a notice in the combo and disables Comprobar; choosing
		// plant 0 again enables it.
		assertTrue(elementos(practicas).contains(" La planta no tiene prácticas"));
		assertFalse(e.<javax.swing.JButton>campo("botComprobar").isEnabled());
		// Cambiar el idioma con esa planta elegida no la toma por una lista sin plantas
		e.elige("comboIdiomas", 1);
		assertEquals(Arrays.asList(" Tanque de agua", " Péndulo invertido", " Motor DC"), elementos(e.campo("comboPlantas")));

		e.elige("comboPlantas", 0);
		assertTrue(e.<javax.swing.JButton>campo("botComprobar").isEnabled());
	}

	@Test
	void comprobarMuestraLasHorasOcupadasLibresYPasadasYElEstadoDeLaPlanta() throws Exception {
		Escenario e = abre("lang=es");
		// reservaDirecta books as another client and returns "1" on success, so 09:00 tomorrow is
		// taken before Ana checks plant 0.
		assertEquals("1", e.reservaDirecta(LUIS, LUIS_MD5, "10", diaSQL(1) + " 09:00:00"));
		e.entra(ANA, "ana123");
		e.comprueba(0, 1, dentroDeDias(1));
		assertTrue(e.visible("panelHoras"));
		assertEquals("Fecha: " + manana(), e.texto("lblFechaElegida"));
		// A taken hour is shown checked and disabled with occupied.jpg; a free one unchecked and
		// enabled with available.jpg.
		assertTrue(e.hora(9).isSelected());
		assertFalse(e.hora(9).isEnabled());
		assertEquals("occupied.jpg", e.iconoHora(9));
		assertFalse(e.hora(10).isSelected());
		assertTrue(e.hora(10).isEnabled());
		assertEquals("available.jpg", e.iconoHora(10));
		// The plant state comes with the check: plant 0 shows on.png, plant 1 off.png.
		assertEquals("Planta encendida", e.texto("lblEstado"));
		assertEquals("on.png", Escenario.icono(e.campo("lblEstado")));

		e.comprueba(1, 1, dentroDeDias(1));
		assertEquals("Planta apagada", e.texto("lblEstado"));
		assertEquals("off.png", Escenario.icono(e.campo("lblEstado")));

		// Yesterday's 23:00 is already past, so it is disabled with n_a.jpg.
		e.comprueba(0, 1, dentroDeDias(-1));
		assertFalse(e.hora(23).isEnabled());
		assertEquals("n_a.jpg", e.iconoHora(23));

		// Today the current hour also counts as past while the next stays bookable; the guard
		// skips that check at 23, as there is no hour 24 checkbox.
		int ahora = FuncionesFecha.horaDeFecha(new java.util.Date());
		e.comprueba(0, 1, dentroDeDias(0));
		assertFalse(e.hora(ahora).isEnabled());
		assertEquals("n_a.jpg", e.iconoHora(ahora));
		if (ahora < 23) assertTrue(e.hora(ahora + 1).isEnabled());
	}

	@Test
	void marcarYDesmarcarUnaHoraCambiaSuIconoYLosContadores() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		e.comprueba(0, 1, dentroDeDias(1));
		// The total already holds the user's stored bookings, so it is read first; marking hour 10
		// adds one to day, week and total, and marking it again takes them back.
		int total = e.reserva().getSlotsUsuarioTotal();
		e.marca(10);
		assertEquals("selected.jpg", e.iconoHora(10));
		assertEquals(1, e.reserva().getSlotsUsuarioDia());
		assertEquals(1, e.reserva().getSlotsUsuarioSemana());
		assertEquals(total + 1, e.reserva().getSlotsUsuarioTotal());
		e.marca(10);
		assertEquals("available.jpg", e.iconoHora(10));
		assertEquals(0, e.reserva().getSlotsUsuarioDia());
		assertEquals(total, e.reserva().getSlotsUsuarioTotal());
	}

	@Test
	void siguienteLlevaALaConfirmacionOAvisaDeLoQueFalta() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		e.comprueba(0, 1, dentroDeDias(1));
		// Each failing click waits for its dialog: no hour marked, then three hours against a
		// daily limit of 2; marca(12) unmarks 12, leaving two.
		e.clicSinEsperar("botSiguiente");
		assertEquals("Marque al menos una hora.", dialogo());

		e.marca(10, 11, 12);
		e.clicSinEsperar("botSiguiente");
		assertEquals("Ha superado el límite de horas por día: 2", dialogo());

		e.marca(12);
		// Index 0 is the blank entry and is refused; index 2 is " Control de caudal", whose id the
		// reservation records as "102".
		e.elige("comboPracticas", 0);
		e.clicSinEsperar("botSiguiente");
		assertEquals("Elija una práctica.", dialogo());
		assertFalse(e.visible("panelConfirmarReserva"));

		e.elige("comboPracticas", 2);
		// Only valid input shows no dialog, so this click can wait; the confirmation panel
		// replaces the reservation panel.
		e.clic("botSiguiente");
		assertTrue(e.visible("panelConfirmarReserva"));
		assertFalse(e.visible("panelReservas"));
		assertEquals("Planta: Tanque de agua", e.texto("lblPlantaConfirmar"));
		assertEquals("Fecha: " + manana(), e.texto("lblFechaConfirmar"));
		assertEquals("102", e.reserva().getIdPractica());
	}

	@Test
	void atrasVuelveALasHorasYLasConserva() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		confirma(e, 0, 10);
		// Going back restores the title and puts the hours panel again inside panelReservas, with
		// hour 10 still marked and the daily count unchanged.
		e.clic("botAtras");
		assertTrue(e.visible("panelReservas"));
		assertFalse(e.visible("panelConfirmarReserva"));
		assertEquals("Reservar planta", e.texto("lblTituloPanel"));
		assertSame(e.campo("panelReservas"), e.<javax.swing.JPanel>campo("panelHoras").getParent());
		assertTrue(e.hora(10).isSelected());
		assertEquals(1, e.reserva().getSlotsUsuarioDia());
	}

	@Test
	void grabarGuardaCadaHoraYMuestraElResultado() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		confirma(e, 0, 10, 11);
		// Otro usuario toma las 11 mientras tanto
		e.reservaDirecta(LUIS, LUIS_MD5, "10", diaSQL(1) + " 11:00:00");
		// Each marked hour is saved on its own: one result line per hour, "HH:00 - HH+1:00 - OK"
		// or "ERROR", so the 11:00 taken by Luis fails without stopping 10:00, and only 10:00 is
		// stored for Ana.
		e.clic("botGrabar");
		e.esperaHilos();
		assertTrue(e.visible("panelReservaRealizada"));
		assertEquals("10:00 - 11:00 - OK\n11:00 - 12:00 - ERROR\n", e.<javax.swing.JTextArea>campo("textAreaHoras").getText());
		assertTrue(e.reservasDe(ANA).contains(diaSQL(1) + " 10:00:00"));
		assertFalse(e.reservasDe(ANA).contains(diaSQL(1) + " 11:00:00"));
		// Plant 0 is on, so the ordinary confirmation label shows; with plant 1, which is off, the
		// two off-plant notices show instead.
		assertTrue(e.visible("lblTextoConfirmacionReserva"));
		assertFalse(e.visible("lblTextoConfirmacionReservaOff"));

		// Planta apagada: las dos líneas de aviso
		e.clic("botOtraReserva");
		// confirma can start here because botOtraReserva led back to the plant screen.
		confirma(e, 1, 15);
		e.clic("botGrabar");
		e.esperaHilos();
		assertEquals("15:00 - 16:00 - OK\n", e.<javax.swing.JTextArea>campo("textAreaHoras").getText());
		assertFalse(e.visible("lblTextoConfirmacionReserva"));
		assertTrue(e.visible("lblTextoConfirmacionReservaOff"));
		assertTrue(e.visible("lblTextoConfirmacionReservaOff2"));
	}

	@Test
	void otraReservaVuelveALaPantallaDePlantas() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		confirma(e, 0, 10);
		e.clic("botGrabar");
		e.esperaHilos();
		// The hours panel is hidden again, so a new booking needs a new check.
		e.clic("botOtraReserva");
		assertTrue(e.visible("panelReservas"));
		assertFalse(e.visible("panelReservaRealizada"));
		assertFalse(e.visible("panelHoras"));
		assertEquals("Reservar planta", e.texto("lblTituloPanel"));
	}

	@Test
	void misReservasMuestraLasReservasDelUsuarioYVuelveAReservar() throws Exception {
		Escenario e = abre("lang=es");
		// Ana also has a 2020 booking in the data file, shown first; columns 1 to 4 are plant,
		// local date, start and HH:59 end, and column 5 an icon that differs between the past and
		// the future booking.
		e.reservaDirecta(ANA, ANA_MD5, "10", diaSQL(2) + " 14:00:00");
		e.entra(ANA, "ana123");
		e.clic("botMisReservas");
		e.esperaHilos();
		assertTrue(e.visible("panelCancelar"));
		JTable tabla = e.campo("tablaReservas");
		assertEquals(2, tabla.getRowCount());
		assertEquals(Arrays.asList("Tanque de agua", "15-01-2020", "10:00", "10:59"), fila(tabla, 0));
		assertTrue(((ImageIcon) tabla.getValueAt(0, 5)).getDescription().endsWith("/no.png"));
		assertEquals(Arrays.asList("Tanque de agua", FuncionesFecha.fechaCorta(dentroDeDias(2)), "14:00", "14:59"), fila(tabla, 1));
		assertTrue(((ImageIcon) tabla.getValueAt(1, 5)).getDescription().endsWith("/si.png"));
		// MyTableModel reports column 5 as Icon, so the JTable draws the ImageIcon instead of its
		// text.
		assertTrue(javax.swing.Icon.class.isAssignableFrom(tabla.getColumnClass(5)));
		assertEquals("ana@example.org", e.texto("lblEmailCancelar"));

		// With the cancel panel showing, the same button goes back to booking.
		e.clic("botMisReservas");
		assertTrue(e.visible("panelReservas"));
		assertFalse(e.visible("panelCancelar"));
	}

	/**
	 * Columns 1 to 4 of a row, leaving out the check box in 0 and the icon in 5.
	 */
	static List<Object> fila(JTable tabla, int f) {
		return Arrays.asList(tabla.getValueAt(f, 1), tabla.getValueAt(f, 2), tabla.getValueAt(f, 3), tabla.getValueAt(f, 4));
	}

	@Test
	void anularBorraLasReservasMarcadasSalvoLasDeHoy() throws Exception {
		// ServidorObservado lets the test hold the dameReservas reply and read button states in
		// the middle of the reload.
		ServidorObservado s = new ServidorObservado();
		Escenario e = abre(s, "lang=es");
		e.reservaDirecta(ANA, ANA_MD5, "10", diaSQL(1) + " 14:00:00");
		// With the 2020 booking, Ana has three; the steps below find tomorrow's in row 1 and
		// today's in row 2.
		e.reservaDirecta(ANA, ANA_MD5, "10", diaSQL(0) + " 23:00:00");
		e.entra(ANA, "ana123");
		e.clic("botMisReservas");
		e.esperaHilos();
		JTable tabla = e.campo("tablaReservas");
		// Only column 0, the check box, is editable, as MyTableModel.isCellEditable returns.
		assertTrue(tabla.isCellEditable(1, 0));
		assertFalse(tabla.isCellEditable(1, 1));

		// Nothing marked gives a warning; esperaHilos covers any thread the click started.
		e.clicSinEsperar("botBorrar");
		assertEquals("No ha marcado ninguna reserva.", dialogo());
		e.esperaHilos();

		// setValueAt goes through the model on the event thread, firing the cell update a user
		// click would; today's booking is refused and all three remain.
		SwingUtilities.invokeAndWait(() -> tabla.setValueAt(Boolean.TRUE, 2, 0));
		e.clicSinEsperar("botBorrar");
		assertEquals("No se puede anular una reserva del día de hoy.", dialogo());
		e.esperaHilos();
		assertEquals(3, e.reservasDe(ANA).size());

		SwingUtilities.invokeAndWait(() -> {
			tabla.setValueAt(Boolean.FALSE, 2, 0);
			tabla.setValueAt(Boolean.TRUE, 1, 0);
		});
		// Held from now on: dialogo answers the question with its first option, the deletion runs,
		// and the reload that follows waits on suelta.
		s.retiene = "dameReservas";
		e.clicSinEsperar("botBorrar");
		assertEquals("¿Desea anular las reservas marcadas?", dialogo());
		// Mientras se recarga la lista no se puede volver a anular ni a recargar
		s.llega.await();
		// The pause lets pending event-thread work run, so the buttons are read while the reload
		// is still held.
		Thread.sleep(300);
		boolean borrar = e.<javax.swing.JButton>campo("botBorrar").isEnabled();
		boolean misReservas = e.<javax.swing.JButton>campo("botMisReservas").isEnabled();
		// Released before asserting, so a failed assertion cannot leave the server thread waiting
		// forever.
		s.suelta.countDown();
		assertFalse(borrar);
		assertFalse(misReservas);
		e.esperaHilos();
		assertTrue(e.<javax.swing.JButton>campo("botBorrar").isEnabled());
		// The field is read again into nueva rather than reusing tabla, and it shows the two
		// remaining bookings.
		assertFalse(e.reservasDe(ANA).contains(diaSQL(1) + " 14:00:00"));
		assertEquals(2, e.reservasDe(ANA).size());
		JTable nueva = e.campo("tablaReservas");
		assertEquals(2, nueva.getRowCount());
	}

	@Test
	void cerrarEnviaFINYElServidorCierraLaConexion() throws Exception {
		Escenario e = abre("lang=es");
		e.entra(ANA, "ana123");
		// destroy clears cliente and the server counts one more closed connection; espera polls
		// for that for up to 15 seconds.
		int cerradas = e.servidor.getConexionesCerradas();
		Cliente cliente = e.campo("cliente");
		e.applet.destroy();
		assertNull(e.campo("cliente"));
		Escenario.espera(() -> e.servidor.getConexionesCerradas() == cerradas + 1, "el cierre de la conexión");
		java.lang.reflect.Field socket = Cliente.class.getDeclaredField("socket");
		socket.setAccessible(true);
		assertTrue(((java.net.Socket) socket.get(cliente)).isClosed());

		// Un servidor que cuelga nada más aceptar: el cliente que no llega a conectarse cierra su socket
		try (java.net.ServerSocket servidor = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			// The Cliente constructor talks to the server, so it runs on its own thread through
			// FutureTask; port 0 takes any free loopback port.
			java.util.concurrent.FutureTask<Cliente> conecta = new java.util.concurrent.FutureTask<Cliente>(() -> new Cliente("localhost", servidor.getLocalPort()));
			new Thread(conecta).start();
			try (java.net.Socket s = servidor.accept()) {
				// Ending the server's output gives the client end of stream, so its constructor
				// fails; the 5 second timeout bounds the read below, where asking for five bytes
				// and getting four shows the stream closed after the header.
				s.shutdownOutput();
				s.setSoTimeout(5000);
				// La cabecera del stream del cliente y después su cierre
				assertEquals(4, s.getInputStream().readNBytes(5).length);
			}
			// get rethrows the constructor's failure wrapped in ExecutionException.
			assertThrows(java.util.concurrent.ExecutionException.class, conecta::get);
		}
	}

	/* ---------------- Reglas en las que se apoyan las tareas ---------------- */

	// Servidor de prueba que anota las peticiones y contesta con error a la que se le diga
	static class ServidorObservado extends ServidorReservas {
		/**
		 * A clone of each request, in arrival order, added under the instance lock.
		 */
		final List<Element> peticiones = new ArrayList<Element>();
		/**
		 * Root name of the request answered with an error document holding "Fallo de prueba"; null
		 * fails nothing.
		 */
		volatile String falla;
		// La respuesta a esta petición espera a que se suelte
		volatile String retiene;
		/**
		 * Both latches count one, so each instance can hold a request only once.
		 */
		final java.util.concurrent.CountDownLatch llega = new java.util.concurrent.CountDownLatch(1), suelta = new java.util.concurrent.CountDownLatch(1);

		ServidorObservado() throws Exception {
			super(Escenario.datos());
		}

		@Override
		Document responde(Element p) throws Exception {
			// The wait sits outside the synchronized block, so other requests are still answered
			// while one is held.
			if (p.getName().equals(retiene)) {
				llega.countDown();
				suelta.await();
			}
			synchronized (this) {
				peticiones.add(p.clone());
				// A failed request is still recorded; the reply is an error element with a mensaje
				// child.
				if (p.getName().equals(falla)) return new Document(new Element("error").addContent(new Element("mensaje").setText("Fallo de prueba")));
				return super.responde(p);
			}
		}

		/**
		 * Scans every request so later matches overwrite earlier ones, giving the latest with that
		 * root, or null.
		 */
		synchronized Element ultima(String raiz) {
			Element r = null;
			for (Element p : peticiones) if (p.getName().equals(raiz)) r = p;
			return r;
		}
	}

	/**
	 * Milliseconds since the epoch, m minutes from now; the tests pass this as serverTime.
	 */
	static long minutos(int m) {
		return System.currentTimeMillis() + m * 60000L;
	}

	@Test
	void lasHorasPasanALaHoraDelServidorYVuelvenALaLocalCruzandoLaMedianoche() throws Exception {
		// El applet va dos horas por delante del servidor: las 00 de mañana son las 22 de hoy allí
		reservaConDesfase(-120, 0, diaSQL(0) + " 22:00:00");
		// Dos horas por detrás: las 23 de mañana son la 01 de pasado mañana allí
		reservaConDesfase(120, 23, diaSQL(2) + " 01:00:00");
	}

	// Con la hora del servidor a esos minutos de la local, reserva mañana esa hora: el servidor la
	// guarda en su hora, y el applet la muestra ocupada y en sus reservas en la hora local
	void reservaConDesfase(int minutosServidor, int hora, String desdeServidor) throws Exception {
		// Example with -120: the server is two hours behind, the offset is +120, and 00:00
		// tomorrow minus 120 minutes is 22:00 today in server time.
		Escenario e = abre("lang=es", "serverTime=" + minutos(minutosServidor));
		e.entra(ANA, "ana123");
		confirma(e, 0, hora);
		e.clic("botGrabar");
		e.esperaHilos();
		// Back in local time the hour shows taken, and My reservations row 1, after the 2020
		// booking, shows tomorrow HH:00 to HH:59.
		assertTrue(e.reservasDe(ANA).contains(desdeServidor));
		e.clic("botOtraReserva");
		e.comprueba(0, 1, dentroDeDias(1));
		assertEquals("occupied.jpg", e.iconoHora(hora));
		e.clic("botMisReservas");
		e.esperaHilos();
		String h = String.format("%02d", hora);
		assertEquals(Arrays.asList("Tanque de agua", manana(), h + ":00", h + ":59"), fila(e.campo("tablaReservas"), 1));
	}

	@Test
	void elDesfaseConElServidorSeRedondeaAHorasCompletas() throws Exception {
		// {minutos que el servidor va por detrás, desfase que se envía}
		int[][] casos = {{89, 60}, {91, 120}, {-89, -60}, {-91, -120}};
		for (int[] caso : casos) {
			ServidorObservado s = new ServidorObservado();
			// minutos(-caso[0]) sets the server caso[0] minutes behind the local clock.
			Escenario e = abre(s, "lang=es", "serverTime=" + minutos(-caso[0]));
			e.entra(ANA, "ana123");
			e.comprueba(0, 1, dentroDeDias(1));
			// The rounded offset is sent in dameSlots; dameDisponibilidad then asks from tomorrow
			// 00:00 minus that many minutes, e.g. 60 gives today 23:00:00, since a lenient
			// Calendar rolls MINUTE -60 into the hour before.
			assertEquals(Integer.toString(caso[1]), s.ultima("dameSlots").getChildText("desfase"));
			java.util.Calendar desde = java.util.Calendar.getInstance();
			desde.setTime(dentroDeDias(1));
			desde.set(java.util.Calendar.HOUR_OF_DAY, 0);
			desde.set(java.util.Calendar.MINUTE, -caso[1]);
			desde.set(java.util.Calendar.SECOND, 0);
			assertEquals(FuncionesFecha.fechaFormatoSQL(desde.getTime()), s.ultima("dameDisponibilidad").getChildText("desde"));
		}
	}

	@Test
	void unIdiomaQueNoEstaTomaElPrimerTextoYLosTextosEnIngles() throws Exception {
		// A code the file lacks gives English labels but plant names as under "lang=es".
		Escenario e = abre("lang=fr");
		assertEquals("Remote plant booking", e.texto("lblTitulo"));
		e.entra(ANA, "ana123");
		assertEquals(" Tanque de agua", e.<JComboBox>campo("comboPlantas").getItemAt(0));
	}

	@Test
	void siguienteRespetaLosLimitesDeSemanaYTotalDelServidor() throws Exception {
		Escenario e = abre("lang=es");
		// Tres reservas más en la semana (de lunes a domingo) de mañana; límite semanal 4
		java.util.Calendar dia = java.util.Calendar.getInstance();
		dia.setTime(dentroDeDias(1));
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 is 0 for Monday and 6 for
		// Sunday, stepping back to that week's Monday.
		dia.add(java.util.Calendar.DAY_OF_MONTH, -((dia.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
		for (int n = 0; n < 3; dia.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
			String fecha = FuncionesFecha.fechaFormatoSQL(dia.getTime()).substring(0, 10);
			// Tomorrow is skipped and a day only counts when the server answers "1"; with three
			// stored and two marked the week reaches 5, over its limit of 4.
			if (!fecha.equals(diaSQL(1)) && e.reservaDirecta(ANA, ANA_MD5, "10", fecha + " 08:00:00").equals("1")) n++;
		}
		e.entra(ANA, "ana123");
		e.comprueba(0, 1, dentroDeDias(1));
		e.marca(10, 11);
		e.clicSinEsperar("botSiguiente");
		assertEquals("Ha superado el límite de horas por semana: 4", dialogo());

		// Con la de 2020 y dos en otras semanas llega a su límite total, 6
		e.reservaDirecta(ANA, ANA_MD5, "10", diaSQL(8) + " 08:00:00");
		e.reservaDirecta(ANA, ANA_MD5, "10", diaSQL(15) + " 08:00:00");
		// Now one 2020, three this week and two later make six, so one more hour passes the weekly
		// limit of 4 but breaks the total of 6.
		e.comprueba(0, 1, dentroDeDias(1));
		e.marca(10);
		e.clicSinEsperar("botSiguiente");
		assertEquals("Ha superado el límite total de horas: 6", dialogo());
		assertFalse(e.visible("panelConfirmarReserva"));
	}

	@Test
	void cadaRespuestaDeErrorMuestraElMensajeDelServidor() throws Exception {
		ServidorObservado s = new ServidorObservado();
		Escenario e = abre(s, "lang=es");
		// Login sends clienteLogin and then dameListaPlantasUsuario; failing each in turn shows a
		// fixed text, a line break and the server's message.
		e.<javax.swing.JTextField>campo("txtUser").setText(ANA);
		e.<javax.swing.JPasswordField>campo("txtPassword").setText("ana123");
		s.falla = "clienteLogin";
		e.clic("botLogin");
		assertEquals("No se pudo iniciar la sesión.\nFallo de prueba", dialogo());
		e.esperaHilos();
		s.falla = "dameListaPlantasUsuario";
		e.clic("botLogin");
		assertEquals("No se pudieron obtener sus plantas.\nFallo de prueba", dialogo());
		e.esperaHilos();

		s = new ServidorObservado();
		e = abre(s, "lang=es");
		e.entra(ANA, "ana123");
		s.falla = "dameListaPracticasPlanta";
		// Loading practices fails with a dialog, so the selection must not wait for it.
		e.eligeSinEsperar("comboPlantas", 1);
		assertEquals("No se pudieron obtener las prácticas de la planta.\nFallo de prueba", dialogo());
		s.falla = null;
		e.elige("comboPlantas", 0);
		e.elige("comboPracticas", 1);
		Escenario f = e;
		SwingUtilities.invokeAndWait(() -> f.<com.toedter.calendar.JCalendar>campo("calendario").setDate(dentroDeDias(1)));
		String[][] comprobar = {{"dameEstadoPlanta", "No se pudo obtener el estado de la planta."},
				{"dameDisponibilidad", "No se pudo comprobar la disponibilidad."}, {"dameSlots", "No se pudo comprobar la disponibilidad."}};
		// Each check request fails once; two of them share a message, and caso[0] names the
		// failing one if the assertion breaks.
		for (String[] caso : comprobar) {
			s.falla = caso[0];
			e.clic("botComprobar");
			assertEquals(caso[1] + "\nFallo de prueba", dialogo(), caso[0]);
			e.esperaHilos();
		}
		s.falla = null;
		e.clic("botComprobar");
		e.esperaHilos();
		e.marca(10);
		e.clic("botSiguiente");
		s.falla = "grabaReserva";
		e.clic("botGrabar");
		// A failed save names the local date and hour range it tried.
		assertEquals("No se pudo grabar la reserva:\n" + manana() + " 10:00 - 11:00\nFallo de prueba", dialogo());
		e.esperaHilos();

		s.falla = "dameReservas";
		e.clic("botMisReservas");
		assertEquals("No se pudieron obtener sus reservas.\nFallo de prueba", dialogo());
		e.esperaHilos();
		s.falla = null;
		e.clic("botMisReservas");
		e.clic("botMisReservas");
		e.esperaHilos();
		JTable tabla = e.campo("tablaReservas");
		SwingUtilities.invokeAndWait(() -> tabla.setValueAt(Boolean.TRUE, 0, 0));
		s.falla = "borraReserva";
		// The first dialogo answers the deletion question with its first option; the second reads
		// the failure.
		e.clic("botBorrar");
		dialogo();
		assertEquals("No se pudo anular la reserva.\nFallo de prueba", dialogo());
		e.esperaHilos();
	}
}
