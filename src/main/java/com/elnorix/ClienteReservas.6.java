package com.elnorix;

import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.jdom2.Document;

/**
 * Applet for booking hourly slots of a plant. Checkbox cNN and label iNN both stand for hour NN,
 * from 00 to 23.
 */
public class ClienteReservas extends JApplet 
{
	private String servidor;
	private int puerto;
	private Usuario usuario;
	private Properties propiedades;
	private Cliente cliente = null;
	private Reserva reserva;
	/**
	 * Index NN in these names is the hour of the day. The checkbox state shows whether the hour is
	 * taken or chosen.
	 */
	private JCheckBox c00,c01,c02,c03,c04,c05,c06,c07,c08,c09,c10,c11,c12,c13,c14,c15,c16,c17,c18,c19,c20,c21,c22,c23;
	/**
	 * The icon on each label mirrors the state of the checkbox with the same hour.
	 */
	private JLabel i00,i01,i02,i03,i04,i05,i06,i07,i08,i09,i10,i11,i12,i13,i14,i15,i16,i17,i18,i19,i20,i21,i22,i23;
	private JLabel lblEstado;
	
	
	/************************** Hilo Comprobar ****************************/
	
	private class HiloComprobar extends Thread
	{
		private String fechaSQLDesde = "";
		/**
		 * These dates are passed unchanged to XMLGenerar.dameSlots as the requested range.
		 */
		private String fechaSQLHasta = "";
		
		// Metodo que actualizar la disponibilidad de los bloques
		// Si es el dia actual, las horas previas a la actual deben aparecer como no disponibles
		private void disponibilidadDiaActual(int hora)
		{
			// The bound is inclusive, so the current hour is blocked too. For hora = 9, slots 00
			// to 09 (ten checkboxes) are cleared and disabled. A negative hora blocks nothing, and
			// values above 23 block all 24 slots.
			for (int i=0;i<=hora;i++){
				if (i==0){
					c00.setSelected(false);
					c00.setEnabled(false);
					// The leading slash makes the resource path absolute from the classpath root,
					// so getClass() on this inner class finds the same image as
					// ClienteReservas.class does.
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
			try{					
				// obtener xml y enviarlo
				Document xmlSalida = XMLGenerar.dameSlots(usuario.getUser(),reserva.getIdPlanta(),fechaSQLDesde,fechaSQLHasta, usuario.getDesfase());
				// This goes over the shared cliente connection. cliente starts as null, so it must
				// be connected before this runs, and usuario and reserva must be set.
				Document xmlEntrada = cliente.envia(xmlSalida);
					
				//comprobar si error
				if (XMLParsear.hayError(xmlEntrada) == false){
					String[] slots = XMLParsear.slots(xmlEntrada);
					// The limits are only applied when exactly six values arrive. The order is
					// total, week and day limits, then the user's total, week and day counts. Any
					// other length leaves reserva unchanged and shows no message.
					if (slots.length == 6){
						// Integer.parseInt throws on non-numeric text, and the catch below reports
						// it. The setters run in order, so if slots[2] fails, the total and week
						// limits are already updated while the rest keep their old values.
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
				// This catches network, parsing and number-format failures alike and shows the
				// exception text under the same title as server errors.
				JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.comprobar")+"\n"+ex.toString(),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
			}
		}
		
		//metodo que marca las horas ocupadas
		private void marcaOcupadas()
		{
			// Hours must come as two-digit zero-padded strings "00" to "23". A value like "9" or
			// "24" matches no slot and is silently ignored. A null hour throws
			// NullPointerException at compareTo.
			for (int i=0;i<reserva.getTotalHoras();i++) {
				String hora = reserva.getHora(i);
				if (hora.compareTo("00")==0) {
					// Occupied hours end up checked and disabled, unlike past hours, which are
					// unchecked and disabled. Both are disabled so the user cannot toggle them.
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
		public HiloEstadoPlanta(){}
		
		/**
		 * This starts run() on a new thread. Like any Thread, a second call throws
		 * IllegalThreadStateException.
		 */
		public void inicio()
		{ start(); }
		
		public void run()
		{
			// The label is set to OFF before the request, so it reads OFF while waiting. It stays
			// OFF if the server answers with an error, in which case reserva keeps its previous
			// encendida value.
			lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/off.png" )));
			lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
			try{
				//conectarse al servidor en hilo distinto
				Cliente clienteAux = new Cliente(servidor, puerto);
				// obtener xml y enviarlo
				Document xmlSalida = XMLGenerar.dameEstadoPlanta(reserva.getIdPlanta());
				// The reply is read before FIN is sent. FIN ends the session on this connection.
				Document xmlEntrada = clienteAux.envia(xmlSalida);
				xmlSalida = XMLGenerar.FIN();
				clienteAux.envia(xmlSalida);
				//comprobar si error
				if (XMLParsear.hayError(xmlEntrada) == false){
					String estado = XMLParsear.estadoPlanta(xmlEntrada);
					// Only the exact string "1" counts as on. Any other value, including an empty
					// one, is treated as off.
					if (estado.equals("1")){
						lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/on.png" )));
						lblEstado.setText(propiedades.getProperty("panelReservas.lblON"));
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
				// Any failure, whether connecting, sending or parsing, forces both the label and
				// reserva to the off state before the dialog is shown.
				lblEstado.setIcon(new ImageIcon(ClienteReservas.class.getResource( "/imagenes/off.png" )));
				lblEstado.setText(propiedades.getProperty("panelReservas.lblOFF"));
				reserva.setEncendida(false);
				JOptionPane.showMessageDialog(null,propiedades.getProperty("panelReservas.error.estado")+"\n"+ex.toString(),propiedades.getProperty("ClienteReservas.error.titulo"),JOptionPane.ERROR_MESSAGE);
			}	
		}
	}
	

}
