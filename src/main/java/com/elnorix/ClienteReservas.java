package com.elnorix;

import com.toedter.calendar.JCalendar;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

import org.jdom2.Document;

/**
 * Applet cliente del sistema de reservas.
 */
public class ClienteReservas extends JApplet {

    /**
     * idioma is the language code used to pick configuracion/<idioma>.properties, to build the
     * calendar Locale and to ask the server for translated plant, practice and booking names. It
     * comes from the lang parameter, from the first line of the language list, from a combo choice
     * or, after login, from the user's stored language. servidor is the host from the host
     * parameter.
     */
    private String idioma, servidor;
    /**
     * Port parsed from the port parameter in init. It is used with servidor for the shared
     * connection and for the separate connection each HiloEstadoPlanta opens.
     */
    private int puerto;
    /**
     * Holds the credentials before login. After a granted login it is replaced by the object
     * parsed from the reply, with the sent credentials copied back onto it. Its id, email,
     * language and minute offset (desfase) feed later requests and labels.
     */
    private Usuario usuario;
    /**
     * Server clock in milliseconds as a decimal string, taken from the serverTime parameter.
     * HiloLogin.calcularDesfase subtracts it from the applet clock after a granted login.
     */
    private String serverTime;
    /**
     * Cleared and reloaded by cargaIdioma. Every translated text in this class is read from it
     * with getProperty, which returns null for a key the file lacks.
     */
    private Properties propiedades; // Propiedades globales del fichero de traducción
    /**
     * The JCalendar date picker, added to panelFechaPlanta at fixed bounds in init. Its date feeds
     * both the local availability rules and the day range sent to the server, and ponTextos sets
     * its Locale from idioma.
     */
    private JCalendar calendario;
    /**
     * Shared server connection. It is null until the first login creates it and is reused by every
     * request except the plant status check. destroy closes it and sets it to null, and so does a
     * failed login exchange, so the next login opens a new one.
     */
    private Cliente cliente = null;
    /**
     * The booking being prepared. botComprobarActionPerformed replaces it before each check. Until
     * leeHoras runs, its hour list holds the occupied hours as two-digit strings; after that it
     * holds the chosen hours as "HH:00 - HH:00" ranges.
     */
    private Reserva reserva;
    //Listas con los ID's correspondientes a los nombres que se muestran por pantalla
    private ArrayList listaIDPlantas;
    /**
     * Parallel to comboPracticas, with an empty id at index 0 for the blank first item, so a combo
     * index can be used as a list index. With two practices the combo holds blank, A, B and the
     * list holds "", idA, idB.
     */
    private ArrayList listaIDPracticas;
    /**
     * Row i of the bookings table belongs to the id at index i. HiloMisReservas adds ids in row
     * order and HiloBorrar reads them with the same row numbers.
     */
    private ArrayList listaIDReservas;
    //Array que contiene los textos que se usarán en la primera fila de la tabla en la que se muestran las reservas
    private String[] colReserva;
    //Modelo de la tabla que muestra las reservas
    private MyTableModel tModeloReservas;
    //Tabla en la que se mostrarán las reservas
    private JTable tablaReservas;
    //Para activar o desactivar el combo de idiomas
    private boolean comboActivado;
    /**
     * Back button of the confirmation screen. Its handler returns panelHoras to panelReservas,
     * hidden.
     */
    private JButton botAtras;
    /**
     * Starts HiloBorrar for the ticked rows. HiloMisReservas hides it at the start of each load
     * and shows it only when bookings came back.
     */
    private JButton botBorrar;
    /**
     * Starts HiloComprobar. Its enabled state also tells whether a plant with practices is
     * selected: it is turned off when no plants or no practices came back. ponTextos reads it off,
     * together with an empty listaIDPlantas, as the no-plants case.
     */
    private JButton botComprobar;
    /**
     * Saves the chosen hours through HiloGrabar, after the same limit checks botSiguiente makes.
     */
    private JButton botGrabar;
    /**
     * Login button. HiloLogin disables it and swaps its text for a progress text while a login
     * runs, then restores both.
     */
    private JButton botLogin;
    /**
     * Switches between the booking screen and the cancel screen. Its icon and text show where the
     * next click leads, and HiloMisReservas, HiloBorrar and HiloGrabar disable it while they work.
     */
    private JButton botMisReservas;
    /**
     * Shown on the result screen after a save. It leads back to the booking screen with the same
     * steps as botAtras.
     */
    private JButton botOtraReserva;
    /**
     * Moves to the confirmation screen after the checks in botSiguienteActionPerformed. It is
     * hidden while panelHoras sits inside panelConfirmarReserva.
     */
    private JButton botSiguiente;
    /**
     * Checkbox cNN is the hour slot starting at NN:00, for NN from 00 to 23, as its caption shows.
     * In this code the two-digit suffix is the only thing tying a box to its hour and to indicator
     * iNN.
     * Slot boxes c00 to c18. Each one's handler updates only its own label iNN.
     * Index NN in these names is the hour of the day. The checkbox state shows whether the hour is
     * taken or chosen.
     */
    private JCheckBox c00;
    private JCheckBox c01;
    private JCheckBox c02;
    private JCheckBox c03;
    private JCheckBox c04;
    private JCheckBox c05;
    private JCheckBox c06;
    private JCheckBox c07;
    private JCheckBox c08;
    private JCheckBox c09;
    private JCheckBox c10;
    private JCheckBox c11;
    private JCheckBox c12;
    private JCheckBox c13;
    private JCheckBox c14;
    private JCheckBox c15;
    private JCheckBox c16;
    private JCheckBox c17;
    private JCheckBox c18;
    /**
     * Boxes c19 to c23 pair with labels i19 to i23 in the same way: each handler changes only its
     * own label and the three counters of reserva.
     */
    private JCheckBox c19;
    private JCheckBox c20;
    private JCheckBox c21;
    private JCheckBox c22;
    private JCheckBox c23;
    /**
     * Items are read from configuracion/idiomas.dat, one per line. The part of the selected item
     * before the first '-', lowercased, becomes idioma.
     */
    private JComboBox comboIdiomas;
    /**
     * Plant names, each with a leading space, aligned by index with listaIDPlantas. Each selection
     * change reloads comboPracticas.
     */
    private JComboBox comboPlantas;
    /**
     * A blank first item followed by practice names with a leading space.
     * botSiguienteActionPerformed treats index 0 as no practice chosen.
     */
    private JComboBox comboPracticas;
    /**
     * Label iNN is the 20 × 20 indicator placed beside checkbox cNN with the same suffix.
     * Icon labels i00 to i18, one per slot box.
     * The icon on each label mirrors the state of the checkbox with the same hour.
     */
    private JLabel i00;
    private JLabel i01;
    private JLabel i02;
    private JLabel i03;
    private JLabel i04;
    private JLabel i05;
    private JLabel i06;
    private JLabel i07;
    private JLabel i08;
    private JLabel i09;
    private JLabel i10;
    private JLabel i11;
    private JLabel i12;
    private JLabel i13;
    private JLabel i14;
    private JLabel i15;
    private JLabel i16;
    private JLabel i17;
    private JLabel i18;
    /**
     * Labels i19 to i23 follow the same rule for boxes c19 to c23. disponibilidadHoras,
     * disponibilidadDiaActual and marcaOcupadas also set these icons directly, to available, not
     * available or occupied.
     */
    private JLabel i19;
    private JLabel i20;
    private JLabel i21;
    private JLabel i22;
    private JLabel i23;
    private JLabel lblIconoUsuario;
    private JLabel lblImagenCalendario;
    /**
     * The legend labels lblVerde, lblRojo, lblAmarillo and lblGris show the same images the hour
     * indicators use: available, occupied, selected and not available.
     */
    private JLabel lblAmarillo;
    private JLabel lblEmailCancelar;
    private JLabel lblEmailConfirmacionReserva;
    private JLabel lblEmailUsuario;
    /**
     * Shows the plant as on or off with on.png or off.png. HiloEstadoPlanta sets it after each
     * check, and ponTextos picks its translated text from reserva.getEncendida().
     */
    private JLabel lblEstado;
    private JLabel lblFechaConfirmar;
    private JLabel lblFechaElegida;
    private JLabel lblFechaReservada;
    private JLabel lblGris;
    private JLabel lblHayReservas;
    /**
     * The busy labels lblHiloBorrar, lblHiloComprobar, lblHiloGrabar and lblHiloMisReservas are
     * shown while the matching thread works. lblHiloComprobar serves both HiloCargaPlantas and
     * HiloComprobar.
     */
    private JLabel lblHiloBorrar;
    private JLabel lblHiloComprobar;
    private JLabel lblHiloGrabar;
    private JLabel lblHiloMisReservas;
    private JLabel lblHorasReservadas;
    private JLabel lblIconoCalendario;
    private JLabel lblIconoPlantas;
    private JLabel lblImagenCandado;
    /**
     * Placed 8 pixels below lblHayReservas in almost the same area. HiloMisReservas hides both and
     * then shows only the one that fits the reply.
     */
    private JLabel lblNoHayReservas;
    private JLabel lblNombreUsuario;
    private JLabel lblPassword;
    private JLabel lblPlantaConfirmar;
    private JLabel lblPlantaElegida;
    private JLabel lblPlantaReservada;
    private JLabel lblReloj;
    private JLabel lblRojo;
    private JLabel lblTextoConfirmacionArriba;
    private JLabel lblTextoConfirmacionReserva;
    /**
     * After a save, the two Off texts show when the plant was last seen off, and
     * lblTextoConfirmacionReserva shows when it was on.
     */
    private JLabel lblTextoConfirmacionReservaOff;
    private JLabel lblTextoConfirmacionReservaOff2;
    private JLabel lblTextoConfirmar;
    private JLabel lblTextoEmail;
    private JLabel lblTitulo;
    /**
     * Title in the top bar. Every screen switch sets it, and ponTextos resets it from the key of
     * whichever panel is visible.
     */
    private JLabel lblTituloPanel;
    private JLabel lblUser;
    private JLabel lblVerde;
    private JPanel panelBotonesAplicacion;
    private JPanel panelBotonesArriba;
    private JPanel panelBotonesIdioma;
    private JPanel panelCancelar;
    private JPanel panelConfirmarReserva;
    /**
     * Layered pane holding the top bar and the five screens. All five screens share bounds (1, 41,
     * 737, 482), so the one left visible is the one the user sees.
     */
    private JLayeredPane panelContenedor;
    private JPanel panelDatosCancelar;
    private JPanel panelDatosLogin;
    private JPanel panelDatosReserva;
    private JPanel panelDatosReservaRealizada;
    private JPanel panelFechaPlanta;
    /**
     * The hour grid with the 24 boxes and their indicators. It is moved between panelReservas and
     * panelConfirmarReserva, since adding a Swing component to a new container removes it from the
     * old one.
     */
    private JPanel panelHoras;
    private JPanel panelLogin;
    private JPanel panelReservaRealizada;
    private JPanel panelReservas;
    private JScrollPane scrollHoras;
    private JScrollPane scrollReservas;
    /**
     * Lists each hour HiloGrabar tried, followed by OK or ERROR.
     */
    private JTextArea textAreaHoras;
    /**
     * The typed password. HiloLogin stores only what Encriptar.encriptar returns for it with
     * "MD5".
     */
    private JPasswordField txtPassword;
    private JTextField txtUser;

