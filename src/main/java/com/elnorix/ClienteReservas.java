package com.elnorix;

import com.toedter.calendar.JCalendar;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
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
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.TableColumn;

/**
 * Applet cliente del sistema de reservas.
 */
public class ClienteReservas extends JApplet {

    private String idioma, servidor;
    private int puerto;
    private Usuario usuario;
    private String serverTime;
    private Properties propiedades; // Propiedades globales del fichero de traducción
    private JCalendar calendario;
    private Cliente cliente = null;
    private Reserva reserva;
    //Listas con los ID's correspondientes a los nombres que se muestran por pantalla
    private ArrayList listaIDPlantas;
    private ArrayList listaIDPracticas;
    private ArrayList listaIDReservas;
    //Array que contiene los textos que se usarán en la primera fila de la tabla en la que se muestran las reservas
    private String[] colReserva;
    //Modelo de la tabla que muestra las reservas
    private MyTableModel tModeloReservas;
    //Tabla en la que se mostrarán las reservas
    private JTable tablaReservas;
    //Para activar o desactivar el combo de idiomas
    private boolean comboActivado;
    private JButton botAtras;
    private JButton botBorrar;
    private JButton botComprobar;
    private JButton botGrabar;
    private JButton botLogin;
    private JButton botMisReservas;
    private JButton botOtraReserva;
    private JButton botSiguiente;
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
    private JCheckBox c19;
    private JCheckBox c20;
    private JCheckBox c21;
    private JCheckBox c22;
    private JCheckBox c23;
    private JComboBox comboIdiomas;
    private JComboBox comboPlantas;
    private JComboBox comboPracticas;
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
    private JLabel i19;
    private JLabel i20;
    private JLabel i21;
    private JLabel i22;
    private JLabel i23;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel lblAmarillo;
    private JLabel lblEmailCancelar;
    private JLabel lblEmailConfirmacionReserva;
    private JLabel lblEmailUsuario;
    private JLabel lblEstado;
    private JLabel lblFechaConfirmar;
    private JLabel lblFechaElegida;
    private JLabel lblFechaReservada;
    private JLabel lblGris;
    private JLabel lblHayReservas;
    private JLabel lblHiloBorrar;
    private JLabel lblHiloComprobar;
    private JLabel lblHiloGrabar;
    private JLabel lblHiloMisReservas;
    private JLabel lblHorasReservadas;
    private JLabel lblIconoCalendario;
    private JLabel lblIconoPlantas;
    private JLabel lblImagenCandado;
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
    private JLabel lblTextoConfirmacionReservaOff;
    private JLabel lblTextoConfirmacionReservaOff2;
    private JLabel lblTextoConfirmar;
    private JLabel lblTextoEmail;
    private JLabel lblTitulo;
    private JLabel lblTituloPanel;
    private JLabel lblUser;
    private JLabel lblVerde;
    private JPanel panelBotonesAplicacion;
    private JPanel panelBotonesArriba;
    private JPanel panelBotonesIdioma;
    private JPanel panelCancelar;
    private JPanel panelConfirmarReserva;
    private JLayeredPane panelContenedor;
    private JPanel panelDatosCancelar;
    private JPanel panelDatosLogin;
    private JPanel panelDatosReserva;
    private JPanel panelDatosReservaRealizada;
    private JPanel panelFechaPlanta;
    private JPanel panelHoras;
    private JPanel panelLogin;
    private JPanel panelReservaRealizada;
    private JPanel panelReservas;
    private JScrollPane scrollHoras;
    private JScrollPane scrollReservas;
    private JTextArea textAreaHoras;
    private JPasswordField txtPassword;
    private JTextField txtUser;

