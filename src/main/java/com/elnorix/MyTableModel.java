package com.elnorix;

import javax.swing.Icon;
import javax.swing.table.AbstractTableModel;

public class MyTableModel extends AbstractTableModel {
	/*
	MY TABLE MODEL
	Modelo de la tabla de reservas. La columna 0 es la casilla que marca el usuario
	y la única editable; la columna 5 muestra un icono; el resto son textos.
	Los títulos se leen del array recibido, así un cambio de idioma se ve tras
	fireTableStructureChanged.
	*/
	
	private String[] columnas;
	private Object[][] datos;
	private int numColumnas;
	
	public MyTableModel(String[] columnas, int filas, int numColumnas){
		this.columnas = columnas;
		this.numColumnas = numColumnas;
		datos = new Object[filas][numColumnas];
		for (int i = 0; i < filas; i++){
			datos[i][0] = Boolean.FALSE;
		}
	}
	
	public int getRowCount(){
		return datos.length;
	}
	
	public int getColumnCount(){
		return numColumnas;
	}
	
	public String getColumnName(int col){
		return columnas[col];
	}
	
	public Object getValueAt(int fila, int col){
		return datos[fila][col];
	}
	
	public Class getColumnClass(int col){
		if (col == 0) return Boolean.class;
		if (col == 5) return Icon.class;
		return String.class;
	}
	
	public boolean isCellEditable(int fila, int col){
		return col == 0;
	}
	
	public void setValueAt(Object valor, int fila, int col){
		datos[fila][col] = valor;
		fireTableCellUpdated(fila, col);
	}
}