    /**
     * Runs once when the applet starts. The look and feel is set before any component exists, so
     * every widget built afterwards uses it. The widgets are then built on the event thread with
     * invokeAndWait, which returns only after the parameters are read and the login screen is the
     * only screen left visible.
     */
    @Override
    public void init() {
        // A failure to set the look and feel is only logged; the applet goes on with the default
        // one.
        try {
            UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // invokeAndWait blocks this thread until run ends. An exception thrown inside run,
            // such as a missing port making Integer.valueOf fail, reaches the catch below wrapped
            // by invokeAndWait and is shown in a dialog.
            EventQueue.invokeAndWait(new Runnable() {

                public void run() {
                    initComponents();
                    usuario = new Usuario();
                    servidor = getParameter("host");
                    String puertoHTML = getParameter("port");
                    // A missing or non-numeric port throws NumberFormatException, which ends the
                    // runnable before the lines that hide the other panels.
                    puerto = Integer.valueOf(puertoHTML);
                    idioma = getParameter("lang");
                    // When the page supplies both user and password, autenticacion later logs in
                    // without the form. Either value may be null when its parameter is missing.
                    usuario.setUser(getParameter("user"));
                    usuario.setPassword(getParameter("password"));
                    serverTime = getParameter("serverTime");

                    //Paneles que se mostrarán
                    panelLogin.setVisible(true);

                    //Paneles que ocultaremos
                    panelReservaRealizada.setVisible(false);
                    panelReservas.setVisible(false);
                    panelCancelar.setVisible(false);
                    panelConfirmarReserva.setVisible(false);
                    panelBotonesAplicacion.setVisible(false);
                    panelHoras.setVisible(false);
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

        // These objects must exist before cargaIdioma runs, because ponTextos reads reserva,
        // calendario and colReserva. They must also exist before any thread that uses the three id
        // lists starts.
        propiedades = new Properties();

        listaIDPlantas = new ArrayList();
        listaIDPracticas = new ArrayList();
        listaIDReservas = new ArrayList();
        calendario = new JCalendar();
        reserva = new Reserva();
        // Holds one header text per table column, six in all. ponTextos fills it before any table
        // is built.
        colReserva = new String[6];
        //Sitúo el calendario en el panel
        calendario.setBounds(new Rectangle(42, 20, 260, 105));
        // panelFechaPlanta uses a null layout, so the bounds set just above are the only thing
        // placing the calendar left of the plant and practice combos.
        panelFechaPlanta.add(calendario);
        // Kept false while the language list loads, so the combo's action events do not reload the
        // texts. leerListaIdiomas sets it to true at its end.
        comboActivado = false;

        // The order of these three calls matters. The language list may set idioma when no lang
        // parameter came, cargaIdioma needs idioma, and autenticacion may start a login thread
        // that shows translated texts.
        leerListaIdiomas();
        cargaIdioma();
        autenticacion();
    }

    @Override
    public void destroy() {
        // The client is closed and cleared whether or not "FIN" is sent, so a second destroy never
        // sends it again.
        if (cliente != null) {
            try {
                // The FIN order is sent on the still-open connection before cierra closes it.
                cliente.ejecutaOrden("FIN");
                cliente.cierra();
                cliente = null;
            } catch (Exception ex) {
                cliente.cierra();
                cliente = null;
                // The dialog title is the translated error title with "1" appended; the body adds
                // the exception text after the connection error.
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo") + "1", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Starts a parameter login when both credentials came from the page. That login sends the
     * password as it was given, with no call to Encriptar. Otherwise only the focus moves to the
     * user field, so the form can be filled.
     */
    private void autenticacion() {
        if (usuario.getUser() != null && usuario.getPassword() != null) {
            HiloLogin hiloLogin = new HiloLogin(true);
            hiloLogin.inicio();
        } else {
            txtUser.requestFocus();
        }
    }

    /**
     * Método que marca en el combo el idioma definido anteriormente
     */
    private void marcaIdiomaEnCombo() {
        // Matches by case-insensitive prefix and stops at the first hit; if nothing matches, the
        // selection stays as it was. Selecting an item fires the combo's action listener, so when
        // comboActivado is already true, as after login, this also reloads the texts.
        int contador = comboIdiomas.getItemCount();
        boolean encontrado = false;
        for (int i = 0; i < contador && !encontrado; i++) {
            String aux = (String) comboIdiomas.getItemAt(i);
            // For example, idioma "es" matches an item whose text begins with "ES" in any case.
            if (aux.toUpperCase().startsWith(idioma.toUpperCase())) {
                encontrado = true;
                comboIdiomas.setSelectedIndex(i);
            }
        }
    }

    /**
     * Lee la lista de los idiomas disponibles
     */
    private void leerListaIdiomas() {
        // The guard stays off while items are added, because adding the first item to an empty
        // combo selects it and fires the action listener.
        comboActivado = false;
        try {
            // The list is read relative to the applet's code base, one language per line, decoded
            // as ISO-8859-1, with each line trimmed.
            URL url = new URL(getCodeBase(), "configuracion/idiomas.dat");
            InputStream is = url.openStream();
            BufferedReader bf = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
            String cadena;
            while ((cadena = bf.readLine()) != null) {
                comboIdiomas.addItem(cadena.trim());
            }
            bf.close();
            is.close();
            // A lang parameter only marks the matching item. Without one, the first line decides:
            // a first line starting "EN-" gives idioma "en".
            if (idioma != null) {
                marcaIdiomaEnCombo();
            } else {
                // An empty file leaves no item 0, so this line throws and the catch below runs.
                String[] aux = ((String) comboIdiomas.getItemAt(0)).split("-");
                idioma = aux[0].toLowerCase();
            }
        } catch (Exception ex) {
            // Any failure to read or use the list shows this message and then ends the JVM with
            // System.exit(0).
            JOptionPane.showMessageDialog(null, "No se encuentra el fichero configuracion/idiomas.dat\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
        comboActivado = true;
    }

    /**
     * Carga el fichero de traducción y muestra los textos.
     */
    private void cargaIdioma() {
        // Tries configuracion/<idioma>.properties from the code base. It falls back to
        // en.properties when that file is missing or any step fails, including ponTextos itself.
        // Only when the fallback also fails is an error shown, and in that case the properties may
        // be left empty after clear().
        try {
            URL url = new URL(getCodeBase(), "configuracion/" + idioma + ".properties");
            InputStream is = url.openStream();
            // The previous language's keys are dropped before loading, so no text from that
            // language survives a file that lacks some keys.
            propiedades.clear();
            propiedades.load(is);
            is.close();
            ponTextos();
        } catch (Exception ex) {
            try {
                URL url = new URL(getCodeBase(), "configuracion/en.properties");
                InputStream is = url.openStream();
                propiedades.clear();
                propiedades.load(is);
                is.close();
                ponTextos();
            } catch (Exception ex2) {
                // The message carries the first failure's text, not the fallback's.
                JOptionPane.showMessageDialog(null, "Error al leer el fichero del idioma." + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }

    }

    /**
     * Returns true as soon as one box is both enabled and ticked. marcaOcupadas leaves occupied
     * hours ticked but disabled, and past hours are disabled, so only the user's own choices count
     * here. When this returns false, the callers show the faltaHora warning.
     */
    private boolean hayMarcas() {
        if (c00.isEnabled() && c00.isSelected()) {
            return true;
        }
        if (c01.isEnabled() && c01.isSelected()) {
            return true;
        }
        if (c02.isEnabled() && c02.isSelected()) {
            return true;
        }
        if (c03.isEnabled() && c03.isSelected()) {
            return true;
        }
        if (c04.isEnabled() && c04.isSelected()) {
            return true;
        }
        if (c05.isEnabled() && c05.isSelected()) {
            return true;
        }
        if (c06.isEnabled() && c06.isSelected()) {
            return true;
        }
        if (c07.isEnabled() && c07.isSelected()) {
            return true;
        }
        if (c08.isEnabled() && c08.isSelected()) {
            return true;
        }
        if (c09.isEnabled() && c09.isSelected()) {
            return true;
        }
        if (c10.isEnabled() && c10.isSelected()) {
            return true;
        }
        if (c11.isEnabled() && c11.isSelected()) {
            return true;
        }
        if (c12.isEnabled() && c12.isSelected()) {
            return true;
        }
        if (c13.isEnabled() && c13.isSelected()) {
            return true;
        }
        if (c14.isEnabled() && c14.isSelected()) {
            return true;
        }
        if (c15.isEnabled() && c15.isSelected()) {
            return true;
        }
        if (c16.isEnabled() && c16.isSelected()) {
            return true;
        }
        if (c17.isEnabled() && c17.isSelected()) {
            return true;
        }
        if (c18.isEnabled() && c18.isSelected()) {
            return true;
        }
        if (c19.isEnabled() && c19.isSelected()) {
            return true;
        }
        if (c20.isEnabled() && c20.isSelected()) {
            return true;
        }
        if (c21.isEnabled() && c21.isSelected()) {
            return true;
        }
        if (c22.isEnabled() && c22.isSelected()) {
            return true;
        }
        if (c23.isEnabled() && c23.isSelected()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the hour list of reserva, which until now held the occupied two-digit hours from
     * HiloComprobar. The new list has one "HH:00 - HH:00" entry per enabled, ticked box, in order
     * from 00 to 23. HiloGrabar later sends one save request per entry.
     */
    private void leeHoras() {
        // Clearing first keeps the occupied hours out of the save; without it, HiloGrabar would
        // also try to book those hours.
        reserva.borrarHoras();
        //HORA 0
        if (c00.isEnabled() && c00.isSelected()) {
            reserva.setHora("00:00 - 01:00");
        }
        //HORA 1
        if (c01.isEnabled() && c01.isSelected()) {
            reserva.setHora("01:00 - 02:00");
        }
        //HORA 2
        if (c02.isEnabled() && c02.isSelected()) {
            reserva.setHora("02:00 - 03:00");
        }
        //HORA 3
        if (c03.isEnabled() && c03.isSelected()) {
            reserva.setHora("03:00 - 04:00");
        }
        //HORA 4
        if (c04.isEnabled() && c04.isSelected()) {
            reserva.setHora("04:00 - 05:00");
        }
        //HORA 5
        if (c05.isEnabled() && c05.isSelected()) {
            reserva.setHora("05:00 - 06:00");
        }
        //HORA 6
        if (c06.isEnabled() && c06.isSelected()) {
            reserva.setHora("06:00 - 07:00");
        }
        //HORA 7
        if (c07.isEnabled() && c07.isSelected()) {
            reserva.setHora("07:00 - 08:00");
        }
        //HORA 8
        if (c08.isEnabled() && c08.isSelected()) {
            reserva.setHora("08:00 - 09:00");
        }
        //HORA 9
        if (c09.isEnabled() && c09.isSelected()) {
            reserva.setHora("09:00 - 10:00");
        }
        //HORA 10
        if (c10.isEnabled() && c10.isSelected()) {
            reserva.setHora("10:00 - 11:00");
        }
        //HORA 11
        if (c11.isEnabled() && c11.isSelected()) {
            reserva.setHora("11:00 - 12:00");
        }
        //HORA 12
        if (c12.isEnabled() && c12.isSelected()) {
            reserva.setHora("12:00 - 13:00");
        }
        //HORA 13
        if (c13.isEnabled() && c13.isSelected()) {
            reserva.setHora("13:00 - 14:00");
        }
        //HORA 14
        if (c14.isEnabled() && c14.isSelected()) {
            reserva.setHora("14:00 - 15:00");
        }
        //HORA 15
        if (c15.isEnabled() && c15.isSelected()) {
            reserva.setHora("15:00 - 16:00");
        }
        //HORA 16
        if (c16.isEnabled() && c16.isSelected()) {
            reserva.setHora("16:00 - 17:00");
        }
        //HORA 17
        if (c17.isEnabled() && c17.isSelected()) {
            reserva.setHora("17:00 - 18:00");
        }
        //HORA 18
        if (c18.isEnabled() && c18.isSelected()) {
            reserva.setHora("18:00 - 19:00");
        }
        //HORA 19
        if (c19.isEnabled() && c19.isSelected()) {
            reserva.setHora("19:00 - 20:00");
        }
        //HORA 20
        if (c20.isEnabled() && c20.isSelected()) {
            reserva.setHora("20:00 - 21:00");
        }
        //HORA 21
        if (c21.isEnabled() && c21.isSelected()) {
            reserva.setHora("21:00 - 22:00");
        }
        //HORA 22
        if (c22.isEnabled() && c22.isSelected()) {
            reserva.setHora("22:00 - 23:00");
        }
        //HORA 23
        if (c23.isEnabled() && c23.isSelected()) {
            // The last range ends at "00:00". HiloGrabar reads only the text before the first
            // space, so the end part is never parsed.
            reserva.setHora("23:00 - 00:00");
        }
    }

    /**
     * Método constructor de la tabla
     */
    private void construyeTabla(int filas) {
        // Builds a new model and JTable with filas rows, six columns and the current header texts.
        // Adding the table to the viewport replaces the previous view, so a reload shows only the
        // new rows. HiloMisReservas never writes column 0; HiloBorrar reads Boolean.TRUE there as
        // a tick.
        tModeloReservas = new MyTableModel(colReserva, filas, 6);
        tablaReservas = new javax.swing.JTable(tModeloReservas);
        scrollReservas.getViewport().add(tablaReservas, null);
        // Widths are set after every rebuild, because a new table starts with default column
        // widths.
        ajustaColumnas();
    }

    /**
     * Ajusta el tamaño de las columnas
     */
    private void ajustaColumnas() {
        // Preferred widths are 25 for the tick column, 300 for column 1, 70 for column 5 and 95
        // for columns 2 to 4. Together that is 25 + 300 + 3 × 95 + 70 = 680, the width of
        // scrollReservas. The loop expects exactly six columns, and tablaReservas must already
        // exist.
        for (int i = 0; i < 6; i++) {
            TableColumn column = tablaReservas.getColumnModel().getColumn(i);
            if (i == 0) {
                column.setPreferredWidth(25);
            } else if (i == 1) {
                column.setPreferredWidth(300);
            } else if (i == 5) {
                column.setPreferredWidth(70);
            } else {
                column.setPreferredWidth(95);
            }
        }
    }

    //Applet con Capas divisoras
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds every widget once. Most containers use a null layout, so each setBounds call
        // alone places its component; GroupLayout is used only for panelDatosLogin, panelLogin and
        // the content pane. Texts such as "botLogin" are placeholders that ponTextos replaces with
        // translated ones.
        panelContenedor = new javax.swing.JLayeredPane();
        panelBotonesArriba = new javax.swing.JPanel();
        panelBotonesIdioma = new javax.swing.JPanel();
        comboIdiomas = new javax.swing.JComboBox();
        panelBotonesAplicacion = new javax.swing.JPanel();
        botMisReservas = new javax.swing.JButton();
        lblTituloPanel = new javax.swing.JLabel();
        panelLogin = new javax.swing.JPanel();
        panelDatosLogin = new javax.swing.JPanel();
        lblImagenCandado = new javax.swing.JLabel();
        lblUser = new javax.swing.JLabel();
        lblPassword = new javax.swing.JLabel();
        txtUser = new javax.swing.JTextField();
        txtPassword = new javax.swing.JPasswordField();
        botLogin = new javax.swing.JButton();
        lblTitulo = new javax.swing.JLabel();
        panelReservas = new javax.swing.JPanel();
        panelFechaPlanta = new javax.swing.JPanel();
        lblIconoCalendario = new javax.swing.JLabel();
        comboPlantas = new javax.swing.JComboBox();
        comboPracticas = new javax.swing.JComboBox();
        lblIconoPlantas = new javax.swing.JLabel();
        botComprobar = new javax.swing.JButton();
        lblNombreUsuario = new javax.swing.JLabel();
        lblIconoUsuario = new javax.swing.JLabel();
        lblEmailUsuario = new javax.swing.JLabel();
        panelHoras = new javax.swing.JPanel();
        lblPlantaElegida = new javax.swing.JLabel();
        c00 = new javax.swing.JCheckBox();
        c01 = new javax.swing.JCheckBox();
        c02 = new javax.swing.JCheckBox();
        c03 = new javax.swing.JCheckBox();
        c04 = new javax.swing.JCheckBox();
        c05 = new javax.swing.JCheckBox();
        c06 = new javax.swing.JCheckBox();
        c07 = new javax.swing.JCheckBox();
        c08 = new javax.swing.JCheckBox();
        c09 = new javax.swing.JCheckBox();
        c10 = new javax.swing.JCheckBox();
        c11 = new javax.swing.JCheckBox();
        c12 = new javax.swing.JCheckBox();
        c13 = new javax.swing.JCheckBox();
        c14 = new javax.swing.JCheckBox();
        c15 = new javax.swing.JCheckBox();
        c16 = new javax.swing.JCheckBox();
        c17 = new javax.swing.JCheckBox();
        c18 = new javax.swing.JCheckBox();
        c19 = new javax.swing.JCheckBox();
        c20 = new javax.swing.JCheckBox();
        c21 = new javax.swing.JCheckBox();
        c22 = new javax.swing.JCheckBox();
        c23 = new javax.swing.JCheckBox();
        i00 = new javax.swing.JLabel();
        i01 = new javax.swing.JLabel();
        i02 = new javax.swing.JLabel();
        i03 = new javax.swing.JLabel();
        i04 = new javax.swing.JLabel();
        i05 = new javax.swing.JLabel();
        i06 = new javax.swing.JLabel();
        i07 = new javax.swing.JLabel();
        i08 = new javax.swing.JLabel();
        i09 = new javax.swing.JLabel();
        i10 = new javax.swing.JLabel();
        i11 = new javax.swing.JLabel();
        i12 = new javax.swing.JLabel();
        i13 = new javax.swing.JLabel();
        i14 = new javax.swing.JLabel();
        i15 = new javax.swing.JLabel();
        i16 = new javax.swing.JLabel();
        i17 = new javax.swing.JLabel();
        i18 = new javax.swing.JLabel();
        i19 = new javax.swing.JLabel();
        i20 = new javax.swing.JLabel();
        i21 = new javax.swing.JLabel();
        i22 = new javax.swing.JLabel();
        i23 = new javax.swing.JLabel();
        lblRojo = new javax.swing.JLabel();
        lblGris = new javax.swing.JLabel();
        lblVerde = new javax.swing.JLabel();
        lblAmarillo = new javax.swing.JLabel();
        botSiguiente = new javax.swing.JButton();
        lblEstado = new javax.swing.JLabel();
        lblFechaElegida = new javax.swing.JLabel();
        lblHiloComprobar = new javax.swing.JLabel();
        panelCancelar = new javax.swing.JPanel();
        panelDatosCancelar = new javax.swing.JPanel();
        lblHayReservas = new javax.swing.JLabel();
        botBorrar = new javax.swing.JButton();
        lblTextoEmail = new javax.swing.JLabel();
        lblEmailCancelar = new javax.swing.JLabel();
        scrollReservas = new javax.swing.JScrollPane();
        lblHiloMisReservas = new javax.swing.JLabel();
        lblNoHayReservas = new javax.swing.JLabel();
        lblHiloBorrar = new javax.swing.JLabel();
        panelConfirmarReserva = new javax.swing.JPanel();
        panelDatosReserva = new javax.swing.JPanel();
        botAtras = new javax.swing.JButton();
        botGrabar = new javax.swing.JButton();
        lblPlantaConfirmar = new javax.swing.JLabel();
        lblFechaConfirmar = new javax.swing.JLabel();
        lblTextoConfirmar = new javax.swing.JLabel();
        panelReservaRealizada = new javax.swing.JPanel();
        panelDatosReservaRealizada = new javax.swing.JPanel();
        lblHiloGrabar = new javax.swing.JLabel();
        lblReloj = new javax.swing.JLabel();
        botOtraReserva = new javax.swing.JButton();
        scrollHoras = new javax.swing.JScrollPane();
        textAreaHoras = new javax.swing.JTextArea();
        lblFechaReservada = new javax.swing.JLabel();
        lblPlantaReservada = new javax.swing.JLabel();
        lblImagenCalendario = new javax.swing.JLabel();
        lblHorasReservadas = new javax.swing.JLabel();
        lblTextoConfirmacionReserva = new javax.swing.JLabel();
        lblEmailConfirmacionReserva = new javax.swing.JLabel();
        lblTextoConfirmacionReservaOff2 = new javax.swing.JLabel();
        lblTextoConfirmacionReservaOff = new javax.swing.JLabel();
        lblTextoConfirmacionArriba = new javax.swing.JLabel();

        // The container is 740 × 525. The top bar takes the first 41 pixels, and each screen takes
        // 482 pixels below it.
        panelContenedor.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panelContenedor.setMaximumSize(new java.awt.Dimension(740, 525));
        panelContenedor.setMinimumSize(new java.awt.Dimension(740, 525));
        panelBotonesArriba.setMaximumSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setMinimumSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setPreferredSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setLayout(null);

        panelBotonesIdioma.setLayout(null);

        comboIdiomas.setFont(new java.awt.Font("Tahoma", 0, 9));
        // Fires on every selection change, including those made while the list loads;
        // comboIdiomasActionPerformed filters those out with comboActivado.
        comboIdiomas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboIdiomasActionPerformed(evt);
            }
        });

        panelBotonesIdioma.add(comboIdiomas);
        comboIdiomas.setBounds(0, 0, 130, 17);

        panelBotonesArriba.add(panelBotonesIdioma);
        panelBotonesIdioma.setBounds(0, 1, 130, 24);

        panelBotonesAplicacion.setMinimumSize(new java.awt.Dimension(664, 40));
        panelBotonesAplicacion.setPreferredSize(new java.awt.Dimension(664, 40));
        panelBotonesAplicacion.setLayout(null);

        // Images are loaded from /imagenes on the classpath. If an image is missing, getResource
        // returns null and the ImageIcon constructor throws, which ends initComponents.
        botMisReservas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/carpeta.png")));
        botMisReservas.setText("botMisReservas");
        botMisReservas.setMaximumSize(new java.awt.Dimension(144, 32));
        botMisReservas.setMinimumSize(new java.awt.Dimension(144, 32));
        botMisReservas.setPreferredSize(new java.awt.Dimension(144, 32));
        botMisReservas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botMisReservasActionPerformed(evt);
            }
        });

        panelBotonesAplicacion.add(botMisReservas);
        botMisReservas.setBounds(450, 0, 144, 32);

        lblTituloPanel.setFont(new java.awt.Font("Tahoma", 1, 20));
        lblTituloPanel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloPanel.setText("lblTituloPanel");
        panelBotonesAplicacion.add(lblTituloPanel);
        lblTituloPanel.setBounds(66, 0, 320, 30);

        panelBotonesArriba.add(panelBotonesAplicacion);
        // The application buttons sit right of the language combo, at x 139. This panel stays
        // hidden until a login is granted, so botMisReservas cannot be clicked from the login
        // screen.
        panelBotonesAplicacion.setBounds(139, 0, 600, 40);

        panelBotonesArriba.setBounds(1, 1, 737, 40);

        panelContenedor.add(panelBotonesArriba, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelLogin.setMaximumSize(new java.awt.Dimension(737, 482));
        panelLogin.setMinimumSize(new java.awt.Dimension(737, 482));
        panelLogin.setPreferredSize(new java.awt.Dimension(737, 482));
        // This border title is replaced in ponTextos with the translated one.
        panelDatosLogin.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Introduzca su nombre de usuario y contraseña", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(0, 51, 153)));
        lblImagenCandado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/candado.png")));

        lblUser.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblUser.setText("lblUser");
        lblPassword.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblPassword.setText("lblPassword");
        // The two key handlers let Enter and the arrow keys move the focus between the user field,
        // the password field and the login button.
        txtUser.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtUserKeyPressed(evt);
            }
        });

        txtPassword.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtPasswordKeyPressed(evt);
            }
        });

        botLogin.setText("botLogin");
        botLogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botLoginActionPerformed(evt);
            }
        });

        GroupLayout panelDatosLoginLayout = new GroupLayout(panelDatosLogin);
        panelDatosLogin.setLayout(panelDatosLoginLayout);
        panelDatosLoginLayout.setHorizontalGroup(
            panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelDatosLoginLayout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addComponent(lblImagenCandado)
                .addGap(18, 18, 18)
                .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(lblUser, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblPassword, GroupLayout.DEFAULT_SIZE, 97, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(botLogin, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)
                    .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(txtUser)
                        .addComponent(txtPassword, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)))
                .addContainerGap(153, Short.MAX_VALUE))
        );
        panelDatosLoginLayout.setVerticalGroup(
            panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelDatosLoginLayout.createSequentialGroup()
                .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panelDatosLoginLayout.createSequentialGroup()
                        .addGap(65, 65, 65)
                        .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblUser)
                            .addComponent(txtUser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(panelDatosLoginLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblPassword)
                            .addComponent(txtPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(botLogin, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
                    .addGroup(panelDatosLoginLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(lblImagenCandado)))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        lblTitulo.setFont(new java.awt.Font("Tahoma", 1, 24));
        lblTitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitulo.setText("lblTitulo");
        GroupLayout panelLoginLayout = new GroupLayout(panelLogin);
        panelLogin.setLayout(panelLoginLayout);
        panelLoginLayout.setHorizontalGroup(
            panelLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLoginLayout.createSequentialGroup()
                .addGap(65, 65, 65)
                .addGroup(panelLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panelLoginLayout.createSequentialGroup()
                        .addComponent(panelDatosLogin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(panelLoginLayout.createSequentialGroup()
                        .addComponent(lblTitulo, GroupLayout.DEFAULT_SIZE, 604, Short.MAX_VALUE)
                        .addGap(68, 68, 68))))
        );
        panelLoginLayout.setVerticalGroup(
            panelLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLoginLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(lblTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 113, Short.MAX_VALUE)
                .addComponent(panelDatosLogin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(100, 100, 100))
        );
        // Each of the five screens uses these same bounds; init and the handlers keep one of them
        // visible at a time.
        panelLogin.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelLogin, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelReservas.setMaximumSize(new java.awt.Dimension(737, 482));
        panelReservas.setMinimumSize(new java.awt.Dimension(737, 482));
        panelReservas.setPreferredSize(new java.awt.Dimension(737, 482));
        panelReservas.setLayout(null);

        panelFechaPlanta.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "panelFechaPlanta", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(0, 51, 153)));
        panelFechaPlanta.setMaximumSize(new java.awt.Dimension(717, 129));
        panelFechaPlanta.setMinimumSize(new java.awt.Dimension(717, 129));
        panelFechaPlanta.setPreferredSize(new java.awt.Dimension(717, 129));
        panelFechaPlanta.setLayout(null);

        lblIconoCalendario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/iconocalendario.png")));
        panelFechaPlanta.add(lblIconoCalendario);
        lblIconoCalendario.setBounds(10, 15, 32, 30);

        comboPlantas.setMaximumSize(new java.awt.Dimension(338, 23));
        comboPlantas.setMinimumSize(new java.awt.Dimension(338, 23));
        comboPlantas.setPreferredSize(new java.awt.Dimension(338, 23));
        // Also fires when HiloCargaPlantas fills the combo. That loads the first plant's practices
        // without a user click.
        comboPlantas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboPlantasActionPerformed(evt);
            }
        });

        panelFechaPlanta.add(comboPlantas);
        comboPlantas.setBounds(350, 20, 350, 23);

        comboPracticas.setMaximumSize(new java.awt.Dimension(338, 23));
        comboPracticas.setMinimumSize(new java.awt.Dimension(338, 23));
        comboPracticas.setPreferredSize(new java.awt.Dimension(338, 23));
        comboPracticas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboPracticasActionPerformed(evt);
            }
        });

        panelFechaPlanta.add(comboPracticas);
        comboPracticas.setBounds(350, 50, 350, 23);

        lblIconoPlantas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/iconoplantas.png")));
        panelFechaPlanta.add(lblIconoPlantas);
        lblIconoPlantas.setBounds(322, 20, 24, 20);

        botComprobar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/lupa.png")));
        botComprobar.setLabel("botComprobar");
        botComprobar.setMaximumSize(new java.awt.Dimension(144, 32));
        botComprobar.setMinimumSize(new java.awt.Dimension(144, 32));
        botComprobar.setPreferredSize(new java.awt.Dimension(144, 32));
        botComprobar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botComprobarActionPerformed(evt);
            }
        });

        panelFechaPlanta.add(botComprobar);
        botComprobar.setBounds(560, 80, 140, 32);

        lblNombreUsuario.setFont(new java.awt.Font("Tahoma", 0, 10));
        lblNombreUsuario.setText("lblNombreUsuario");
        panelFechaPlanta.add(lblNombreUsuario);
        lblNombreUsuario.setBounds(400, 80, 160, 13);

        lblIconoUsuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/user-info.png")));
        lblIconoUsuario.setText("jLabel1");
        panelFechaPlanta.add(lblIconoUsuario);
        lblIconoUsuario.setBounds(350, 80, 40, 30);

        lblEmailUsuario.setFont(new java.awt.Font("Tahoma", 0, 10));
        lblEmailUsuario.setText("lblEmailUsuario");
        panelFechaPlanta.add(lblEmailUsuario);
        lblEmailUsuario.setBounds(400, 100, 160, 13);

        panelReservas.add(panelFechaPlanta);
        panelFechaPlanta.setBounds(10, 3, 717, 129);

        panelHoras.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "panelHoras", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(0, 51, 153)));
        panelHoras.setMaximumSize(new java.awt.Dimension(717, 335));
        panelHoras.setMinimumSize(new java.awt.Dimension(717, 335));
        panelHoras.setPreferredSize(new java.awt.Dimension(717, 335));
        panelHoras.setLayout(null);

        lblPlantaElegida.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblPlantaElegida.setText("lblPlantaElegida");
        panelHoras.add(lblPlantaElegida);
        lblPlantaElegida.setBounds(180, 20, 510, 14);

        // The boxes form four columns of six, at x 48, 230, 410 and 593, with rows about 37 pixels
        // apart from y 50. c00 to c05 fill the first column, c06 to c11 the second, c12 to c17 the
        // third and c18 to c23 the fourth.
        c00.setText("00:00 - 01:00");
        c00.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c00ActionPerformed(evt);
            }
        });

        panelHoras.add(c00);
        c00.setBounds(48, 50, 100, 23);

        // setLabel and setText both set the button caption, which is the hour range the user sees.
        c01.setLabel("01:00 - 02:00");
        c01.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c01ActionPerformed(evt);
            }
        });

        panelHoras.add(c01);
        c01.setBounds(48, 88, 100, 23);

        c02.setLabel("02:00 - 03:00");
        c02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c02ActionPerformed(evt);
            }
        });

        panelHoras.add(c02);
        c02.setBounds(48, 125, 100, 23);

        c03.setLabel("03:00 - 04:00");
        c03.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c03ActionPerformed(evt);
            }
        });

        panelHoras.add(c03);
        c03.setBounds(48, 162, 100, 23);

        c04.setLabel("04:00 - 05:00");
        c04.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c04ActionPerformed(evt);
            }
        });

        panelHoras.add(c04);
        c04.setBounds(48, 199, 100, 23);

        c05.setLabel("05:00 - 06:00");
        c05.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c05ActionPerformed(evt);
            }
        });

        panelHoras.add(c05);
        c05.setBounds(48, 236, 100, 23);

        c06.setLabel("06:00 - 07:00");
        c06.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c06ActionPerformed(evt);
            }
        });

        panelHoras.add(c06);
        c06.setBounds(230, 51, 100, 23);

        c07.setLabel("07:00 - 08:00");
        c07.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c07ActionPerformed(evt);
            }
        });

        panelHoras.add(c07);
        c07.setBounds(230, 88, 100, 23);

        c08.setLabel("08:00 - 09:00");
        c08.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c08ActionPerformed(evt);
            }
        });

        panelHoras.add(c08);
        c08.setBounds(230, 125, 100, 23);

        c09.setText("09:00 - 10:00");
        c09.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c09ActionPerformed(evt);
            }
        });

        panelHoras.add(c09);
        c09.setBounds(230, 162, 100, 23);

        c10.setText("10:00 - 11:00");
        c10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c10ActionPerformed(evt);
            }
        });

        panelHoras.add(c10);
        c10.setBounds(230, 199, 100, 23);

        c11.setText("11:00 - 12:00");
        c11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c11ActionPerformed(evt);
            }
        });

        panelHoras.add(c11);
        c11.setBounds(230, 236, 100, 23);

        c12.setText("12:00 - 13:00");
        c12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c12ActionPerformed(evt);
            }
        });

        panelHoras.add(c12);
        c12.setBounds(410, 51, 100, 23);

        c13.setText("13:00 - 14:00");
        c13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c13ActionPerformed(evt);
            }
        });

        panelHoras.add(c13);
        c13.setBounds(410, 88, 100, 23);

        c14.setText("14:00 - 15:00");
        c14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c14ActionPerformed(evt);
            }
        });

        panelHoras.add(c14);
        c14.setBounds(410, 125, 100, 23);

        c15.setText("15:00 - 16:00");
        c15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c15ActionPerformed(evt);
            }
        });

        panelHoras.add(c15);
        c15.setBounds(410, 162, 100, 23);

        c16.setText("16:00 - 17:00");
        c16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c16ActionPerformed(evt);
            }
        });

        panelHoras.add(c16);
        c16.setBounds(410, 199, 100, 23);

        c17.setText("17:00 - 18:00");
        c17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c17ActionPerformed(evt);
            }
        });

        panelHoras.add(c17);
        c17.setBounds(410, 236, 100, 23);

        c18.setText("18:00 - 19:00");
        c18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c18ActionPerformed(evt);
            }
        });

        panelHoras.add(c18);
        c18.setBounds(593, 51, 100, 23);

        c19.setText("19:00 - 20:00");
        c19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c19ActionPerformed(evt);
            }
        });

        panelHoras.add(c19);
        c19.setBounds(593, 88, 100, 23);

        c20.setText("20:00 - 21:00");
        c20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c20ActionPerformed(evt);
            }
        });

        panelHoras.add(c20);
        c20.setBounds(593, 125, 100, 23);

        c21.setText("21:00 - 22:00");
        c21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c21ActionPerformed(evt);
            }
        });

        panelHoras.add(c21);
        c21.setBounds(593, 162, 100, 23);

        c22.setText("22:00 - 23:00");
        c22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c22ActionPerformed(evt);
            }
        });

        panelHoras.add(c22);
        c22.setBounds(593, 199, 100, 23);

        c23.setText("23:00 - 00:00");
        c23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c23ActionPerformed(evt);
            }
        });

        panelHoras.add(c23);
        c23.setBounds(593, 236, 100, 23);

        // Every indicator starts as available. Each 20 × 20 label sits about 20 pixels left of its
        // box, at x 29, 210, 390 and 573 for the four columns.
        i00.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i00.setMaximumSize(new java.awt.Dimension(20, 20));
        i00.setMinimumSize(new java.awt.Dimension(20, 20));
        i00.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i00);
        i00.setBounds(29, 51, 20, 20);

        i01.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i01.setMaximumSize(new java.awt.Dimension(20, 20));
        i01.setMinimumSize(new java.awt.Dimension(20, 20));
        i01.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i01);
        i01.setBounds(29, 88, 20, 20);

        i02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i02.setMaximumSize(new java.awt.Dimension(20, 20));
        i02.setMinimumSize(new java.awt.Dimension(20, 20));
        i02.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i02);
        i02.setBounds(29, 125, 20, 20);

        i03.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i03.setMaximumSize(new java.awt.Dimension(20, 20));
        i03.setMinimumSize(new java.awt.Dimension(20, 20));
        i03.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i03);
        i03.setBounds(29, 162, 20, 20);

        i04.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i04.setMaximumSize(new java.awt.Dimension(20, 20));
        i04.setMinimumSize(new java.awt.Dimension(20, 20));
        i04.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i04);
        i04.setBounds(29, 199, 20, 20);

        i05.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i05.setMaximumSize(new java.awt.Dimension(20, 20));
        i05.setMinimumSize(new java.awt.Dimension(20, 20));
        i05.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i05);
        i05.setBounds(29, 236, 20, 20);

        i06.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i06.setMaximumSize(new java.awt.Dimension(20, 20));
        i06.setMinimumSize(new java.awt.Dimension(20, 20));
        i06.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i06);
        i06.setBounds(210, 51, 20, 20);

        i07.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i07.setMaximumSize(new java.awt.Dimension(20, 20));
        i07.setMinimumSize(new java.awt.Dimension(20, 20));
        i07.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i07);
        i07.setBounds(210, 88, 20, 20);

        i08.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i08.setMaximumSize(new java.awt.Dimension(20, 20));
        i08.setMinimumSize(new java.awt.Dimension(20, 20));
        i08.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i08);
        i08.setBounds(210, 125, 20, 20);

        i09.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i09.setMaximumSize(new java.awt.Dimension(20, 20));
        i09.setMinimumSize(new java.awt.Dimension(20, 20));
        i09.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i09);
        i09.setBounds(210, 162, 20, 20);

        i10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i10.setMaximumSize(new java.awt.Dimension(20, 20));
        i10.setMinimumSize(new java.awt.Dimension(20, 20));
        i10.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i10);
        i10.setBounds(210, 199, 20, 20);

        i11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i11.setMaximumSize(new java.awt.Dimension(20, 20));
        i11.setMinimumSize(new java.awt.Dimension(20, 20));
        i11.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i11);
        i11.setBounds(210, 236, 20, 20);

        i12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i12.setMaximumSize(new java.awt.Dimension(20, 20));
        i12.setMinimumSize(new java.awt.Dimension(20, 20));
        i12.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i12);
        i12.setBounds(390, 51, 20, 20);

        i13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i13.setMaximumSize(new java.awt.Dimension(20, 20));
        i13.setMinimumSize(new java.awt.Dimension(20, 20));
        i13.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i13);
        i13.setBounds(390, 88, 20, 20);

        i14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i14.setMaximumSize(new java.awt.Dimension(20, 20));
        i14.setMinimumSize(new java.awt.Dimension(20, 20));
        i14.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i14);
        i14.setBounds(390, 125, 20, 20);

        i15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i15.setMaximumSize(new java.awt.Dimension(20, 20));
        i15.setMinimumSize(new java.awt.Dimension(20, 20));
        i15.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i15);
        i15.setBounds(390, 162, 20, 20);

        i16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i16.setMaximumSize(new java.awt.Dimension(20, 20));
        i16.setMinimumSize(new java.awt.Dimension(20, 20));
        i16.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i16);
        i16.setBounds(390, 199, 20, 20);

        i17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i17.setMaximumSize(new java.awt.Dimension(20, 20));
        i17.setMinimumSize(new java.awt.Dimension(20, 20));
        i17.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i17);
        i17.setBounds(390, 236, 20, 20);

        i18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i18.setMaximumSize(new java.awt.Dimension(20, 20));
        i18.setMinimumSize(new java.awt.Dimension(20, 20));
        i18.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i18);
        i18.setBounds(573, 51, 20, 20);

        i19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i19.setMaximumSize(new java.awt.Dimension(20, 20));
        i19.setMinimumSize(new java.awt.Dimension(20, 20));
        i19.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i19);
        i19.setBounds(573, 88, 20, 20);

        i20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i20.setMaximumSize(new java.awt.Dimension(20, 20));
        i20.setMinimumSize(new java.awt.Dimension(20, 20));
        i20.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i20);
        i20.setBounds(573, 125, 20, 20);

        i21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i21.setMaximumSize(new java.awt.Dimension(20, 20));
        i21.setMinimumSize(new java.awt.Dimension(20, 20));
        i21.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i21);
        i21.setBounds(573, 162, 20, 20);

        i22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i22.setMaximumSize(new java.awt.Dimension(20, 20));
        i22.setMinimumSize(new java.awt.Dimension(20, 20));
        i22.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i22);
        i22.setBounds(573, 199, 20, 20);

        i23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        i23.setMaximumSize(new java.awt.Dimension(20, 20));
        i23.setMinimumSize(new java.awt.Dimension(20, 20));
        i23.setPreferredSize(new java.awt.Dimension(20, 20));
        panelHoras.add(i23);
        i23.setBounds(573, 236, 20, 20);

        // The legend has lblVerde and lblRojo at x 13 and lblGris and lblAmarillo at x 138, in two
        // rows below the grid.
        lblRojo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/occupied.jpg")));
        lblRojo.setText("lblRojo");
        lblRojo.setMaximumSize(new java.awt.Dimension(115, 21));
        lblRojo.setMinimumSize(new java.awt.Dimension(115, 21));
        lblRojo.setPreferredSize(new java.awt.Dimension(115, 21));
        panelHoras.add(lblRojo);
        lblRojo.setBounds(13, 301, 115, 21);

        lblGris.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/n_a.jpg")));
        lblGris.setText("lblGris");
        lblGris.setMaximumSize(new java.awt.Dimension(115, 21));
        lblGris.setMinimumSize(new java.awt.Dimension(115, 21));
        lblGris.setPreferredSize(new java.awt.Dimension(115, 21));
        panelHoras.add(lblGris);
        lblGris.setBounds(138, 279, 115, 21);
        lblGris.getAccessibleContext().setAccessibleDescription("");

        lblVerde.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/available.jpg")));
        lblVerde.setText("lblVerde");
        lblVerde.setMaximumSize(new java.awt.Dimension(115, 21));
        lblVerde.setMinimumSize(new java.awt.Dimension(115, 21));
        lblVerde.setPreferredSize(new java.awt.Dimension(115, 21));
        panelHoras.add(lblVerde);
        lblVerde.setBounds(13, 279, 115, 21);

        lblAmarillo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/selected.jpg")));
        lblAmarillo.setText("lblAmarillo");
        lblAmarillo.setMaximumSize(new java.awt.Dimension(115, 21));
        lblAmarillo.setMinimumSize(new java.awt.Dimension(115, 21));
        lblAmarillo.setPreferredSize(new java.awt.Dimension(115, 21));
        panelHoras.add(lblAmarillo);
        lblAmarillo.setBounds(138, 301, 115, 21);

        botSiguiente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/siguiente.png")));
        botSiguiente.setText("botSiguiente");
        botSiguiente.setMaximumSize(new java.awt.Dimension(144, 32));
        botSiguiente.setMinimumSize(new java.awt.Dimension(144, 32));
        botSiguiente.setPreferredSize(new java.awt.Dimension(144, 32));
        botSiguiente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botSiguienteActionPerformed(evt);
            }
        });

        panelHoras.add(botSiguiente);
        botSiguiente.setBounds(544, 287, 144, 32);

        // lblEstado starts with the off image; HiloEstadoPlanta changes it after each status
        // check.
        lblEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/off.png")));
        lblEstado.setText("lblEstado");
        lblEstado.setMaximumSize(new java.awt.Dimension(255, 24));
        lblEstado.setMinimumSize(new java.awt.Dimension(255, 24));
        lblEstado.setPreferredSize(new java.awt.Dimension(255, 24));
        panelHoras.add(lblEstado);
        lblEstado.setBounds(280, 287, 255, 24);

        lblFechaElegida.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblFechaElegida.setText("lblFechaElegida");
        panelHoras.add(lblFechaElegida);
        lblFechaElegida.setBounds(29, 20, 140, 14);

        panelReservas.add(panelHoras);
        // panelHoras starts inside panelReservas, below panelFechaPlanta at y 140. The screen
        // switches move it into panelConfirmarReserva and back.
        panelHoras.setBounds(10, 140, 717, 335);

        lblHiloComprobar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloComprobar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloComprobar.setText("jLabel1");
        panelReservas.add(lblHiloComprobar);
        // The busy label lies inside the area panelHoras covers. It is shown while panelHoras is
        // hidden, during a check or a plant load.
        lblHiloComprobar.setBounds(90, 180, 540, 20);

        panelReservas.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelReservas, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelCancelar.setMaximumSize(new java.awt.Dimension(737, 482));
        panelCancelar.setMinimumSize(new java.awt.Dimension(737, 482));
        panelCancelar.setPreferredSize(new java.awt.Dimension(737, 482));
        panelCancelar.setLayout(null);

        panelDatosCancelar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        panelDatosCancelar.setMaximumSize(new java.awt.Dimension(720, 460));
        panelDatosCancelar.setMinimumSize(new java.awt.Dimension(720, 460));
        panelDatosCancelar.setPreferredSize(new java.awt.Dimension(720, 460));
        panelDatosCancelar.setLayout(null);

        lblHayReservas.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblHayReservas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHayReservas.setText("lblHayReservas");
        panelDatosCancelar.add(lblHayReservas);
        lblHayReservas.setBounds(20, 50, 680, 14);

        botBorrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/papelera.png")));
        botBorrar.setText("botBorrar");
        botBorrar.setMaximumSize(new java.awt.Dimension(144, 32));
        botBorrar.setMinimumSize(new java.awt.Dimension(144, 32));
        botBorrar.setPreferredSize(new java.awt.Dimension(144, 32));
        botBorrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botBorrarActionPerformed(evt);
            }
        });

        panelDatosCancelar.add(botBorrar);
        botBorrar.setBounds(287, 392, 144, 32);

        lblTextoEmail.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextoEmail.setText("lblTextoEmail");
        panelDatosCancelar.add(lblTextoEmail);
        lblTextoEmail.setBounds(50, 330, 620, 14);

        lblEmailCancelar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEmailCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/email.png")));
        lblEmailCancelar.setText("lblEmailCancelar");
        panelDatosCancelar.add(lblEmailCancelar);
        lblEmailCancelar.setBounds(50, 355, 620, 24);

        panelDatosCancelar.add(scrollReservas);
        // scrollReservas is 680 pixels wide, matching the column widths set in ajustaColumnas.
        scrollReservas.setBounds(20, 90, 680, 220);

        lblHiloMisReservas.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloMisReservas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloMisReservas.setText("lblHiloMisReservas");
        lblHiloMisReservas.setRequestFocusEnabled(false);
        panelDatosCancelar.add(lblHiloMisReservas);
        lblHiloMisReservas.setBounds(30, 20, 660, 15);

        lblNoHayReservas.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblNoHayReservas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNoHayReservas.setText("lblNoHayReservas");
        panelDatosCancelar.add(lblNoHayReservas);
        // lblNoHayReservas and lblHayReservas almost overlap; only one of them is shown at a time.
        lblNoHayReservas.setBounds(20, 58, 680, 14);

        lblHiloBorrar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloBorrar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloBorrar.setText("lblHiloBorrar");
        panelDatosCancelar.add(lblHiloBorrar);
        lblHiloBorrar.setBounds(150, 434, 410, 15);

        panelCancelar.add(panelDatosCancelar);
        panelDatosCancelar.setBounds(10, 10, 720, 460);

        panelCancelar.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelCancelar, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelConfirmarReserva.setMaximumSize(new java.awt.Dimension(737, 482));
        panelConfirmarReserva.setMinimumSize(new java.awt.Dimension(737, 482));
        panelConfirmarReserva.setPreferredSize(new java.awt.Dimension(737, 482));
        panelConfirmarReserva.setLayout(null);

        panelDatosReserva.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        panelDatosReserva.setMaximumSize(new java.awt.Dimension(717, 129));
        panelDatosReserva.setMinimumSize(new java.awt.Dimension(717, 129));
        panelDatosReserva.setPreferredSize(new java.awt.Dimension(717, 129));
        panelDatosReserva.setLayout(null);

        botAtras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/atras.png")));
        botAtras.setText("botAtras");
        botAtras.setMaximumSize(new java.awt.Dimension(144, 32));
        botAtras.setMinimumSize(new java.awt.Dimension(144, 32));
        botAtras.setPreferredSize(new java.awt.Dimension(144, 32));
        botAtras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botAtrasActionPerformed(evt);
            }
        });

        panelDatosReserva.add(botAtras);
        botAtras.setBounds(398, 84, 144, 32);

        botGrabar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/disco.png")));
        botGrabar.setText("botGrabar");
        botGrabar.setMaximumSize(new java.awt.Dimension(144, 32));
        botGrabar.setMinimumSize(new java.awt.Dimension(144, 32));
        botGrabar.setPreferredSize(new java.awt.Dimension(144, 32));
        botGrabar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botGrabarActionPerformed(evt);
            }
        });

        panelDatosReserva.add(botGrabar);
        botGrabar.setBounds(544, 84, 144, 32);

        lblPlantaConfirmar.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblPlantaConfirmar.setText("lblPlantaConfirmar");
        panelDatosReserva.add(lblPlantaConfirmar);
        lblPlantaConfirmar.setBounds(30, 53, 650, 14);

        lblFechaConfirmar.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblFechaConfirmar.setText("lblFechaConfirmar");
        panelDatosReserva.add(lblFechaConfirmar);
        lblFechaConfirmar.setBounds(30, 83, 350, 14);

        lblTextoConfirmar.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblTextoConfirmar.setText("lblTextoConfirmar");
        panelDatosReserva.add(lblTextoConfirmar);
        lblTextoConfirmar.setBounds(30, 23, 660, 14);

        panelConfirmarReserva.add(panelDatosReserva);
        panelDatosReserva.setBounds(10, 3, 717, 129);

        panelConfirmarReserva.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelConfirmarReserva, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelReservaRealizada.setMaximumSize(new java.awt.Dimension(737, 482));
        panelReservaRealizada.setMinimumSize(new java.awt.Dimension(737, 482));
        panelReservaRealizada.setPreferredSize(new java.awt.Dimension(737, 482));
        panelReservaRealizada.setLayout(null);

        panelDatosReservaRealizada.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        panelDatosReservaRealizada.setMaximumSize(new java.awt.Dimension(720, 460));
        panelDatosReservaRealizada.setMinimumSize(new java.awt.Dimension(720, 460));
        panelDatosReservaRealizada.setPreferredSize(new java.awt.Dimension(720, 460));
        panelDatosReservaRealizada.setLayout(null);

        lblHiloGrabar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloGrabar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloGrabar.setText("lblHiloGrabar");
        panelDatosReservaRealizada.add(lblHiloGrabar);
        lblHiloGrabar.setBounds(20, 20, 680, 15);

        lblReloj.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/reloj.png")));
        panelDatosReservaRealizada.add(lblReloj);
        lblReloj.setBounds(550, 150, 130, 130);

        botOtraReserva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/nueva.png")));
        botOtraReserva.setText("botOtraReserva");
        botOtraReserva.setMaximumSize(new java.awt.Dimension(144, 32));
        botOtraReserva.setMinimumSize(new java.awt.Dimension(144, 32));
        botOtraReserva.setPreferredSize(new java.awt.Dimension(144, 32));
        botOtraReserva.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botOtraReservaActionPerformed(evt);
            }
        });

        panelDatosReservaRealizada.add(botOtraReserva);
        botOtraReserva.setBounds(282, 390, 144, 32);

        // With the horizontal bar removed, the saved-hours list scrolls only vertically.
        scrollHoras.setHorizontalScrollBar(null);
        textAreaHoras.setColumns(20);
        textAreaHoras.setRows(5);
        scrollHoras.setViewportView(textAreaHoras);

        panelDatosReservaRealizada.add(scrollHoras);
        scrollHoras.setBounds(270, 160, 180, 96);

        lblFechaReservada.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblFechaReservada.setText("lblFechaReservada");
        panelDatosReservaRealizada.add(lblFechaReservada);
        lblFechaReservada.setBounds(250, 105, 430, 14);

        lblPlantaReservada.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblPlantaReservada.setText("lblPlantaReservada");
        panelDatosReservaRealizada.add(lblPlantaReservada);
        lblPlantaReservada.setBounds(250, 80, 450, 14);

        lblImagenCalendario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/calendario.png")));
        panelDatosReservaRealizada.add(lblImagenCalendario);
        lblImagenCalendario.setBounds(40, 150, 130, 110);

        lblHorasReservadas.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblHorasReservadas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHorasReservadas.setText("lblHorasReservadas");
        panelDatosReservaRealizada.add(lblHorasReservadas);
        lblHorasReservadas.setBounds(250, 140, 220, 14);

        lblTextoConfirmacionReserva.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextoConfirmacionReserva.setText("lblTextoConfirmacionReserva");
        panelDatosReservaRealizada.add(lblTextoConfirmacionReserva);
        lblTextoConfirmacionReserva.setBounds(20, 325, 680, 14);

        lblEmailConfirmacionReserva.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEmailConfirmacionReserva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/email.png")));
        lblEmailConfirmacionReserva.setText("lblEmailConfirmacionReserva");
        panelDatosReservaRealizada.add(lblEmailConfirmacionReserva);
        lblEmailConfirmacionReserva.setBounds(70, 344, 560, 30);

        lblTextoConfirmacionReservaOff2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextoConfirmacionReservaOff2.setText("lblTextoConfirmacionReservaOff2");
        panelDatosReservaRealizada.add(lblTextoConfirmacionReservaOff2);
        lblTextoConfirmacionReservaOff2.setBounds(20, 315, 680, 14);

        lblTextoConfirmacionReservaOff.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextoConfirmacionReservaOff.setText("lblTextoConfirmacionReservaOff");
        panelDatosReservaRealizada.add(lblTextoConfirmacionReservaOff);
        lblTextoConfirmacionReservaOff.setBounds(28, 295, 670, 14);

        lblTextoConfirmacionArriba.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblTextoConfirmacionArriba.setText("lblTextoConfirmacionArriba");
        panelDatosReservaRealizada.add(lblTextoConfirmacionArriba);
        lblTextoConfirmacionArriba.setBounds(250, 55, 440, 14);

        panelReservaRealizada.add(panelDatosReservaRealizada);
        panelDatosReservaRealizada.setBounds(10, 10, 720, 460);

        panelReservaRealizada.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelReservaRealizada, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // The content pane's GroupLayout holds only the layered pane, at 740 × 525 by default and
        // allowed to grow.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelContenedor, GroupLayout.DEFAULT_SIZE, 740, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelContenedor, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents


    /**
     * Both fields must be filled before a form login starts, and both cases use the same warning.
     * An empty user name puts the focus on the user field; an empty password puts it on the
     * password field.
     */
    private void botLoginActionPerformed(ActionEvent evt) {
        if(txtUser.getText().length()==0) {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.aviso.identificacion"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            txtUser.requestFocus();
        } else if(txtPassword.getPassword().length==0) {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.aviso.identificacion"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            txtPassword.requestFocus();
        } else{
            //se comprueba la identificacion del usuario
            HiloLogin hiloLogin = new HiloLogin(false);
            hiloLogin.inicio();
        }
    }

    /**
     * Enter or the down arrow moves to the password field and selects its whole content, so typing
     * replaces any earlier password.
     */
    private void txtUserKeyPressed(KeyEvent evt) {
        if(evt.getKeyChar()=='\n' || evt.getKeyCode()==KeyEvent.VK_DOWN) {
            txtPassword.requestFocus();
            txtPassword.setSelectionStart(0);
            txtPassword.setSelectionEnd(txtPassword.getPassword().length);
        }
    }

    /**
     * Enter or the down arrow moves to the login button. The up arrow returns to the user field
     * with its text selected.
     */
    private void txtPasswordKeyPressed(KeyEvent evt) {
        if(evt.getKeyChar()=='\n' || evt.getKeyCode()==KeyEvent.VK_DOWN) {
            botLogin.requestFocus();
        } else if(evt.getKeyCode()==KeyEvent.VK_UP) {
            txtUser.requestFocus();
            txtUser.setSelectionStart(0);
            txtUser.setSelectionEnd(txtUser.getText().length());
        }
    }

    /**
     * A new Reserva drops the previous check's hours, counters and ids, so HiloComprobar starts
     * from an empty booking and fills in plant, date, occupied hours and limits.
     */
    private void botComprobarActionPerformed(ActionEvent evt) {
        //se comprueba el estado de las reservas
        reserva=null;
        reserva=new Reserva();
        HiloComprobar hilo = new HiloComprobar();
        hilo.inicio();
    }

    /**
     * Runs only on action events, such as a click; code calling setSelected fires none, so the
     * resets in disponibilidadHoras and marcaOcupadas leave the counters alone. Ticking raises the
     * day, week and total counters of reserva by one and shows the selected image; unticking
     * lowers them and shows available again. For example, with 2 hours already booked that day,
     * ticking two boxes makes the day counter 4.
     */
    private void c00ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c00.isEnabled()) {
            if(c00.isSelected()) {
                i00.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                // The counters start from the values dameSlots read from the server, so after this
                // they include the new choice. botSiguiente and botGrabar compare them with the
                // limits.
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c00.isSelected()){
                i00.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                // Unticking undoes exactly the three increments above, so ticking and then
                // unticking the same box leaves the counters where they were.
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule as c00ActionPerformed, for hour 01 and label i01.
     */
    private void c01ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c01.isEnabled()) {
            if(c01.isSelected()) {
                i01.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c01.isSelected()){
                i01.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 02 and label i02; each tick or untick moves all three counters by one.
     */
    private void c02ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c02.isEnabled()) {
            if(c02.isSelected()) {
                i02.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c02.isSelected()){
                i02.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 03 and label i03.
     */
    private void c03ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c03.isEnabled()) {
            if(c03.isSelected()) {
                i03.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c03.isSelected()){
                i03.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 04 and label i04.
     */
    private void c04ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c04.isEnabled()) {
            if(c04.isSelected()) {
                i04.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c04.isSelected()){
                i04.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 05 and label i05, the last box of the first column.
     */
    private void c05ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c05.isEnabled()) {
            if(c05.isSelected()) {
                i05.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c05.isSelected()){
                i05.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 06 and label i06, the top of the second column.
     */
    private void c06ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c06.isEnabled()) {
            if(c06.isSelected()) {
                i06.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c06.isSelected()){
                i06.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 07 and label i07.
     */
    private void c07ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c07.isEnabled()) {
            if(c07.isSelected()) {
                i07.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c07.isSelected()){
                i07.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 08 and label i08.
     */
    private void c08ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c08.isEnabled()) {
            if(c08.isSelected()) {
                i08.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c08.isSelected()){
                i08.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 09 and label i09.
     */
    private void c09ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c09.isEnabled()) {
            if(c09.isSelected()) {
                i09.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c09.isSelected()){
                i09.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 10 and label i10.
     */
    private void c10ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c10.isEnabled()) {
            if(c10.isSelected()) {
                i10.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c10.isSelected()){
                i10.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 11 and label i11, the last box of the second column.
     */
    private void c11ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c11.isEnabled()) {
            if(c11.isSelected()) {
                i11.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c11.isSelected()){
                i11.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 12 and label i12, the top of the third column.
     */
    private void c12ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c12.isEnabled()) {
            if(c12.isSelected()) {
                i12.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c12.isSelected()){
                i12.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 13 and label i13.
     */
    private void c13ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c13.isEnabled()) {
            if(c13.isSelected()) {
                i13.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c13.isSelected()){
                i13.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 14 and label i14.
     */
    private void c14ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c14.isEnabled()) {
            if(c14.isSelected()) {
                i14.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c14.isSelected()){
                i14.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 15 and label i15.
     */
    private void c15ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c15.isEnabled()) {
            if(c15.isSelected()) {
                i15.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c15.isSelected()){
                i15.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 16 and label i16.
     */
    private void c16ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c16.isEnabled()) {
            if(c16.isSelected()) {
                i16.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c16.isSelected()){
                i16.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 17 and label i17, the last box of the third column.
     */
    private void c17ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c17.isEnabled()) {
            if(c17.isSelected()) {
                i17.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c17.isSelected()){
                i17.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Same rule for hour 18 and label i18, the top of the fourth column.
     */
    private void c18ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c18.isEnabled()) {
            if(c18.isSelected()) {
                i18.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c18.isSelected()){
                i18.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }



    /**
     * Same rule for hour 19 and label i19, written with nested ifs; the untick branch lowers the
     * same three counters by one.
     */
    private void c19ActionPerformed(ActionEvent evt) {
        if (c19.isEnabled()) {
            if (c19.isSelected()) {
                i19.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() + 1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() + 1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() + 1);
            } else {
                if (!c19.isSelected()) {
                    i19.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                    reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() - 1);
                    reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() - 1);
                    reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() - 1);
                }
            }
        }
    }

    /**
     * Same rule for hour 20 and label i20.
     */
    private void c20ActionPerformed(ActionEvent evt) {
        if (c20.isEnabled()) {
            if (c20.isSelected()) {
                i20.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() + 1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() + 1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() + 1);
            } else {
                if (!c20.isSelected()) {
                    i20.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                    reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() - 1);
                    reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() - 1);
                    reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() - 1);
                }
            }
        }
    }

    /**
     * Same rule for hour 21 and label i21.
     */
    private void c21ActionPerformed(ActionEvent evt) {
        if (c21.isEnabled()) {
            if (c21.isSelected()) {
                i21.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() + 1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() + 1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() + 1);
            } else {
                if (!c21.isSelected()) {
                    i21.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                    reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() - 1);
                    reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() - 1);
                    reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() - 1);
                }
            }
        }
    }

    /**
     * Same rule for hour 22 and label i22.
     */
    private void c22ActionPerformed(ActionEvent evt) {
        if (c22.isEnabled()) {
            if (c22.isSelected()) {
                i22.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() + 1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() + 1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() + 1);
            } else {
                if (!c22.isSelected()) {
                    i22.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                    reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() - 1);
                    reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() - 1);
                    reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() - 1);
                }
            }
        }
    }

    /**
     * Same rule for hour 23 and label i23, the last slot of the day.
     */
    private void c23ActionPerformed(ActionEvent evt) {
        if (c23.isEnabled()) {
            if (c23.isSelected()) {
                i23.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() + 1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() + 1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() + 1);
            } else {
                if (!c23.isSelected()) {
                    i23.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                    reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia() - 1);
                    reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana() - 1);
                    reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal() - 1);
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: a ticked hour, then the
     * day, week and total limits, then a chosen practice. A counter equal to its limit passes;
     * only going above it is refused. The title key and the WARNING_MESSAGE type are shared by
     * every warning here.
     */
    private void botSiguienteActionPerformed(ActionEvent evt) {
        if (hayMarcas()) {
            // Worked case: a day limit of 3, with 2 hours already booked and two boxes ticked,
            // gives 4 > 3 and the warning, whose text ends with the limit 3. Unticking one box
            // gives 3 and the check passes.
            if (reserva.getSlotsUsuarioDia() > reserva.getSlotsLimiteDia()) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsDia") + Integer.toString(reserva.getSlotsLimiteDia()), 
                        propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            } else {
                if (reserva.getSlotsUsuarioSemana() > reserva.getSlotsLimiteSemana()) {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsSemana") + Integer.toString(reserva.getSlotsLimiteSemana()), 
                            propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
                } else {
                    if (reserva.getSlotsUsuarioTotal() > reserva.getSlotsLimiteTotal()) {
                        JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsTotal") + Integer.toString(reserva.getSlotsLimiteTotal()), 
                                propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
                    } else {
                        if (comboPracticas.getSelectedIndex() == 0) {
                            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.seleccionPractica"), 
                                    propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
                        } else {
                            // The combo index works as a list index because both start with the
                            // blank entry. Index 0 was refused just above, so the empty id is
                            // never stored.
                            reserva.setIdPractica((String)listaIDPracticas.get(comboPracticas.getSelectedIndex()));
                            panelLogin.setVisible(false);
                            panelReservas.setVisible(false);
                            panelConfirmarReserva.setVisible(true);
                            lblTituloPanel.setText(propiedades.getProperty("panelConfirmarReserva.lblTituloDatosReserva"));
                            // Plant and date come from the values HiloComprobar stored in reserva,
                            // not from the combo or calendar, which may have changed since the
                            // check.
                            lblPlantaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblPlantaConfirmar") + " " + reserva.getDescripcion());
                            lblFechaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblFechaConfirmar") + " " + reserva.getFecha());
                            lblPlantaElegida.setVisible(false);
                            lblFechaElegida.setVisible(false);
                            // Adding panelHoras here takes it out of panelReservas, so the
                            // confirmation screen shows the same boxes with their ticks. botAtras,
                            // botOtraReserva and botMisReservas put it back.
                            panelConfirmarReserva.add(panelHoras);
                            // Hidden because the grid now sits on the confirmation screen, where
                            // botGrabar and botAtras take over.
                            botSiguiente.setVisible(false);
                        }
                    }
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.faltaHora"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Repeats the limit checks on the confirmation screen, where the boxes can still be changed
     * because panelHoras moved there. It then rebuilds the hour list and saves. There is no
     * practice check, because botSiguiente already stored the practice id in reserva.
     */
    private void botGrabarActionPerformed(ActionEvent evt) {
        if (hayMarcas()) {
            if (reserva.getSlotsUsuarioDia() > reserva.getSlotsLimiteDia()) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsDia") + Integer.toString(reserva.getSlotsLimiteDia()), 
                        propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            } else {
                if (reserva.getSlotsUsuarioSemana() > reserva.getSlotsLimiteSemana()) {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsSemana") + Integer.toString(reserva.getSlotsLimiteSemana()), 
                            propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
                } else {
                    if (reserva.getSlotsUsuarioTotal() > reserva.getSlotsLimiteTotal()) {
                        JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsTotal") + Integer.toString(reserva.getSlotsLimiteTotal()), 
                                propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
                    } else {
                        // leeHoras must finish before the thread starts, because HiloGrabar walks
                        // the hour list it builds.
                        leeHoras();
                        HiloGrabar hilo = new HiloGrabar();
                        hilo.inicio();
                    }
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.faltaHora"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Returns to the booking screen. panelHoras goes back into panelReservas but hidden, so a new
     * check is needed before moving on.
     */
    private void botAtrasActionPerformed(ActionEvent evt) {
        panelLogin.setVisible(false);
        panelConfirmarReserva.setVisible(false);
        panelReservas.setVisible(true);
        lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
        panelHoras.setVisible(false);
        botSiguiente.setVisible(true);
        lblPlantaElegida.setVisible(true);
        lblFechaElegida.setVisible(true);
        panelReservas.add(panelHoras);
    }

    /**
     * Switches screens. When the booking, confirmation and result screens are all hidden, as on
     * the cancel screen, it returns to the booking screen with panelHoras hidden and restores the
     * folder icon. Otherwise it opens the cancel screen, swaps the icon and text so the next click
     * leads back, and loads the bookings on HiloMisReservas.
     */
    private void botMisReservasActionPerformed(ActionEvent evt) {
        if (!panelReservas.isVisible() && !panelConfirmarReserva.isVisible() && !panelReservaRealizada.isVisible()) {
            panelCancelar.setVisible(false);
            panelConfirmarReserva.setVisible(false);
            panelReservaRealizada.setVisible(false);
            panelReservas.setVisible(true);
            // panelHoras may still sit in panelConfirmarReserva from an earlier confirmation, so
            // it is added back here.
            panelReservas.add(panelHoras);
            botSiguiente.setVisible(true);
            panelHoras.setVisible(false);
            lblFechaElegida.setVisible(true);
            lblPlantaElegida.setVisible(true);
            lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
            botMisReservas.setIcon(new ImageIcon(getClass().getResource("/imagenes/carpeta.png")));
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas1"));
        } else {
            panelReservas.setVisible(false);
            panelConfirmarReserva.setVisible(false);
            panelReservaRealizada.setVisible(false);
            panelCancelar.setVisible(true);
            // lblHiloBorrar stays hidden until HiloBorrar starts deleting.
            lblHiloBorrar.setVisible(false);
            lblTituloPanel.setText(propiedades.getProperty("panelCancelar.lblTituloAnular"));
            botMisReservas.setIcon(new ImageIcon(getClass().getResource("/imagenes/nueva.png")));
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas2"));
            HiloMisReservas hilo = new HiloMisReservas();
            hilo.inicio();
        }
    }

    /**
     * Reading the ticks, asking for confirmation and deleting all happen on HiloBorrar.
     */
    private void botBorrarActionPerformed(ActionEvent evt) {
        HiloBorrar hilo = new HiloBorrar();
        hilo.inicio();
    }

    /**
     * Same steps as botAtras, starting from the result screen. panelHoras returns to
     * panelReservas, hidden until the next check.
     */
    private void botOtraReservaActionPerformed(ActionEvent evt) {
        panelLogin.setVisible(false);
        panelConfirmarReserva.setVisible(false);
        panelReservaRealizada.setVisible(false);
        panelReservas.setVisible(true);
        lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
        panelHoras.setVisible(false);
        botSiguiente.setVisible(true);
        lblPlantaElegida.setVisible(true);
        lblFechaElegida.setVisible(true);
        panelReservas.add(panelHoras);
    }

    /**
     * Ignored while comboActivado is false. The item text before the first '-' is lowercased, so
     * an item starting "PT-" gives "pt" and loads pt.properties.
     */
    private void comboIdiomasActionPerformed(ActionEvent evt) {
        if (comboActivado) {
            String[] aux = ((String)comboIdiomas.getSelectedItem()).split("-");
            idioma = aux[0].toLowerCase();
            cargaIdioma();
        }
    }

    /**
     * Reloads the practices of the selected plant with one request on the shared connection. It
     * runs on whichever thread changed the selection: the event thread for a user pick,
     * HiloCargaPlantas during loading. Any exception, such as one from an index of -1 while the
     * plant combo is empty, ends the call with no message.
     */
    private void comboPlantasActionPerformed(ActionEvent evt) {
        try {
            // Both are cleared together, so the combo and the id list stay aligned.
            comboPracticas.removeAllItems();
            listaIDPracticas.clear();
            String lab_id = (String)listaIDPlantas.get(comboPlantas.getSelectedIndex());
            Document xmlSalida = XMLGenerar.dameListaPracticasPlanta(lab_id);
            Document xmlEntrada = cliente.envia(xmlSalida);
            if (!XMLParsear.hayError(xmlEntrada)) {
                // The reply alternates ids and names, with the names in the current language.
                String[] lista = XMLParsear.listaPracticasPlanta(xmlEntrada, idioma);
                // The blank item and the empty id go in first, so combo index i maps to
                // listaIDPracticas.get(i).
                comboPracticas.addItem(" ");
                listaIDPracticas.add("");
                if (lista.length > 0) {
                    // A plant with no practices disabled the check button; this one has some.
                    botComprobar.setEnabled(true);
                    // the list alternates ids (even positions) and descriptions (odd positions)
                    for (int i = 0; i < lista.length; ++i) {
                        if (i % 2 == 0) {
                            listaIDPracticas.add(lista[i]);
                            continue;
                        }
                        comboPracticas.addItem(" " + lista[i]);
                    }
                    // Two entries mean one practice (one id and one name), which is preselected at
                    // index 1. With more practices the blank item stays selected and the user must
                    // pick one.
                    if (lista.length == 2) {
                        comboPracticas.setSelectedIndex(1);
                    } else {
                        comboPracticas.setSelectedIndex(0);
                    }
                } else {
                    // With no practices the check button is disabled and the combo shows only a
                    // notice.
                    botComprobar.setEnabled(false);
                    comboPracticas.addItem(" " + propiedades.getProperty("panelReservas.comboPracticas.noPracticas"));
                }
            } else {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.practicas") + "\n" + XMLParsear.dameError(xmlEntrada), 
                        propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception ex) {
        }
    }

    private void comboPracticasActionPerformed(ActionEvent evt) {
    }

    /**
     * Writes every translated text and runs after each language load. Each check on a panel's
     * visibility below overwrites lblTituloPanel for that panel, so the title follows the visible
     * screen. Texts that include reserva values show whatever reserva holds at the moment.
     */
    private void ponTextos() throws Exception {
        lblTitulo.setText(propiedades.getProperty("panelLogin.lblTitulo"));
        // The font argument is null, so the title uses the look and feel's default border font
        // rather than the Tahoma 11 set in initComponents.
        panelDatosLogin.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelLogin.bordeLogin"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 51, 153)));
        botLogin.setText(propiedades.getProperty("panelLogin.botLogin"));
        lblUser.setText(propiedades.getProperty("panelLogin.lblUser"));
        lblPassword.setText(propiedades.getProperty("panelLogin.lblPassword"));
        // new Locale(idioma) gives the calendar month and day names in the chosen language.
        Locale loc = new Locale(idioma);
        calendario.setLocale(loc);
        if (panelReservas.isVisible()) {
            lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
        }
        // A disabled check button with no plant ids means there are no plants (a plant with no
        // practices disables it too). The notice entry is rebuilt so that it is translated as well.
        if (!botComprobar.isEnabled() && listaIDPlantas.isEmpty()) {
            comboPlantas.removeAllItems();
            comboPlantas.addItem(" " + propiedades.getProperty("panelReservas.comboPlantas.noPlantas"));
        }
        panelFechaPlanta.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelReservas.panelFechaPlanta"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 51, 153)));
        botComprobar.setText(propiedades.getProperty("panelReservas.botComprobar"));
        panelHoras.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelReservas.bordeHoras"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 51, 153)));
        lblFechaElegida.setText(propiedades.getProperty("panelReservas.lblFechaElegida") + reserva.getFecha());
        lblPlantaElegida.setText(propiedades.getProperty("panelReservas.lblPlantaElegida") + reserva.getDescripcion());
        lblVerde.setText(propiedades.getProperty("panelReservas.lblVerde"));
        lblRojo.setText(propiedades.getProperty("panelReservas.lblRojo"));
        lblAmarillo.setText(propiedades.getProperty("panelReservas.lblAmarillo"));
        lblGris.setText(propiedades.getProperty("panelReservas.lblGris"));
        // getEncendida reflects the last plant status check; before any check it is whatever a new
        // Reserva holds.
        if (reserva.getEncendida()) {
            lblEstado.setText(propiedades.getProperty("panelReservas.lblON"));
        } else {
            lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
        }
        botSiguiente.setText(propiedades.getProperty("panelReservas.botSiguiente"));
        if (panelConfirmarReserva.isVisible()) {
            lblTituloPanel.setText(propiedades.getProperty("panelConfirmarReserva.lblTituloDatosReserva"));
        }
        botAtras.setText(propiedades.getProperty("panelConfirmarReserva.botAtras"));
        botGrabar.setText(propiedades.getProperty("panelConfirmarReserva.botGrabar"));
        lblTextoConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblTextoConfirmar"));
        lblPlantaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblPlantaConfirmar") + " " + reserva.getDescripcion());
        lblFechaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblFechaConfirmar") + " " + reserva.getFecha());
        if (panelCancelar.isVisible()) {
            lblTituloPanel.setText(propiedades.getProperty("panelCancelar.lblTituloAnular"));
        }
        // The column 0 header is a space, since that column holds the delete tick.
        colReserva[0] = " ";
        colReserva[1] = propiedades.getProperty("panelCancelar.colReserva1");
        colReserva[2] = propiedades.getProperty("panelCancelar.colReserva2");
        colReserva[3] = propiedades.getProperty("panelCancelar.colReserva3");
        colReserva[4] = propiedades.getProperty("panelCancelar.colReserva4");
        colReserva[5] = propiedades.getProperty("panelCancelar.colReserva5");
        // There is no model before the first bookings load. Once there is one, a structure-changed
        // event makes the JTable rebuild its columns with default widths, so ajustaColumnas runs
        // again.
        if (tModeloReservas != null) {
            tModeloReservas.fireTableStructureChanged();
            ajustaColumnas();
        }
        lblHiloMisReservas.setText(propiedades.getProperty("panelCancelar.lblHiloAnular"));
        lblHiloBorrar.setText(propiedades.getProperty("panelCancelar.lblHiloBorrar"));
        lblHayReservas.setText(propiedades.getProperty("panelCancelar.lblHayReservas"));
        lblNoHayReservas.setText(propiedades.getProperty("panelCancelar.lblNoHayReservas"));
        lblTextoEmail.setText(propiedades.getProperty("panelCancelar.lblTextoEmail"));
        botBorrar.setText(propiedades.getProperty("panelCancelar.botBorrar"));
        if (panelReservaRealizada.isVisible()) {
            lblTituloPanel.setText(propiedades.getProperty("panelReservaRealizada.lblTituloDatosReserva"));
        }
        lblTextoConfirmacionArriba.setText(propiedades.getProperty("panelReservaRealizada.lblTextoConfirmacionArriba"));
        lblFechaReservada.setText(propiedades.getProperty("panelReservaRealizada.lblFechaReservada") + reserva.getFecha());
        lblPlantaReservada.setText(propiedades.getProperty("panelReservaRealizada.lblPlantaReservada") + reserva.getDescripcion());
        lblHorasReservadas.setText(propiedades.getProperty("panelReservaRealizada.lblHorasReservadas"));
        lblHiloGrabar.setText(propiedades.getProperty("panelReservaRealizada.lblHiloGrabar"));
        botOtraReserva.setText(propiedades.getProperty("panelReservaRealizada.botOtraReserva"));
        lblTextoConfirmacionReserva.setText(propiedades.getProperty("panelReservaRealizada.lblTextoConfirmacionReserva"));
        lblTextoConfirmacionReservaOff.setText(propiedades.getProperty("panelReservaRealizada.lblTextoConfirmacionReservaOff"));
        lblTextoConfirmacionReservaOff2.setText(propiedades.getProperty("panelReservaRealizada.lblTextoConfirmacionReservaOff2"));
        // The button text follows the screen: on the cancel screen it shows the way back
        // (botMisReservas2), elsewhere the bookings list (botMisReservas1).
        if (!panelCancelar.isVisible()) {
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas1"));
        } else {
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas2"));
        }
    }

    private class HiloLogin extends Thread {

        /**
         * Set once by the constructor. true sends the credentials already in usuario from the page
         * parameters; false takes the typed user and the encrypted typed password.
         */
        private boolean loginWeb;

        public HiloLogin(boolean l) {
            loginWeb = l;
        }

        /**
         * Only calls start(); each Hilo* class here uses the same inicio and run pair.
         */
        public void inicio() {
            start();
        }

        @Override
        public void run() {

            // The button shows a progress text and stays disabled until the end of run, so a
            // second login cannot start while this one is running.
            botLogin.setText(propiedades.getProperty("panelLogin.hiloLogin"));
            botLogin.setEnabled(false);
            
            // Read in both modes, but only the form login uses it.
            String password = new String(txtPassword.getPassword());

            try {
                //Fuera del login web se cifra la contraseña introducida y se guardan las credenciales
                if (!loginWeb) {
                    password = Encriptar.encriptar(password, "MD5");
                    usuario.setPassword(password);
                    usuario.setUser(txtUser.getText());
                }

                try {

                    //La conexión se crea en el primer login y se reutiliza después.
                    if (cliente == null) {
                        // Opening the connection sits inside the inner try, so a refused
                        // connection is reported with the connection error and leaves cliente
                        // null.
                        cliente = new Cliente(servidor, puerto);
                    }

                    //Coger valores de login
                    String u = usuario.getUser();
                    String p = usuario.getPassword();
                    
                    //Enviar petición al servidor para comprobar el login
                    Document xmlSalida = XMLGenerar.clienteLogin(u, p);
                    Document xmlEntrada = cliente.envia(xmlSalida);
                    
                    //Se espera el resultado del login con un timeout de 5 segundos.
                    String acceso;
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = 0L;

                    if (!XMLParsear.hayError(xmlEntrada)) {

                        // "-1" stands for no answer yet and is the value that keeps the wait loop
                        // going.
                        acceso = "-1";

                        // XMLParsear.resultadoLogin reads the same reply on each pass. The loop
                        // ends on the first value other than "-1" or after 5000 ms of wall time.
                        while (acceso.equals("-1") && elapsedTime < 5000) {
                            acceso = XMLParsear.resultadoLogin(xmlEntrada);
                            elapsedTime = System.currentTimeMillis() - startTime;
                        }

                        // "1" is a granted login and "0" wrong credentials. Any other value,
                        // including "-1" after the wait, gives the general login error.
                        if (acceso.equals("1")) {
                            //Guardar los datos del usuario en el objeto local
                            usuario = XMLParsear.datosUsuario(xmlEntrada);
                            // The parsed user object gets back the exact user and password that
                            // were sent, so later requests such as dameSlots and grabaReserva send
                            // the same credentials.
                            usuario.setUser(u);
                            usuario.setPassword(p);
                            //calcularDesfase devuelve el desfase en minutos
                            usuario.setDesfase(calcularDesfase(serverTime));

                            panelLogin.setVisible(false);
                            lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
                            panelBotonesAplicacion.setVisible(true);
                            panelReservas.setVisible(true);

                            //Mostrar los datos del usuario en los labels correspondientes
                            lblNombreUsuario.setText(usuario.getNombre());
                            lblEmailUsuario.setText(usuario.getEmail());

                            // comboActivado is true by now, so marking the combo fires its
                            // listener and reloads the texts for idioma.
                            marcaIdiomaEnCombo();
                            // Without a lang parameter, the user's stored language from the server
                            // replaces the one taken from the first language line.
                            if (getParameter("lang") == null) {
                                idioma = usuario.getIdioma();
                                cargaIdioma();
                            }

                            //Lanzar hilo que carga las plantas del usuario
                            HiloCargaPlantas hilo = new HiloCargaPlantas();
                            // Plants are loaded only after a granted login, on their own thread,
                            // over the same connection.
                            hilo.inicio();
                        } else if (acceso.equals("0")) {
                            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.identificacion"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                            // Wrong credentials clear both fields and put the focus back on the
                            // user name.
                            txtUser.setText("");
                            txtPassword.setText("");
                            txtUser.requestFocus();
                        } else {
                            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.login"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                            botLogin.requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.login") + "\n" + XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception ex) {
                    // A failed exchange closes and drops the connection, so the next login attempt
                    // opens a fresh one.
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                    if (cliente != null) {
                        cliente.cierra();
                    }
                    cliente = null;
                    botLogin.requestFocus();
                }
            } catch (Exception ex) {
                // Reached only when the form path fails before the network part, that is in
                // Encriptar.encriptar or the two setters after it. The dialog is a warning with
                // the cipher error key.
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.cifrado"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
                cliente = null;
                botLogin.requestFocus();
            }

            // Reached on every path, so the button always comes back with its normal text.
            botLogin.setEnabled(true);
            botLogin.setText(propiedades.getProperty("panelLogin.botLogin"));
        }

        //La conexion es remota, por tanto el servidor no tiene porque estar en la 
        //misma zona horaria que la aplicación cliente, calculemos el desfase horario
        //con respecto al servidor.
        private int calcularDesfase(String miliseg) {

            // Returns the applet clock minus the server clock in minutes, rounded to whole hours
            // with a remainder of 30 or more moving away from zero. serverTime is fixed when init
            // reads it, so the time between page load and login also counts, and the rounding
            // absorbs any part of it under 30 minutes. A non-numeric serverTime makes
            // Long.parseLong throw; the inner catch in run reports that as a connection error.
            Date fechaApplet = new Date(); //fecha actual
            long milisegundosApplet = fechaApplet.getTime(); //milisegundos de applet
            long milisegundosServidor = Long.parseLong(miliseg); //milisegundos del servidor

            // Integer division truncates toward zero, so 95.9 minutes counts as 95.
            int desfase = (int) ((milisegundosApplet - milisegundosServidor) / (60 * 1000)); //desfase de applet con respecto al servidor
            
            // % keeps the sign of desfase, so the absolute value is taken before choosing the
            // rounding branch: -95 % 60 is -35, giving 35.
            int modulo = desfase % 60;
            modulo = Math.abs(modulo);

            //Redondeamos el desfase a horas completas
            if (modulo >= 0 && modulo <= 29) {
                // A remainder under 30 minutes truncates: 125 becomes 2 × 60 = 120, and -25
                // becomes 0.
                desfase = desfase / 60;
                desfase = desfase * 60;
            } else if (modulo >= 30 && modulo <= 59) {
                // A remainder of 30 minutes or more adds one hour away from zero: 95 becomes (1 +
                // 1) × 60 = 120, and -95 becomes (-1 - 1) × 60 = -120.
                desfase = (desfase / 60) + (desfase < 0 ? -1 : 1);
                desfase = desfase * 60;
            }

            return desfase; //devolver en minutos el desfase
        }
    }

    /**
     * Fills comboPlantas and listaIDPlantas for the logged-in user on a background thread, showing
     * lblHiloComprobar meanwhile. Selecting the first plant at the end makes
     * comboPlantasActionPerformed load that plant's practices.
     */
    private class HiloCargaPlantas extends Thread {

        public HiloCargaPlantas() {
        }

        public void inicio() {
            start();
        }

        @Override
        public void run() {

            // The check button stays off until at least one plant arrives. After a server or
            // connection error it stays off.
            botComprobar.setEnabled(false);
            lblHiloComprobar.setVisible(true);
            lblHiloComprobar.setText(propiedades.getProperty("panelReservas.hiloCargaPlantas"));

            try {
                comboPlantas.removeAllItems();
                listaIDPlantas.clear();

                //Enviar petición al servidor para obtener las plantas del usuario
                Document xmlSalida = XMLGenerar.dameListaPlantasUsuario(usuario.getId());
                Document xmlEntrada = cliente.envia(xmlSalida);

                if (!XMLParsear.hayError(xmlEntrada)) {
                    // Even positions are ids and odd positions names, so a list of 4 gives two
                    // plants, with names in the current language.
                    String[] lista = XMLParsear.listaPlantasUsuario(xmlEntrada, idioma);

                    if (lista.length > 0) {
                        for (int i = 0; i < lista.length; i++) {

                            if (i % 2 == 0) {
                                listaIDPlantas.add(lista[i]);
                            } else {
                                comboPlantas.addItem(" " + lista[i]);
                            }
                            // Runs once per entry; the net effect is that any non-empty list
                            // enables the button.
                            botComprobar.setEnabled(true);
                        }

                        // Selecting index 0 fires comboPlantasActionPerformed on this thread,
                        // which loads the first plant's practices.
                        comboPlantas.setSelectedIndex(0);
                    } else {
                        botComprobar.setEnabled(false);
                        // The notice item has no id in listaIDPlantas, which is how ponTextos
                        // recognises it and translates it again.
                        comboPlantas.addItem(" " + propiedades.getProperty("panelReservas.comboPlantas.noPlantas"));
                    }
                } else {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.plantas") + "\n" + XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
            }
            // The busy label is hidden on every path; the button keeps the state set above.
            lblHiloComprobar.setVisible(false);
        }
    }

	/************************** Hilo Comprobar ****************************/
	
    private class HiloComprobar extends Thread {

		/**
		 * The chosen day's start and end on the server clock. calcularRangoFechasSQLDisponibilidad
		 * sets both before dameDisponibilidad and dameSlots send them.
		 */
		private String fechaSQLDesde = "";
		private String fechaSQLHasta = "";

        public HiloComprobar() {
        }

        public void inicio() {
            start();
        }

        @Override
        public void run() {

            // The grid is hidden during the check, so the user cannot tick boxes that are about to
            // be reset.
            botComprobar.setEnabled(false);
            panelHoras.setVisible(false);
            lblHiloComprobar.setVisible(true);
            lblHiloComprobar.setText(propiedades.getProperty("panelReservas.hiloComprobar"));

            // Plant name and date are stored in reserva now, and later screens show these values
            // even if the combo or calendar changes. The name is trimmed of the leading space the
            // combo items carry.
            reserva.setDescripcion(((String) comboPlantas.getSelectedItem()).trim());
            // fechaCorta gives the text that calcularRangoFechasSQLDisponibilidad splits on '-'
            // and reads as day, month and year.
            reserva.setFecha(FuncionesFecha.fechaCorta(calendario.getDate()));

            //Guardamos el id seleccionado
            reserva.setIdPlanta((String) listaIDPlantas.get(comboPlantas.getSelectedIndex()));

            lblFechaElegida.setText(propiedades.getProperty("panelReservas.lblFechaElegida") + reserva.getFecha()); //Actualizar label con fecha elegida
            lblPlantaElegida.setText(propiedades.getProperty("panelReservas.lblPlantaElegida") + reserva.getDescripcion()); //Planta elegida
  
            // The plant status is checked in parallel on its own connection. It must start after
            // the plant id is stored, because it reads the id from reserva.
            HiloEstadoPlanta hiloEstado = new HiloEstadoPlanta();
            hiloEstado.inicio();

            // The range must be computed before the availability request and dameSlots read the
            // two fields.
            calcularRangoFechasSQLDisponibilidad();

            // Every box is reset here, and marcaOcupadas then marks the occupied ones, so this
            // order must stay.
            calcularDisponibilidad();

            //Lanzar petición al servidor con el identificador de la planta y con el rango de fechas que se va a solicitar
            try {
                // Sends the plant id and the server-clock range of the chosen day; the reply lists
                // the taken hours as server hours.
                Document xmlSalida = XMLGenerar.dameDisponibilidad(reserva.getIdPlanta(), fechaSQLDesde, fechaSQLHasta);
                Document xmlEntrada = cliente.envia(xmlSalida);

                //Si no hay error, se activan las slots
                if (!XMLParsear.hayError(xmlEntrada)) {
                    //Obtener en un array de cadenas las horas ocupadas y marcarlas como ocupadas

                    String[] horas = XMLParsear.disponibilidad(xmlEntrada);

                    for (int i = 0; i < horas.length; i++) {
                        //Calculo de la hora para adaptarla a la local, ahora se trabaja en horas
                        //Se pasa el desfase de minutos a horas, sumando posteriormente 24 porque 
                        //no nos interesan números negativos. En el MOD 24 en los casos de desfase se acumula más de un día.
                        int nuevaHora = (Integer.parseInt(horas[i]) + (usuario.getDesfase() / 60) + 24) % 24;

                        // Example: server hour 22 with desfase 120 gives (22 + 2 + 24) % 24 = 0,
                        // stored as "00"; hour 1 with desfase -180 gives (1 - 3 + 24) % 24 = 22.
                        // Single digits get a leading zero to match the "00" to "09" strings in
                        // marcaOcupadas.
                        if (nuevaHora <= 9) {
                            reserva.setHora("0" + Integer.toString(nuevaHora));
                        } else {
                            reserva.setHora(Integer.toString(nuevaHora));
                        }
                    }

                    //Marcar las horas ocupadas.
                    marcaOcupadas();

                    // dameSlots runs after the hours are marked. It overwrites the limits and the
                    // user's current counts, which the box handlers then raise and lower.
                    dameSlots();
                    panelHoras.setVisible(true);
                    botSiguiente.setVisible(true);
                } else {
                    // A server error leaves panelHoras hidden, so nothing can be ticked for this
                    // check.
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.comprobar") + "\n" + XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
            }
            // Re-enabled on every path, so another check can start.
            botComprobar.setEnabled(true);
            lblHiloComprobar.setVisible(false);
        }

        /**
         * Builds local 00:00:00 and 23:59:59 of the chosen day, then subtracts desfase minutes to
         * put both on the server clock. With desfase 120, local 00:00:00 becomes 22:00:00 of the
         * day before, and 23:59:59 becomes 21:59:59 of the same day.
         */
        private void calcularRangoFechasSQLDisponibilidad() {
            //Calculamos el rango de busqueda (desde las 0:00 del día elegido incluyéndolo, hasta las 23:59 del mismo.
            String[] auxFecha = reserva.getFecha().split("-");

            //En GregorianCalendar, los meses empiezan en 0. Por ello a Enero le corresponde el 0, no el 1.
            GregorianCalendar inicio = new GregorianCalendar(Integer.parseInt(auxFecha[2]), Integer.parseInt(auxFecha[1]) - 1, Integer.parseInt(auxFecha[0]), 0, 0, 0);
            // The end is 23:59:59, so the range covers the whole local day up to its last second.
            GregorianCalendar fin = new GregorianCalendar(Integer.parseInt(auxFecha[2]), Integer.parseInt(auxFecha[1]) - 1, Integer.parseInt(auxFecha[0]), 23, 59, 59);

            // GregorianCalendar.add rolls days, months and years over as needed, so a shift past
            // midnight lands on the right day.
            inicio.add(GregorianCalendar.MINUTE, -usuario.getDesfase());
            fin.add(GregorianCalendar.MINUTE, -usuario.getDesfase());
            
            //Pasamos gregoriancalendar a date y despues a string
            Date fechaInicio = new Date(inicio.getTimeInMillis());
            // Both Dates carry the shifted instants; FuncionesFecha.fechaFormatoSQL turns them
            // into the two strings sent to the server.
            Date fechaFin = new Date(fin.getTimeInMillis());

            /*
             * Completar fechaSQLDesde y fechaSQLHasta 
             * ya ajustadas con el desfase
             */
            fechaSQLDesde = FuncionesFecha.fechaFormatoSQL(fechaInicio);
            fechaSQLHasta = FuncionesFecha.fechaFormatoSQL(fechaFin);
        }

        /**
         * Compares the chosen date with today through FuncionesFecha.fechaFormatoNumero, on the
         * local clock and without desfase. A later day makes every box available; today makes them
         * available and then disables the hours up to now; an earlier day disables them all.
         */
        private void calcularDisponibilidad() {
            Date fecha = new Date(); //Fecha actual
            int numeroHoy = FuncionesFecha.fechaFormatoNumero(fecha);
            int horaHoy = FuncionesFecha.horaDeFecha(fecha);
            int numeroCalendario = FuncionesFecha.fechaFormatoNumero(calendario.getDate());

            //La fecha elegida es mayor que la actual, todas las reservas están dispombiles
            if (numeroCalendario > numeroHoy) {
                // A future day: every box enabled, unticked and shown as available.
                disponibilidadHoras("available.jpg", true, false);
            } else {
                //Hoy es el día elegido, se deshabilitan las horas anteriores a la actual
                if (numeroCalendario == numeroHoy) {
                    disponibilidadHoras("available.jpg", true, false);
                    // The current hour of the local clock decides which boxes of today close.
                    disponibilidadDiaActual(horaHoy);
                //El día elegido es anterior a hoy, todas las reservas están no disponibles
                } else {
                    // A past day: every box disabled and shown as not available, so hayMarcas
                    // finds nothing and the checks refuse to continue.
                    disponibilidadHoras("n_a.jpg", false, false);
                }
            }
        }

        /**
         * Sets all 24 indicators to one image and all boxes to one enabled and ticked state. The
         * callers pass ("available.jpg", true, false) or ("n_a.jpg", false, false).
         */
        private void disponibilidadHoras(String imagen, boolean enabled, boolean selected) {
            i00.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i01.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i02.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i03.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i04.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i05.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i06.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i07.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i08.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i09.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i10.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i11.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i12.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i13.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i14.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i15.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i16.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i17.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i18.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i19.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i20.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i21.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i22.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));
            i23.setIcon(new ImageIcon(getClass().getResource("/imagenes/" + imagen)));

            // setEnabled comes before setSelected for each box; neither call fires the box's
            // action handler, so the counters of reserva are not touched.
            c00.setEnabled(enabled);
            c00.setSelected(selected);
            c01.setEnabled(enabled);
            c01.setSelected(selected);
            c02.setEnabled(enabled);
            c02.setSelected(selected);
            c03.setEnabled(enabled);
            c03.setSelected(selected);
            c04.setEnabled(enabled);
            c04.setSelected(selected);
            c05.setEnabled(enabled);
            c05.setSelected(selected);
            c06.setEnabled(enabled);
            c06.setSelected(selected);
            c07.setEnabled(enabled);
            c07.setSelected(selected);
            c08.setEnabled(enabled);
            c08.setSelected(selected);
            c09.setEnabled(enabled);
            c09.setSelected(selected);
            c10.setEnabled(enabled);
            c10.setSelected(selected);
            c11.setEnabled(enabled);
            c11.setSelected(selected);
            c12.setEnabled(enabled);
            c12.setSelected(selected);
            c13.setEnabled(enabled);
            c13.setSelected(selected);
            c14.setEnabled(enabled);
            c14.setSelected(selected);
            c15.setEnabled(enabled);
            c15.setSelected(selected);
            c16.setEnabled(enabled);
            c16.setSelected(selected);
            c17.setEnabled(enabled);
            c17.setSelected(selected);
            c18.setEnabled(enabled);
            c18.setSelected(selected);
            c19.setEnabled(enabled);
            c19.setSelected(selected);
            c20.setEnabled(enabled);
            c20.setSelected(selected);
            c21.setEnabled(enabled);
            c21.setSelected(selected);
            c22.setEnabled(enabled);
            c22.setSelected(selected);
            c23.setEnabled(enabled);
            c23.setSelected(selected);
        }

		// Metodo que actualizar la disponibilidad de los bloques
		// Si es el dia actual, las horas previas a la actual deben aparecer como no disponibles
		private void disponibilidadDiaActual(int hora)
		{
			// The bound is inclusive, so the current hour closes too: at 14:xx boxes 00 to 14 are
			// disabled and 15 onward stay open. Each branch unticks before disabling, so no past
			// hour counts in hayMarcas.
			for (int i=0;i<=hora;i++){
				if (i==0){
					c00.setSelected(false);
					c00.setEnabled(false);
					i00.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==1){
					c01.setSelected(false);
					c01.setEnabled(false);
					i01.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==2){
					c02.setSelected(false);
					c02.setEnabled(false);
					i02.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==3){
					c03.setSelected(false);
					c03.setEnabled(false);
					i03.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==4){
					c04.setSelected(false);
					c04.setEnabled(false);
					i04.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==5){
					c05.setSelected(false);
					c05.setEnabled(false);
					i05.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==6){
					c06.setSelected(false);
					c06.setEnabled(false);
					i06.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==7){
					c07.setSelected(false);
					c07.setEnabled(false);
					i07.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==8){
					c08.setSelected(false);
					c08.setEnabled(false);
					i08.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==9){
					c09.setSelected(false);
					c09.setEnabled(false);
					i09.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==10){
					c10.setSelected(false);
					c10.setEnabled(false);
					i10.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==11){
					c11.setSelected(false);
					c11.setEnabled(false);
					i11.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==12){
					c12.setSelected(false);
					c12.setEnabled(false);
					i12.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==13){
					c13.setSelected(false);
					c13.setEnabled(false);
					i13.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==14){
					c14.setSelected(false);
					c14.setEnabled(false);
					i14.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==15){
					c15.setSelected(false);
					c15.setEnabled(false);
					i15.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==16){
					c16.setSelected(false);
					c16.setEnabled(false);
					i16.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==17){
					c17.setSelected(false);
					c17.setEnabled(false);
					i17.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==18){
					c18.setSelected(false);
					c18.setEnabled(false);
					i18.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==19){
					c19.setSelected(false);
					c19.setEnabled(false);
					i19.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==20){
					c20.setSelected(false);
					c20.setEnabled(false);
					i20.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==21){
					c21.setSelected(false);
					c21.setEnabled(false);
					i21.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==22){
					c22.setSelected(false);
					c22.setEnabled(false);
					i22.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
				else if (i==23){
					c23.setSelected(false);
					c23.setEnabled(false);
					i23.setIcon(new ImageIcon(getClass().getResource( "/imagenes/n_a.jpg" )));
				}
			}
		}
		
		// Metodo para pedir los slots
		private void dameSlots()throws Exception
		{
			// All exceptions are caught here. A server error or an exception shows the comprobar
			// error, and the counters keep the values of the new Reserva.
			try{					
				// obtener xml y enviarlo
				Document xmlSalida = XMLGenerar.dameSlots(usuario.getUser(),reserva.getIdPlanta(),fechaSQLDesde,fechaSQLHasta, usuario.getDesfase());
				// The request carries the user, the plant, the day's server range and desfase.
				Document xmlEntrada = cliente.envia(xmlSalida);
					
				//comprobar si error
				if (XMLParsear.hayError(xmlEntrada) == false){
					// The slot values come back as strings and are parsed with Integer.parseInt; a
					// non-numeric one throws into the catch below.
					String[] slots = XMLParsear.slots(xmlEntrada);
					// Only a reply of exactly six values is used, in this order: total, week and
					// day limits, then the user's total, week and day counts. Any other length
					// leaves reserva unchanged.
					if (slots.length == 6){
						reserva.setSlotsLimiteTotal(Integer.parseInt(slots[0]));
						reserva.setSlotsLimiteSemana(Integer.parseInt(slots[1]));
						reserva.setSlotsLimiteDia(Integer.parseInt(slots[2]));
						reserva.setSlotsUsuarioTotal(Integer.parseInt(slots[3]));
						reserva.setSlotsUsuarioSemana(Integer.parseInt(slots[4]));
						reserva.setSlotsUsuarioDia(Integer.parseInt(slots[5]));
					}
				}
				else
					JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.comprobar")+"\n"+XMLParsear.dameError(xmlEntrada),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
				}
			catch(Exception ex){
				JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.comprobar")+"\n"+ex.toString(),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
			}
		}
		
		//metodo que marca las horas ocupadas
		private void marcaOcupadas()
		{
			// Walks the two-digit hours stored by run. For each match it ticks and disables the
			// box and shows the occupied image, so hayMarcas and leeHoras skip it. A string
			// outside "00" to "23" matches no branch and is ignored.
			for (int i=0;i<reserva.getTotalHoras();i++) {
				String hora = reserva.getHora(i);
				if (hora.compareTo("00")==0) {
					c00.setSelected(true);
					c00.setEnabled(false);
					i00.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("01")==0) {
					c01.setSelected(true);
					c01.setEnabled(false);
					i01.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));
				}
				else if (hora.compareTo("02")==0) {
					c02.setSelected(true);
					c02.setEnabled(false);
					i02.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("03")==0) {
					c03.setSelected(true);
					c03.setEnabled(false);
					i03.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("04")==0) {
					c04.setSelected(true);
					c04.setEnabled(false);
					i04.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("05")==0) {
					c05.setSelected(true);
					c05.setEnabled(false);
					i05.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("06")==0) {
					c06.setSelected(true);
					c06.setEnabled(false);
					i06.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("07")==0) {
					c07.setSelected(true);
					c07.setEnabled(false);
					i07.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("08")==0) {
					c08.setSelected(true);
					c08.setEnabled(false);
					i08.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("09")==0) {
					c09.setSelected(true);
					c09.setEnabled(false);
					i09.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("10")==0) {
					c10.setSelected(true);
					c10.setEnabled(false);
					i10.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("11")==0) {
					c11.setSelected(true);
					c11.setEnabled(false);
					i11.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("12")==0) {
					c12.setSelected(true);
					c12.setEnabled(false);
					i12.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("13")==0) {
					c13.setSelected(true);
					c13.setEnabled(false);
					i13.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("14")==0) {
					c14.setSelected(true);
					c14.setEnabled(false);
					i14.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("15")==0) {
					c15.setSelected(true);
					c15.setEnabled(false);
					i15.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("16")==0) {
					c16.setSelected(true);
					c16.setEnabled(false);
					i16.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("17")==0) {
					c17.setSelected(true);
					c17.setEnabled(false);
					i17.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("18")==0) {
					c18.setSelected(true);
					c18.setEnabled(false);
					i18.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("19")==0) {
					c19.setSelected(true);
					c19.setEnabled(false);
					i19.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("20")==0) {
					c20.setSelected(true);
					c20.setEnabled(false);
					i20.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("21")==0) {
					c21.setSelected(true);
					c21.setEnabled(false);
					i21.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("22")==0) {
					c22.setSelected(true);
					c22.setEnabled(false);
					i22.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}
				else if (hora.compareTo("23")==0) {
					c23.setSelected(true);
					c23.setEnabled(false);
					i23.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/occupied.jpg" )));					
				}					
			}
		}
    }


	/************************** Hilo Estado Planta ****************************/
	
	private class HiloEstadoPlanta extends Thread
	{
		/**
		 * Each check builds its own instance, and run reads the plant id from reserva when it
		 * starts.
		 */
		public HiloEstadoPlanta(){}
		
		public void inicio()
		{ start(); }
		
		/**
		 * Asks the server whether the selected plant is on, over a private connection rather than
		 * the shared cliente, which HiloComprobar is using at the same time.
		 */
		public void run()
		{
			// Shows off first, so the state of an earlier plant does not remain while the request
			// runs.
			lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/off.png" )));
			lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
			// Declared outside the try so the finally block can close it.
			Cliente clienteAux = null;
			try{
				//conectarse al servidor en hilo distinto
				clienteAux = new Cliente(servidor, puerto);
				// obtener xml y enviarlo
				Document xmlSalida = XMLGenerar.dameEstadoPlanta(reserva.getIdPlanta());
				// The reply is kept before FIN is sent, and it is parsed only afterwards.
				Document xmlEntrada = clienteAux.envia(xmlSalida);
				// FIN goes out on this private connection right after the reply, since nothing
				// else is sent on it.
				xmlSalida = XMLGenerar.FIN();
				clienteAux.envia(xmlSalida);
				//comprobar si error
				if (XMLParsear.hayError(xmlEntrada) == false){
					String estado = XMLParsear.estadoPlanta(xmlEntrada);
					// Only "1" means on; any other value shows off.
					if (estado.equals("1")){
						lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/on.png" )));
						lblEstado.setText(propiedades.getProperty("panelReservas.lblON"));
						// getEncendida later drives the on/off text in ponTextos and which
						// confirmation texts HiloGrabar shows.
						reserva.setEncendida(true);
					}
					else{
						lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/off.png" )));
						lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
						reserva.setEncendida(false);
					}
				}
				else{
					JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.estado")+"\n"+XMLParsear.dameError(xmlEntrada),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
				}		
			}
			catch (Exception ex){
				// A failed check is shown as off, and reserva records off too.
				lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/off.png" )));
				lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
				reserva.setEncendida(false);
				JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.estado")+"\n"+ex.toString(),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
			}
			finally{
				// The connection is released whether the exchange ended with FIN or failed.
				if (clienteAux != null){
					clienteAux.cierra();
				}
			}
		}
	}

    /*
     * Worker threads of the ClienteReservas applet: one loads the user's reservations,
     * one cancels selected ones, and one saves a new reservation.
     */

	private class HiloMisReservas extends Thread{

		public HiloMisReservas(){
		}

		public void inicio(){
			start();
		}

		/**
		 * Loads the user's bookings into a new table and shows either the list with its delete
		 * controls or the no-bookings notice.
		 */
		public void run(){

			// The button stays disabled for the whole load, so a second click cannot start another
			// load or switch screens in the middle.
			botMisReservas.setEnabled(false);

			// Everything tied to a result is hidden until the reply decides between the empty case
			// and the non-empty case.
			botBorrar.setVisible(false);
			lblTextoEmail.setVisible(false);
			lblEmailCancelar.setVisible(false);
			lblHiloMisReservas.setVisible(true);
			lblHayReservas.setVisible(false);
			lblNoHayReservas.setVisible(false);

			try{
				// Asks for the logged-in user's bookings over the shared connection.
				Document xmlSalida=XMLGenerar.dameReservas(usuario.getUser());
				Document xmlEntrada=cliente.envia(xmlSalida);

				if(!XMLParsear.hayError(xmlEntrada)){
					// Five entries per booking: id, description, start, end and a flag.
					// Descriptions come in the current language.
					String [] resultado = XMLParsear.reservasUsuario(xmlEntrada,idioma);
					// f is the table row being filled; it moves on after the fifth entry of each
					// booking.
					int f=0;

					if (resultado.length==0){
						lblNoHayReservas.setVisible(true);
						// An empty table still replaces the previous one, so old rows never stay
						// on screen.
						construyeTabla(0);
					}else{
						botBorrar.setVisible(true);
						lblEmailCancelar.setVisible(true);
						lblTextoEmail.setVisible(true);
						lblEmailCancelar.setText(usuario.getEmail());
						lblHayReservas.setVisible(true);
						listaIDReservas.clear();
						// Rows = entries / 5, so 15 entries make 3 rows.
						construyeTabla(resultado.length/5);

						for (int i=0;i<resultado.length;i++){
							// Position 0 of each group is the id. It is kept in listaIDReservas at
							// the row's index instead of in a visible column.
							if (i%5==0){
								listaIDReservas.add(resultado[i]);
							}else if(i%5==1){
								// Position 1, the description, goes to column 1.
								tModeloReservas.setValueAt(resultado[i],f,i%5);
							}else if(i%5==2){

								// Position 2, the start time, fills two columns: column 2 gets the
								// date and column 3 the hour, both shifted by desfase. (i + 1) % 5
								// is 3 here.
								String fecha = FuncionesFecha.calcularFechaReservaHecha(resultado[i],usuario.getDesfase());
								String inicio = FuncionesFecha.calcularHoraReservaHecha(resultado[i], usuario.getDesfase());
								tModeloReservas.setValueAt(fecha,f,i%5);
								tModeloReservas.setValueAt(inicio,f,(i+1)%5);

							}else if(i%5==3){

								// Position 3, the end time, goes to column 4, so the hour columns
								// read start, then end.
								String fin = FuncionesFecha.calcularHoraReservaHecha(resultado[i], usuario.getDesfase());
								tModeloReservas.setValueAt(fin,f,(i%5)+1);

							}else if(i%5==4){
								
								// Position 4 is the flag: a value starting with "1" shows si.png
								// in column 5, anything else shows no.png.
								if (resultado[i].startsWith("1")){
									tModeloReservas.setValueAt(new ImageIcon(getClass().getResource("/imagenes/si.png")),f,(i%5)+1);
								}else{
									tModeloReservas.setValueAt(new ImageIcon(getClass().getResource("/imagenes/no.png")),f,(i%5)+1);
								}
								// Only the fifth entry moves f, so all five entries of a booking
								// land in the same row.
								f++;
							}
						}
					}

				}else{
					JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.error.misReservas") + "\n"
							+ XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
				}

			}catch (Exception ex) {
				JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + " \n" +
						ex.getMessage(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
			}

			// Both steps run after success or failure, so the busy label never stays visible and
			// the button always comes back.
			lblHiloMisReservas.setVisible(false);
			botMisReservas.setEnabled(true);
		}

	}

	/**
	 * Deletes the ticked bookings after two checks and a confirmation, then reloads the list. A
	 * ticked booking on today's date blocks the whole batch.
	 */
	private class HiloBorrar extends Thread{

		/**
		 * Ids of the bookings to delete, collected again on each run from the ticked rows.
		 */
		private ArrayList listaBorrar;

		public HiloBorrar(){
			listaBorrar=new ArrayList();
		}

		public void inicio(){
			start();
		}

		public void run(){

			// Both buttons stay disabled until the end of run, including the reload.
			botBorrar.setEnabled(false);
			botMisReservas.setEnabled(false);

			// Reads the model from the last HiloMisReservas load; botBorrar is visible only after
			// a load that returned rows.
			int filas = tModeloReservas.getRowCount();
			listaBorrar.clear();
			boolean seleccionadaHoy=false;

			for (int i=0;i<filas;i++){
				// A row counts only when column 0 holds Boolean.TRUE; unticked or empty cells are
				// skipped. The id comes from the same row index in listaIDReservas.
				if(tModeloReservas.getValueAt(i,0)==Boolean.TRUE){
					listaBorrar.add(listaIDReservas.get(i));

					// Column 2 holds the booking date as HiloMisReservas wrote it.
					if(this.esHoy((String)tModeloReservas.getValueAt(i,2))){
						seleccionadaHoy=true;
					}
				}
			}

			// No ticked row gives only a warning; so does any ticked booking for today. Nothing is
			// deleted in either case.
			if(listaBorrar.isEmpty()){
				JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.aviso.borrar"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);

			}else if (seleccionadaHoy){
				JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.aviso.borrarHoy"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);

			}else {
				Object [] opciones = {propiedades.getProperty("ClienteReservas.opciones.si"), propiedades.getProperty("ClienteReservas.opciones.no")};
				// showOptionDialog returns the index of the chosen button. The first option (key
				// ClienteReservas.opciones.si) is index 0, which equals YES_OPTION; the second
				// button or closing the dialog deletes nothing.
				int n = JOptionPane.showOptionDialog(null, propiedades.getProperty("panelCancelar.pregunta.borrar.texto"), propiedades.getProperty("panelCancelar.pregunta.borrar.titulo"), JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opciones, opciones[0]);

				if (n == JOptionPane.YES_OPTION){

					lblHiloBorrar.setVisible(true);

					// One request per id. A failure is reported and the loop goes on with the next
					// id.
					for (int i=0;i<listaBorrar.size();i++){
						try{
							// Each request carries the booking id and desfase.
							Document xmlSalida=XMLGenerar.borraReserva((String)listaBorrar.get(i),usuario.getDesfase());
							Document xmlEntrada=cliente.envia(xmlSalida);

							if(!XMLParsear.hayError(xmlEntrada)){
								XMLParsear.borrada(xmlEntrada);

							}else{
								JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.error.borrar") + "\n" +
										XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
							}

						}catch (Exception ex) {
							JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" +
									ex.getMessage(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
						}
					}

					// The list is reloaded on this thread so that the rows and listaIDReservas
					// match the server again before the buttons below come back.
					HiloMisReservas hilo=new HiloMisReservas();
					hilo.run();
				}
			}
			// Reached on every path, so the buttons come back even after a warning.
			lblHiloBorrar.setVisible(false);
			botMisReservas.setEnabled(true);
			botBorrar.setEnabled(true);
		}

		/**
		 * Compares only the text before the first space in the cell with today's fechaCorta text,
		 * so both must share one date format. A cell without a space is compared whole.
		 */
		private boolean esHoy(String fecha) {

			Date hoy = new Date();
			String hoyFormato = FuncionesFecha.fechaCorta(hoy);

			String[] fechaHora = fecha.split(" ");

			if(hoyFormato.equals(fechaHora[0])){
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * Saves each hour of reserva with its own request and lists the outcome per hour. The result
	 * screen appears at once with a busy label, and the confirmation texts show only when at least
	 * one hour was saved.
	 */
	private class HiloGrabar extends Thread{

		public HiloGrabar(){

		}

		public void inicio(){
			start();
		}

		public void run(){

			// Counts the hours the server confirmed with "1".
			int grabadas=0;

			// Switches straight to the result screen, so the progress and the outcome show in the
			// same place.
			panelLogin.setVisible(false);
			panelReservas.setVisible(false);
			panelConfirmarReserva.setVisible(false);
			panelCancelar.setVisible(false);
			panelReservaRealizada.setVisible(true);
			lblTituloPanel.setText(propiedades.getProperty("panelReservaRealizada.lblTituloDatosReserva"));

			botMisReservas.setEnabled(false);
			lblHiloGrabar.setVisible(true);

			// The confirmation texts start hidden; the end of run shows the ones that match the
			// outcome and the plant state.
			lblEmailConfirmacionReserva.setVisible(false);
			lblTextoConfirmacionReserva.setVisible(false);
			lblTextoConfirmacionReservaOff.setVisible(false);
			lblTextoConfirmacionReservaOff2.setVisible(false);

			// Uses the confirmar keys, with plant and date from reserva.
			lblPlantaReservada.setText(propiedades.getProperty("panelConfirmarReserva.lblPlantaConfirmar") + " " + reserva.getDescripcion());
			lblFechaReservada.setText(propiedades.getProperty("panelConfirmarReserva.lblFechaConfirmar") + " " + reserva.getFecha());
			lblEmailConfirmacionReserva.setText(usuario.getEmail());

			textAreaHoras.setEditable(true);
			// Cleared so results from an earlier save do not mix in.
			textAreaHoras.setText("");

			// The date is split once into its '-' parts and reused for every hour.
			String[] fechaReserva = reserva.getFecha().split("-");

			for (int i=0;i<reserva.getTotalHoras();i++){

				// Example: "09:00 - 10:00" splits on spaces to "09:00", then on ':' to "09". The
				// request then covers 09:00:00 to 09:59:59 local time, shifted by desfase in
				// calcularFechaReserva.
				String aux = reserva.getHora(i);
				String[] horas = aux.split(" ");
				String[] horaReserva = horas[0].split(":");

				try{

					// Each request carries plant, practice, start, end, user, password, email,
					// language and desfase.
					Document xmlSalida=XMLGenerar.grabaReserva(reserva.getIdPlanta(),reserva.getIdPractica(),FuncionesFecha.calcularFechaReserva
							(fechaReserva,horaReserva[0], 0, 0, usuario.getDesfase()),FuncionesFecha.calcularFechaReserva(fechaReserva,
									horaReserva[0], 59, 59, usuario.getDesfase()),usuario.getUser(),usuario.getPassword(),usuario.getEmail(),
									idioma,usuario.getDesfase());

					Document xmlEntrada=cliente.envia(xmlSalida);

					if(!XMLParsear.hayError(xmlEntrada)){
						String resultado = XMLParsear.grabada(xmlEntrada);

						// "1" appends OK and counts the hour, and "0" appends ERROR. Any other
						// answer shows a warning with the date and hour instead of adding a line.
						if(resultado.equals("1")){
							textAreaHoras.append(reserva.getHora(i) + " - OK" + "\n");
							grabadas++;

						}else if (resultado.equals("0")){
							textAreaHoras.append(reserva.getHora(i) + " - ERROR" + "\n");

						}else{
							JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservaRealizada.error.grabar") +
									"\n" + reserva.getFecha() + " " + reserva.getHora(i), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
						}
					}else{
						JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservaRealizada.error.grabar") + "\n" + reserva.getFecha()
								+ " " + reserva.getHora(i) + "\n" + XMLParsear.dameError(xmlEntrada),
								propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
					}

				}catch (Exception ex) {
					// A failed hour is reported and the loop continues with the next one.
					JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.getMessage(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
				}
			}

			// The list is set back to read-only once all the result lines are in.
			textAreaHoras.setEditable(false);
			lblHiloGrabar.setVisible(false);
			botOtraReserva.setVisible(true);
			botMisReservas.setEnabled(true);

			// Only with at least one saved hour: the email label shows, plus one confirmation text
			// when the plant was last seen on, or the two Off texts when it was off.
			if(grabadas>0){
				lblEmailConfirmacionReserva.setVisible(true);
				if(reserva.getEncendida()){
					lblTextoConfirmacionReserva.setVisible(true);
				}else{
					lblTextoConfirmacionReservaOff.setVisible(true);
					lblTextoConfirmacionReservaOff2.setVisible(true);
				}
			}
		}
	}

}
