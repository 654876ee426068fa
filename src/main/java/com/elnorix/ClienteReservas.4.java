package com.elnorix;

import com.toedter.calendar.JCalendar;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdom2.Document;

/**
 * Booking applet with a language selector, a login panel and four views that share one title
 * label: choose plant, date and hours, confirm, see the saved booking, and cancel own bookings.
 * Every visible text comes from propiedades, so a new label needs a key there and a line in
 * ponTextos.
 */
public class ClienteReservas extends JApplet {
    private String idioma;
    private Properties propiedades;
    private JCalendar calendario;
    private Cliente cliente = null;
    private Reserva reserva;
    private ArrayList listaIDPlantas, listaIDPracticas;
    private String[] colReserva;
    private MyTableModel tModeloReservas;
    private boolean comboActivado;
    private JButton botAtras, botBorrar, botComprobar, botGrabar, botLogin, botMisReservas, 
            botOtraReserva, botSiguiente;
    private JCheckBox c19, c20, c21, c22, c23;
    private JComboBox comboIdiomas, comboPlantas, comboPracticas;
    private JLabel i19, i20, i21, i22, i23, lblAmarillo, lblEstado, lblFechaConfirmar, 
            lblFechaElegida, lblFechaReservada, lblGris, lblHayReservas, lblHiloBorrar, 
            lblHiloGrabar, lblHiloMisReservas, lblHorasReservadas, lblNoHayReservas, lblPassword, 
            lblPlantaConfirmar, lblPlantaElegida, lblPlantaReservada, lblRojo, 
            lblTextoConfirmacionArriba, lblTextoConfirmacionReserva, 
            lblTextoConfirmacionReservaOff, lblTextoConfirmacionReservaOff2, lblTextoConfirmar, 
            lblTextoEmail, lblTitulo, lblTituloPanel, lblUser, lblVerde;
    private JPanel panelCancelar, panelConfirmarReserva, panelDatosLogin, panelFechaPlanta, 
            panelHoras, panelLogin, panelReservaRealizada, panelReservas;

