package com.elnorix;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Applet with a login form and 19 bookable slots. Each slot is a check box cNN paired with a label
 * iNN of the same number, which shows the slot's state icon.
 */
public class ClienteReservas extends JApplet {

    /**
     * Source of all dialog texts, looked up by key. getProperty returns null for a key that is
     * absent.
     */
    private Properties propiedades;
    /**
     * Holds the user's day, week and total slot counters. The slot handlers update it, and the
     * check button replaces it.
     */
    private Reserva reserva;
    private JButton botLogin;
    /**
     * Slot boxes c00 to c18. Each one's handler updates only its own label iNN.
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
     * Icon labels i00 to i18, one per slot box.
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
    private JPasswordField txtPassword;
    private JTextField txtUser;

    /**
     * The user name is checked before the password, so only one warning appears per click. Focus
     * moves to the first empty field.
     */
    private void botLoginActionPerformed(ActionEvent evt) {
        if(txtUser.getText().length()==0) {
            // Both empty-field cases show the same message key, so the dialog text does not say
            // which field is missing.
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.aviso.identificacion"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            txtUser.requestFocus();
        } else if(txtPassword.getPassword().length==0) {
            JOptionPane.showMessageDialog(null, propiedades.getProperty("panelLogin.aviso.identificacion"), propiedades.getProperty("ClienteReservas.aviso.titulo"), JOptionPane.WARNING_MESSAGE);
            txtPassword.requestFocus();
        } else{
            //se comprueba la identificacion del usuario
            HiloLogin hiloLogin = new HiloLogin(false);
            // Reached only when neither field is empty.
            hiloLogin.inicio();
        }
    }

    /**
     * Enter or the down arrow moves from the user field to the password field.
     */
    private void txtUserKeyPressed(KeyEvent evt) {
        if(evt.getKeyChar()=='\n' || evt.getKeyCode()==KeyEvent.VK_DOWN) {
            txtPassword.requestFocus();
            txtPassword.setSelectionStart(0);
            // Selecting the whole password means typing after Enter or Down replaces it rather
            // than appending. getPassword returns a char array, so its length gives the end of the
            // selection.
            txtPassword.setSelectionEnd(txtPassword.getPassword().length);
        }
    }

    /**
     * Enter or the down arrow goes on to the login button, and the up arrow goes back to the user
     * field.
     */
    private void txtPasswordKeyPressed(KeyEvent evt) {
        if(evt.getKeyChar()=='\n' || evt.getKeyCode()==KeyEvent.VK_DOWN) {
            botLogin.requestFocus();
        } else if(evt.getKeyCode()==KeyEvent.VK_UP) {
            txtUser.requestFocus();
            txtUser.setSelectionStart(0);
            // Selects the whole user name, so typing after Up replaces it.
            txtUser.setSelectionEnd(txtUser.getText().length());
        }
    }

    /**
     * Starts a check of the reservation state in HiloComprobar. The thread is created only after
     * reserva has been replaced.
     */
    private void botComprobarActionPerformed(ActionEvent evt) {
        //se comprueba el estado de las reservas
        reserva=null;
        // A fresh Reserva replaces the old one before the check starts. Any slot counts held in
        // the previous object are no longer reachable through reserva, and later slot clicks count
        // on this new object.
        reserva=new Reserva();
        HiloComprobar hilo = new HiloComprobar();
        hilo.inicio();
    }

    /**
     * Handles slot 00. Only an enabled box changes its icon or the counters, so a disabled slot
     * leaves both untouched. reserva must be non-null here, or the counter calls throw
     * NullPointerException.
     */
    private void c00ActionPerformed(ActionEvent evt) {
        //reserva del slot del usuario
        if(c00.isEnabled()) {
            if(c00.isSelected()) {
                // The leading slash makes the image path absolute on the classpath.
                i00.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/selected.jpg")));
                // The day, week and total counters always move together by exactly one, so
                // clearing a box undoes its selection exactly. For example, ticking c00 and c01
                // and then clearing c01 leaves each counter one above where it started.
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()+1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()+1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()+1);
            } else if(!c00.isSelected()){
                // Clearing the box restores the available icon and takes one off each counter.
                // This mirrors the selected branch, so the counters return to where they were
                // before this slot was ticked.
                i00.setIcon(new ImageIcon(ClienteReservas.class.getResource("/imagenes/available.jpg")));
                reserva.setSlotsUsuarioDia(reserva.getSlotsUsuarioDia()-1);
                reserva.setSlotsUsuarioSemana(reserva.getSlotsUsuarioSemana()-1);
                reserva.setSlotsUsuarioTotal(reserva.getSlotsUsuarioTotal()-1);
            }
        }
    }

    /**
     * Slot 01 uses the same counting as c00, with i01 as its icon.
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
     * Slot 02 uses the same counting as c00, with i02 as its icon.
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
     * Slot 03 uses the same counting as c00, with i03 as its icon.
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
     * Slot 04 uses the same counting as c00, with i04 as its icon.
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
     * Slot 05 uses the same counting as c00, with i05 as its icon.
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
     * Slot 06 uses the same counting as c00, with i06 as its icon.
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
     * Slot 07 uses the same counting as c00, with i07 as its icon.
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
     * Slot 08 uses the same counting as c00, with i08 as its icon.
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
     * Slot 09 uses the same counting as c00, with i09 as its icon.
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
     * Slot 10 uses the same counting as c00, with i10 as its icon.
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
     * Slot 11 uses the same counting as c00, with i11 as its icon.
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
     * Slot 12 uses the same counting as c00, with i12 as its icon.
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
     * Slot 13 uses the same counting as c00, with i13 as its icon.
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
     * Slot 14 uses the same counting as c00, with i14 as its icon.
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
     * Slot 15 uses the same counting as c00, with i15 as its icon.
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
     * Slot 16 uses the same counting as c00, with i16 as its icon.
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
     * Slot 17 uses the same counting as c00, with i17 as its icon.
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
     * Slot 18 uses the same counting as c00, with i18 as its icon.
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

}
