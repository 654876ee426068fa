package com.elnorix;

import com.toedter.calendar.JCalendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdom2.Document;

public class ClienteReservas extends JApplet {

    private String idioma;
    private String servidor;
    private int puerto;
    private Usuario usuario;
    private String serverTime;
    private Properties propiedades;
    private JCalendar calendario;
    private Cliente cliente = null;
    private Reserva reserva;
    private ArrayList listaIDPlantas;
    private JButton botComprobar;
    private JButton botLogin;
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
    private JComboBox comboPlantas;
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
    private JLabel lblEmailUsuario;
    private JLabel lblFechaElegida;
    private JLabel lblHiloComprobar;
    private JLabel lblNombreUsuario;
    private JLabel lblPlantaElegida;
    private JLabel lblTituloPanel;
    private JPanel panelBotonesAplicacion;
    private JPanel panelHoras;
    private JPanel panelLogin;
    private JPanel panelReservas;
    private JPasswordField txtPassword;
    private JTextField txtUser;
    
    private class HiloLogin extends Thread {

        private boolean loginWeb;

        public HiloLogin(boolean l) {
            loginWeb = l;
        }

        public void inicio() {
            start();
        }

        @Override
        public void run() {

            botLogin.setText(propiedades.getProperty("panelLogin.hiloLogin"));
            botLogin.setEnabled(false);
            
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

                        acceso = "-1";

                        while (acceso.equals("-1") && elapsedTime < 5000) {
                            acceso = XMLParsear.resultadoLogin(xmlEntrada);
                            elapsedTime = System.currentTimeMillis() - startTime;
                        }

                        if (acceso.equals("1")) {
                            //Guardar los datos del usuario en el objeto local
                            usuario = XMLParsear.datosUsuario(xmlEntrada);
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

                            marcaIdiomaEnCombo();
                            if (getParameter("lang") == null) {
                                idioma = usuario.getIdioma();
                                cargaIdioma();
                            }

                            //Lanzar hilo que carga las plantas del usuario
                            HiloCargaPlantas hilo = new HiloCargaPlantas();
                            hilo.inicio();
                        } else if (acceso.equals("0")) {
                            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.identificacion"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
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
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                    cliente = null;
                    botLogin.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.error.cifrado"), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
                cliente = null;
                botLogin.requestFocus();
            }

            botLogin.setEnabled(true);
            botLogin.setText(propiedades.getProperty("panelLogin.botLogin"));
        }

        //La conexion es remota, por tanto el servidor no tiene porque estar en la 
        //misma zona horaria que la aplicación cliente, calculemos el desfase horario
        //con respecto al servidor.
        private int calcularDesfase(String miliseg) {

            Date fechaApplet = new Date(); //fecha actual
            long milisegundosApplet = fechaApplet.getTime(); //milisegundos de applet
            long milisegundosServidor = Long.parseLong(miliseg); //milisegundos del servidor

            Long desfaseAux = new Long((milisegundosApplet - milisegundosServidor) / (60 * 1000)); //desfase de applet con respecto al servidor

            int desfase = desfaseAux.intValue();
            
            int modulo = desfase % 60;
            modulo = Math.abs(modulo);

            //Redondeamos el desfase a horas completas
            if (modulo >= 0 && modulo <= 29) {
                desfase = desfase / 60;
                desfase = desfase * 60;
            } else if (modulo >= 30 && modulo <= 59) {
                desfase = (desfase / 60) + (desfase < 0 ? -1 : 1);
                desfase = desfase * 60;
            }

            return desfase; //devolver en minutos el desfase
        }
    }

    private class HiloCargaPlantas extends Thread {

        public HiloCargaPlantas() {
        }

        public void inicio() {
            start();
        }