    /**
     * Keeps the day, week and total counters of reserva in step with this box: selecting adds one
     * slot to each, deselecting takes one away. The icon beside it shows the new state. Nothing
     * happens while the box is disabled. The same rule holds for the next four handlers.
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
     * only going above it is refused. The title key and message type 2, the warning icon, are
     * shared by every warning here.
     */
    private void botSiguienteActionPerformed(ActionEvent evt) {
        if (hayMarcas()) {
            if (reserva.getSlotsUsuarioDia() > reserva.getSlotsLimiteDia()) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsDia") + Integer.toString(reserva.getSlotsLimiteDia()), 
                        propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
            } else {
                if (reserva.getSlotsUsuarioSemana() > reserva.getSlotsLimiteSemana()) {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsSemana") + Integer.toString(reserva.getSlotsLimiteSemana()), 
                            propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
                } else {
                    if (reserva.getSlotsUsuarioTotal() > reserva.getSlotsLimiteTotal()) {
                        JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsTotal") + Integer.toString(reserva.getSlotsLimiteTotal()), 
                                propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
                    } else {
                        // Index 0 is the blank placeholder added in comboPlantasActionPerformed,
                        // so it means no practice was chosen.
                        if (comboPracticas.getSelectedIndex() == 0) {
                            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.seleccionPractica"), 
                                    propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
                        } else {
                            // The combo and listaIDPracticas both start with a placeholder, so the
                            // same index selects the matching id.
                            reserva.setIdPractica((String)listaIDPracticas.get(comboPracticas.getSelectedIndex()));
                            panelLogin.setVisible(false);
                            panelReservas.setVisible(false);
                            panelConfirmarReserva.setVisible(true);
                            lblTituloPanel.setText(propiedades.getProperty("panelConfirmarReserva.lblTituloDatosReserva"));
                            lblPlantaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblPlantaConfirmar") + " " + reserva.getDescripcion());
                            lblFechaConfirmar.setText(propiedades.getProperty("panelConfirmarReserva.lblFechaConfirmar") + " " + reserva.getFecha());
                            lblPlantaElegida.setVisible(false);
                            lblFechaElegida.setVisible(false);
                            // A Swing component has only one parent, so this moves panelHoras out
                            // of panelReservas and into the confirm view. botAtras, botOtraReserva
                            // and botMisReservas move it back.
                            panelConfirmarReserva.add(panelHoras);
                            botSiguiente.setVisible(false);
                        }
                    }
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.faltaHora"), propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
        }
    }

    /**
     * Repeats the hour and limit checks of botSiguienteActionPerformed, because the counters can
     * change after that step. The practice is not checked again.
     */
    private void botGrabarActionPerformed(ActionEvent evt) {
        if (hayMarcas()) {
            if (reserva.getSlotsUsuarioDia() > reserva.getSlotsLimiteDia()) {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsDia") + Integer.toString(reserva.getSlotsLimiteDia()), 
                        propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
            } else {
                if (reserva.getSlotsUsuarioSemana() > reserva.getSlotsLimiteSemana()) {
                    JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsSemana") + Integer.toString(reserva.getSlotsLimiteSemana()), 
                            propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
                } else {
                    if (reserva.getSlotsUsuarioTotal() > reserva.getSlotsLimiteTotal()) {
                        JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.slotsTotal") + Integer.toString(reserva.getSlotsLimiteTotal()), 
                                propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
                    } else {
                        // Reads the hours on this thread before the save thread starts, so that
                        // thread works with the hours as they were when the button was pressed.
                        leeHoras();
                        HiloGrabar hilo = new HiloGrabar();
                        hilo.inicio();
                    }
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.aviso.faltaHora"), propiedades.getProperty("ClienteReservas.aviso.titulo"), 2);
        }
    }

    /**
     * Returns to the plant view. panelHoras is hidden and put back under panelReservas, ready for
     * the next time it is shown.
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
     * Toggles between booking and cancelling. If none of the three booking views is showing, the
     * cancel view is up, so the user goes back to choosing plants. Otherwise the cancel view opens
     * and the user's bookings load on a separate thread. The button icon and text change each way
     * to show which view the next press will open.
     */
    private void botMisReservasActionPerformed(ActionEvent evt) {
        if (!panelReservas.isVisible() && !panelConfirmarReserva.isVisible() && !panelReservaRealizada.isVisible()) {
            panelCancelar.setVisible(false);
            panelConfirmarReserva.setVisible(false);
            panelReservaRealizada.setVisible(false);
            panelReservas.setVisible(true);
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
            lblHiloBorrar.setVisible(false);
            lblTituloPanel.setText(propiedades.getProperty("panelCancelar.lblTituloAnular"));
            botMisReservas.setIcon(new ImageIcon(getClass().getResource("/imagenes/nueva.png")));
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas2"));
            HiloMisReservas hilo = new HiloMisReservas();
            hilo.inicio();
        }
    }

    private void botBorrarActionPerformed(ActionEvent evt) {
        HiloBorrar hilo = new HiloBorrar();
        hilo.inicio();
    }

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
     * While comboActivado is false, selection events are ignored, so items can be added without
     * reloading the language. The code is the lowercase text before the first "-", so "EN-English"
     * gives "en".
     */
    private void comboIdiomasActionPerformed(ActionEvent evt) {
        if (comboActivado) {
            String[] aux = ((String)comboIdiomas.getSelectedItem()).split("-");
            idioma = aux[0].toLowerCase();
            cargaIdioma();
        }
    }

    /**
     * Rebuilds the practice combo for the chosen plant from the server's answer. Any exception is
     * dropped here, which can leave the combo half filled.
     */
    private void comboPlantasActionPerformed(ActionEvent evt) {
        try {
            // Both lists are cleared together, so their indexes stay aligned.
            comboPracticas.removeAllItems();
            listaIDPracticas.clear();
            String lab_id = (String)listaIDPlantas.get(comboPlantas.getSelectedIndex());
            Document xmlSalida = XMLGenerar.dameListaPracticasPlanta(lab_id);
            Document xmlEntrada = cliente.envia(xmlSalida);
            if (!XMLParsear.hayError(xmlEntrada)) {
                String[] lista = XMLParsear.listaPracticasPlanta(xmlEntrada, idioma);
                // The blank first entry and the empty id keep index 0 as "no practice" in both
                // lists.
                comboPracticas.addItem(" ");
                listaIDPracticas.add("");
                if (lista.length > 0) {
                    // the list alternates ids (even positions) and descriptions (odd positions)
                    for (int i = 0; i < lista.length; ++i) {
                        // The array alternates id and description. For {"7","A","9","B"} the ids
                        // become ["","7","9"] and the combo shows [" "," A"," B"].
                        if (i % 2 == 0) {
                            listaIDPracticas.add(lista[i]);
                            continue;
                        }
                        comboPracticas.addItem(" " + lista[i]);
                    }
                    // A length of 2 means exactly one practice, so it is selected for the user.
                    // With more than one, the blank entry stays selected.
                    if (lista.length == 2) {
                        comboPracticas.setSelectedIndex(1);
                    } else {
                        comboPracticas.setSelectedIndex(0);
                    }
                } else {
                    // With no practices the check button is disabled and the combo shows only a
                    // notice. ponTextos relies on this disabled state.
                    botComprobar.setEnabled(false);
                    comboPracticas.addItem(" " + propiedades.getProperty("panelReservas.comboPracticas.noPracticas"));
                }
            } else {
                JOptionPane.showMessageDialog(null, propiedades.getProperty("panelReservas.error.practicas") + "\n" + XMLParsear.dameError(xmlEntrada), 
                        propiedades.getProperty("ClienteReservas.error.titulo"), 0);
            }
        } catch (Exception ex) {
        }
    }

    private void comboPracticasActionPerformed(ActionEvent evt) {
    }

    /**
     * Applies the current language to every text, whichever panel is showing. Each title is set
     * only when its panel is visible, so the shared title matches the view on screen.
     */
    private void ponTextos() throws Exception {
        lblTitulo.setText(propiedades.getProperty("panelLogin.lblTitulo"));
        panelDatosLogin.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelLogin.bordeLogin"), 0, 0, null, new Color(0, 51, 153)));
        botLogin.setText(propiedades.getProperty("panelLogin.botLogin"));
        lblUser.setText(propiedades.getProperty("panelLogin.lblUser"));
        lblPassword.setText(propiedades.getProperty("panelLogin.lblPassword"));
        // The calendar takes the same two-letter code as the properties, so month and day names
        // follow the language.
        Locale loc = new Locale(idioma);
        calendario.setLocale(loc);
        if (panelReservas.isVisible()) {
            lblTituloPanel.setText(propiedades.getProperty("panelReservas.lblTituloPanelPlantas"));
        }
        // A disabled check button is taken to mean there are no plants. The notice entry is
        // rebuilt so that it is translated as well.
        if (!botComprobar.isEnabled()) {
            comboPlantas.removeAllItems();
            comboPlantas.addItem(" " + propiedades.getProperty("panelReservas.comboPlantas.noPlantas"));
        }
        panelFechaPlanta.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelReservas.panelFechaPlanta"), 0, 0, null, new Color(0, 51, 153)));
        botComprobar.setText(propiedades.getProperty("panelReservas.botComprobar"));
        panelHoras.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), propiedades.getProperty("panelReservas.bordeHoras"), 0, 0, null, new Color(0, 51, 153)));
        // Labels that repeat the date or plant read them from reserva each time, so reserva must
        // exist before the first call.
        lblFechaElegida.setText(propiedades.getProperty("panelReservas.lblFechaElegida") + reserva.getFecha());
        lblPlantaElegida.setText(propiedades.getProperty("panelReservas.lblPlantaElegida") + reserva.getDescripcion());
        lblVerde.setText(propiedades.getProperty("panelReservas.lblVerde"));
        lblRojo.setText(propiedades.getProperty("panelReservas.lblRojo"));
        lblAmarillo.setText(propiedades.getProperty("panelReservas.lblAmarillo"));
        lblGris.setText(propiedades.getProperty("panelReservas.lblGris"));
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
        // colReserva needs at least six entries. Entry 0 is a blank header.
        colReserva[0] = " ";
        colReserva[1] = propiedades.getProperty("panelCancelar.colReserva1");
        colReserva[2] = propiedades.getProperty("panelCancelar.colReserva2");
        colReserva[3] = propiedades.getProperty("panelCancelar.colReserva3");
        colReserva[4] = propiedades.getProperty("panelCancelar.colReserva4");
        colReserva[5] = propiedades.getProperty("panelCancelar.colReserva5");
        // fireTableStructureChanged makes the table pick up the new header names. With default
        // settings it also rebuilds the columns, which drops earlier widths, so ajustaColumnas
        // runs again afterwards. The model may not exist until bookings have been loaded.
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
        // The button text names the view the next press opens, so it depends on whether the cancel
        // view is showing.
        if (!panelCancelar.isVisible()) {
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas1"));
        } else {
            botMisReservas.setText(propiedades.getProperty("panelBotonesArriba.botMisReservas2"));
        }
    }
}