    @Override
    public void init() {
        try {
            UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            // Setting the look and feel before the components are built lets them pick up the
            // system style; any failure is only logged and the default look stays.
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ClienteReservas.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // Builds the components on the event thread and blocks init until that finishes, so
            // the panels used further down already exist.
            EventQueue.invokeAndWait(new Runnable() {

                public void run() {
                    initComponents();
                    usuario = new Usuario();
                    servidor = getParameter("host");
                    String puertoHTML = getParameter("port");
                    // A missing or non-numeric "port" parameter throws here, which ends run()
                    // early: the parameters after it stay null and the outer catch shows the
                    // message.
                    puerto = Integer.valueOf(puertoHTML);
                    idioma = getParameter("lang");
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

        propiedades = new Properties();

        listaIDPlantas = new ArrayList();
        listaIDPracticas = new ArrayList();
        listaIDReservas = new ArrayList();
        calendario = new JCalendar();
        reserva = new Reserva();
        // Six entries, one per table column; construyeTabla and ajustaColumnas also assume six
        // columns.
        colReserva = new String[6];
        //Sitúo el calendario en el panel
        calendario.setBounds(new Rectangle(42, 20, 260, 105));
        panelFechaPlanta.add(calendario);
        comboActivado = false;

        // Order matters: leerListaIdiomas fills idioma when no "lang" parameter was given,
        // cargaIdioma needs idioma to pick the translation file, and autenticacion runs only once
        // the texts are loaded.
        leerListaIdiomas();
        cargaIdioma();
        autenticacion();
    }

    @Override
    public void destroy() {
        // The client is cleared whether or not "FIN" is sent, so a second destroy never sends it
        // again.
        if (cliente != null) {
            try {
                cliente.ejecutaOrden("FIN");
                cliente = null;
            } catch (Exception ex) {
                cliente = null;
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo") + "1", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void autenticacion() {
        // Logs in automatically only when both "user" and "password" parameters were supplied;
        // otherwise the user must type them.
        if (usuario.getUser() != null && usuario.getPassword() != null) {
            ClienteReservas.HiloLogin hiloLogin = new ClienteReservas.HiloLogin(true);
            hiloLogin.inicio();
        } else {
            txtUser.requestFocus();
        }
    }

    /**
     * Método que marca en el combo el idioma definido anteriormente
     */
    private void marcaIdiomaEnCombo() {
        // Case-insensitive prefix match, and the first match wins: idioma "es" selects
        // "ES-Español". If nothing matches, the selection is left as it is.
        int contador = comboIdiomas.getItemCount();
        boolean encontrado = false;
        for (int i = 0; i < contador && !encontrado; i++) {
            String aux = (String) comboIdiomas.getItemAt(i);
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
        // Kept false while items are added and the selection is set, so code that checks
        // comboActivado can ignore these changes. It becomes true only at the end, because a
        // failure exits before that point.
        comboActivado = false;
        try {
            URL url = new URL(getCodeBase(), "configuracion/idiomas.dat");
            InputStream is = url.openStream();
            // The file holds one language per line in ISO-8859-1; lines are trimmed before they
            // are added.
            BufferedReader bf = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
            String cadena;
            while ((cadena = bf.readLine()) != null) {
                comboIdiomas.addItem(cadena.trim());
            }
            bf.close();
            is.close();
            if (idioma != null) {
                marcaIdiomaEnCombo();
            } else {
                // With no "lang" parameter, the default is the text before the first '-' of the
                // first entry, lowercased: "EN-English" gives "en". An empty file makes
                // getItemAt(0) null, which throws and exits.
                String[] aux = ((String) comboIdiomas.getItemAt(0)).split("-");
                idioma = aux[0].toLowerCase();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "No se encuentra el fichero configuracion/idiomas.dat\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            // This ends the whole JVM, not just the applet.
            System.exit(0);
        }
        comboActivado = true;
    }

    /**
     * Carga el fichero de traducción y muestra los textos.
     */
    private void cargaIdioma() {
        try {
            // The file is resolved against the code base as configuracion/<idioma>.properties,
            // e.g. configuracion/es.properties.
            URL url = new URL(getCodeBase(), "configuracion/" + idioma + ".properties");
            InputStream is = url.openStream();
            // Cleared first so keys from a previously loaded language do not remain.
            propiedades.clear();
            // Properties.load(InputStream) reads the file as ISO-8859-1.
            propiedades.load(is);
            BufferedReader di = new BufferedReader(new InputStreamReader(is));
            di.readLine();
            is.close();
            ponTextos();
        } catch (Exception ex) {
            try {
                URL url = new URL(getCodeBase(), "configuracion/en.properties");
                InputStream is = url.openStream();
                propiedades.clear();
                propiedades.load(is);
                BufferedReader di = new BufferedReader(new InputStreamReader(is));
                di.readLine();
                is.close();
                ponTextos();
            } catch (Exception ex2) {
                // Reached only when both files fail. The message shows the first error, and
                // propiedades may be left empty.
                JOptionPane.showMessageDialog(null, "Error al leer el fichero del idioma." + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }

    }

    /**
     * Counts a box only when it is both enabled and selected, the same rule leeHoras uses; it
     * returns on the first match.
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

    private void leeHoras() {
        // Hours are cleared first so repeated calls do not pile up earlier selections.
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
            // The last slot wraps to "00:00" rather than "24:00".
            reserva.setHora("23:00 - 00:00");
        }
    }

    /**
     * Método constructor de la tabla
     */
    private void construyeTabla(int filas) {
        // Each call makes a new model and table and puts them into the scroll pane's viewport; the
        // six columns must match colReserva.
        tModeloReservas = new MyTableModel(colReserva, filas, 6);
        tablaReservas = new javax.swing.JTable(tModeloReservas);
        scrollReservas.getViewport().add(tablaReservas, null);
        ajustaColumnas();
    }

    /**
     * Ajusta el tamaño de las columnas
     */
    private void ajustaColumnas() {
        // Preferred widths: column 0 is 25, column 1 is 300, columns 2 to 4 are 95 each and column
        // 5 is 70, 680 in all. A table with fewer than six columns would throw here.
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

}
