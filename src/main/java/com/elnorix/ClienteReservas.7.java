package com.elnorix;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.jdom2.Document;

/*
 * Worker threads of the ClienteReservas applet: one loads the user's reservations,
 * one cancels selected ones, and one saves a new reservation.
 */
public class ClienteReservas extends JApplet {

	private String idioma;
	private Usuario usuario;
	private Properties propiedades;
	private Cliente cliente=null;
	private Reserva reserva;
	private ArrayList listaIDReservas;
	private MyTableModel tModeloReservas;

	private JButton botBorrar;
	private JButton botMisReservas;
	private JButton botOtraReserva;

	private JLabel lblEmailCancelar;
	private JLabel lblEmailConfirmacionReserva;
	private JLabel lblFechaReservada;
	private JLabel lblHayReservas;
	private JLabel lblHiloBorrar;
	private JLabel lblHiloGrabar;
	private JLabel lblHiloMisReservas;
	private JLabel lblNoHayReservas;
	private JLabel lblPlantaReservada;
	private JLabel lblTextoConfirmacionReserva;
	private JLabel lblTextoConfirmacionReservaOff;
	private JLabel lblTextoConfirmacionReservaOff2;
	private JLabel lblTextoEmail;
	private JLabel lblTituloPanel;

	private JPanel panelCancelar;
	private JPanel panelConfirmarReserva;
	private JPanel panelLogin;
	private JPanel panelReservaRealizada;
	private JPanel panelReservas;

	private JTextArea textAreaHoras;

	/**
	 * Loads the user's reservations from the server and rebuilds the table and the parallel ID
	 * list.
	 */
	private class HiloMisReservas extends Thread{

		public HiloMisReservas(){
		}

		public void inicio(){
			start();
		}