        @Override
        public void run() {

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
                    String[] lista = XMLParsear.listaPlantasUsuario(xmlEntrada, idioma);

                    if (lista.length > 0) {
                        for (int i = 0; i < lista.length; i++) {

                            if (i % 2 == 0) {
                                listaIDPlantas.add(lista[i]);
                            } else {
                                comboPlantas.addItem(" " + lista[i]);
                            }
                            botComprobar.setEnabled(true);
                        }

                        comboPlantas.setSelectedIndex(0);
                    } else {
                        botComprobar.setEnabled(false);
                        comboPlantas.addItem(" " + propiedades.getProperty("panelReservas.comboPlantas.noPlantas"));
                    }
                } else {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.plantas") + "\n" + XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
            }
            lblHiloComprobar.setVisible(false);
        }
    }

    private class HiloComprobar extends Thread {

        private String fechaSQLDesde = "";
        private String fechaSQLHasta = "";

        public HiloComprobar() {
        }

        public void inicio() {
            start();
        }

        @Override
        public void run() {

            botComprobar.setEnabled(false);
            panelHoras.setVisible(false);
            lblHiloComprobar.setVisible(true);
            lblHiloComprobar.setText(propiedades.getProperty("panelReservas.hiloComprobar"));

            reserva.setDescripcion(((String) comboPlantas.getSelectedItem()).trim());
            reserva.setFecha(FuncionesFecha.fechaCorta(calendario.getDate()));

            //Guardamos el id seleccionado
            reserva.setIdPlanta((String) listaIDPlantas.get(comboPlantas.getSelectedIndex()));

            lblFechaElegida.setText(propiedades.getProperty("panelReservas.lblFechaElegida") + reserva.getFecha()); //Actualizar label con fecha elegida
            lblPlantaElegida.setText(propiedades.getProperty("panelReservas.lblPlantaElegida") + reserva.getDescripcion()); //Planta elegida
  
            HiloEstadoPlanta hiloEstado = new HiloEstadoPlanta();
            hiloEstado.inicio();

            calcularRangoFechasSQLDisponibilidad();

            calcularDisponibilidad();

            //Lanzar petición al servidor con el identificador de la planta y con el rango de fechas que se va a solicitar
            try {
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

                        if (nuevaHora <= 9) {
                            reserva.setHora("0" + Integer.toString(nuevaHora));
                        } else {
                            reserva.setHora(Integer.toString(nuevaHora));
                        }
                    }

                    //Marcar las horas ocupadas.
                    marcaOcupadas();

                    dameSlots();
                    panelHoras.setVisible(true);
                    botSiguiente.setVisible(true);
                } else {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.comprobar") + "\n" + XMLParsear.dameError(xmlEntrada), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.toString(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.ERROR_MESSAGE);
            }
            botComprobar.setEnabled(true);
            lblHiloComprobar.setVisible(false);
        }

        private void calcularRangoFechasSQLDisponibilidad() {
            //Calculamos el rango de busqueda (desde las 0:00 del día elegido incluyéndolo, hasta las 23:59 del mismo.
            String[] auxFecha = reserva.getFecha().split("-");

            //En GregorianCalendar, los meses empiezan en 0. Por ello a Enero le corresponde el 0, no el 1.
            GregorianCalendar inicio = new GregorianCalendar(Integer.parseInt(auxFecha[2]), Integer.parseInt(auxFecha[1]) - 1, Integer.parseInt(auxFecha[0]), 0, 0, 0);
            GregorianCalendar fin = new GregorianCalendar(Integer.parseInt(auxFecha[2]), Integer.parseInt(auxFecha[1]) - 1, Integer.parseInt(auxFecha[0]), 23, 59, 59);

            inicio.add(GregorianCalendar.MINUTE, -usuario.getDesfase());
            fin.add(GregorianCalendar.MINUTE, -usuario.getDesfase());
            
            //Pasamos gregoriancalendar a date y despues a string
            Date fechaInicio = new Date(inicio.getTimeInMillis());
            Date fechaFin = new Date(fin.getTimeInMillis());

            /*
             * Completar fechaSQLDesde y fechaSQLHasta 
             * ya ajustadas con el desfase
             */
            fechaSQLDesde = com.elnorix.FuncionesFecha.fechaFormatoSQL(fechaInicio);
            fechaSQLHasta = com.elnorix.FuncionesFecha.fechaFormatoSQL(fechaFin);
        }

        private void calcularDisponibilidad() {
            Date fecha = new Date(); //Fecha actual
            int numeroHoy = com.elnorix.FuncionesFecha.fechaFormatoNumero(fecha);
            int horaHoy = com.elnorix.FuncionesFecha.horaDeFecha(fecha);
            int numeroCalendario = com.elnorix.FuncionesFecha.fechaFormatoNumero(calendario.getDate());

            //La fecha elegida es mayor que la actual, todas las reservas están dispombiles
            if (numeroCalendario > numeroHoy) {
                disponibilidadHoras("available.jpg", true, false);
            } else {
                //Hoy es el día elegido, se deshabilitan las horas anteriores a la actual
                if (numeroCalendario == numeroHoy) {
                    disponibilidadHoras("available.jpg", true, false);
                    disponibilidadDiaActual(horaHoy);
                //El día elegido es anterior a hoy, todas las reservas están no disponibles
                } else {
                    disponibilidadHoras("n_a.jpg", false, false);
                }
            }
        }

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
    }

}