		public void run(){

			botMisReservas.setEnabled(false);

			botBorrar.setVisible(false);
			lblTextoEmail.setVisible(false);
			lblEmailCancelar.setVisible(false);
			lblHiloMisReservas.setVisible(true);
			lblHayReservas.setVisible(false);
			lblNoHayReservas.setVisible(false);

			try{
				Document xmlSalida=XMLGenerar.dameReservas(usuario.getUser());
				Document xmlEntrada=cliente.envia(xmlSalida);

				if(!XMLParsear.hayError(xmlEntrada)){
					String [] resultado = XMLParsear.reservasUsuario(xmlEntrada,idioma);
					int f=0;

					if (resultado.length==0){
						lblNoHayReservas.setVisible(true);
						// A zero-row table replaces any rows left from an earlier load.
						construyeTabla(0);
					}else{
						botBorrar.setVisible(true);
						lblEmailCancelar.setVisible(true);
						lblTextoEmail.setVisible(true);
						lblEmailCancelar.setText(usuario.getEmail());
						lblHayReservas.setVisible(true);
						// Cleared before refilling so that entry i of listaIDReservas stays the ID
						// of table row i. HiloBorrar relies on this when it maps checked rows to
						// IDs.
						listaIDReservas.clear();
						// The reply holds five strings per reservation, so the row count is
						// length/5; for example, 10 strings give 2 rows.
						construyeTabla(resultado.length/5);

						// Field 0 of each record is the ID, which is kept in the list rather than
						// the table. Field 1 goes to column 1. Field 2 fills both the date (column
						// 2) and the start hour (column 3). Field 3 becomes the end hour in column
						// 4, and field 4 becomes the icon in column 5.
						for (int i=0;i<resultado.length;i++){
							if (i%5==0){
								listaIDReservas.add(resultado[i]);
							}else if(i%5==1){
								tModeloReservas.setValueAt(resultado[i],f,i%5);
							}else if(i%5==2){

								String fecha = FuncionesFecha.calcularFechaReservaHecha(resultado[i],usuario.getDesfase());
								String inicio = FuncionesFecha.calcularHoraReservaHecha(resultado[i], usuario.getDesfase());
								tModeloReservas.setValueAt(fecha,f,i%5);
								tModeloReservas.setValueAt(inicio,f,(i+1)%5);

							}else if(i%5==3){

								String fin = FuncionesFecha.calcularHoraReservaHecha(resultado[i], usuario.getDesfase());
								tModeloReservas.setValueAt(fin,f,(i%5)+1);

							}else if(i%5==4){
								
								if (resultado[i].startsWith("1")){
									tModeloReservas.setValueAt(new ImageIcon(getClass().getResource("/imagenes/si.png")),f,(i%5)+1);
								}else{
									tModeloReservas.setValueAt(new ImageIcon(getClass().getResource("/imagenes/no.png")),f,(i%5)+1);
								}
								// The row advances only after the fifth field, so a trailing
								// partial record fills its row without moving f on.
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

			// Reached after success, a server error or an exception, so the button is always
			// re-enabled.
			lblHiloMisReservas.setVisible(false);
			botMisReservas.setEnabled(true);
		}

	}

	/**
	 * Cancels the checked reservations one request at a time, then reloads the list.
	 */
	private class HiloBorrar extends Thread{

		private ArrayList listaBorrar;

		public HiloBorrar(){
			listaBorrar=new ArrayList();
		}

		public void inicio(){
			start();
		}

		public void run(){

			botBorrar.setEnabled(false);
			botMisReservas.setEnabled(false);

			int filas = tModeloReservas.getRowCount();
			listaBorrar.clear();
			boolean seleccionadaHoy=false;

			for (int i=0;i<filas;i++){
				// Column 0 holds the check box value for the row.
				if((Boolean)tModeloReservas.getValueAt(i,0)==Boolean.TRUE){
					listaBorrar.add(listaIDReservas.get(i));

					// If any checked row falls on today, the whole batch is refused and nothing is
					// sent.
					if(this.esHoy((String)tModeloReservas.getValueAt(i,2))){
						seleccionadaHoy=true;
					}
				}
			}

			// Nothing checked, so only a warning is shown and no request is made.
			if(listaBorrar.isEmpty()){
				JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.aviso.borrar"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);

			}else if (seleccionadaHoy){
				JOptionPane.showMessageDialog(null, propiedades.getProperty("panelCancelar.aviso.borrarHoy"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);

			}else {
				Object [] opciones = {propiedades.getProperty("ClienteReservas.opciones.si"), propiedades.getProperty("ClienteReservas.opciones.no")};
				int n = JOptionPane.showOptionDialog(null, propiedades.getProperty("panelCancelar.pregunta.borrar.texto"), propiedades.getProperty("panelCancelar.pregunta.borrar.titulo"), JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opciones, opciones[0]);

				if (n == JOptionPane.YES_OPTION){

					lblHiloBorrar.setVisible(true);

					for (int i=0;i<listaBorrar.size();i++){
						// Each ID has its own try block, so one failed cancellation shows a dialog
						// and the loop goes on with the rest.
						try{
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

					// A fresh thread reloads the list so that the rows and listaIDReservas match
					// the server again.
					HiloMisReservas hilo=new HiloMisReservas();
					hilo.inicio();
				}
			}
			lblHiloBorrar.setVisible(false);
			botMisReservas.setEnabled(true);
			botBorrar.setEnabled(true);
		}

		/**
		 * Only the part before the first space is compared with the short form of the current
		 * date.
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
	 * Sends one save request per chosen hour and lists each outcome in textAreaHoras.
	 */
	private class HiloGrabar extends Thread{

		public HiloGrabar(){

		}

		public void inicio(){
			start();
		}

		public void run(){

			int grabadas=0;

			panelLogin.setVisible(false);
			panelReservas.setVisible(false);
			panelConfirmarReserva.setVisible(false);
			panelCancelar.setVisible(false);
			panelReservaRealizada.setVisible(true);
			lblTituloPanel.setText(propiedades.getProperty("panelReservaRealizada.lblTituloDatosReserva"));

			botMisReservas.setEnabled(false);
			lblHiloGrabar.setVisible(true);

			lblEmailConfirmacionReserva.setVisible(false);
			lblTextoConfirmacionReserva.setVisible(false);
			lblTextoConfirmacionReservaOff.setVisible(false);
			lblTextoConfirmacionReservaOff2.setVisible(false);

			lblPlantaReservada.setText(propiedades.getProperty("panelConfirmarReserva.lblPlantaConfirmar") + " " + reserva.getDescripcion());
			lblFechaReservada.setText(propiedades.getProperty("panelConfirmarReserva.lblFechaConfirmar") + " " + reserva.getFecha());
			lblEmailConfirmacionReserva.setText(usuario.getEmail());

			textAreaHoras.setEditable(true);
			textAreaHoras.setText("");

			// The date is passed to calcularFechaReserva as its "-" separated parts.
			String[] fechaReserva = reserva.getFecha().split("-");

			for (int i=0;i<reserva.getTotalHoras();i++){

				String aux = reserva.getHora(i);
				String[] horas = aux.split(" ");
				// Only the hour before ":" of the first token is used. The slot runs from minute 0
				// second 0 to 59:59 of that hour, so "10:00 ..." gives 10:00:00 to 10:59:59.
				String[] horaReserva = horas[0].split(":");

				try{

					Document xmlSalida=XMLGenerar.grabaReserva(reserva.getIdPlanta(),reserva.getIdPractica(),FuncionesFecha.calcularFechaReserva
							(fechaReserva,horaReserva[0], 0, 0, usuario.getDesfase()),FuncionesFecha.calcularFechaReserva(fechaReserva,
									horaReserva[0], 59, 59, usuario.getDesfase()),usuario.getUser(),usuario.getPassword(),usuario.getEmail(),
									idioma,usuario.getDesfase());

					Document xmlEntrada=cliente.envia(xmlSalida);

					if(!XMLParsear.hayError(xmlEntrada)){
						String resultado = XMLParsear.grabada(xmlEntrada);

						// "1" counts as saved and "0" is listed as ERROR. Any other value only
						// raises a dialog and adds nothing to the text area.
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
					JOptionPane.showMessageDialog(null, propiedades.getProperty("ClienteReservas.error.conexion") + "\n" + ex.getMessage(), propiedades.getProperty("ClienteReservas.error.titulo"), JOptionPane.WARNING_MESSAGE);
				}
			}

			textAreaHoras.setEditable(false);
			lblHiloGrabar.setVisible(false);
			botOtraReserva.setVisible(true);
			botMisReservas.setEnabled(true);

			// The confirmation labels appear only if at least one hour was saved. getEncendida
			// selects which text is shown.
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
