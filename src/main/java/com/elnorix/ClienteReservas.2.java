package com.elnorix;

import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.LayoutStyle;

//Applet con Capas divisoras
public class ClienteReservas extends JApplet  {
    
    /**
     * Builds every component, sets captions, icons, fonts and positions, and attaches the
     * listeners. It must run before any field below is read, since all of them stay null until
     * then. The applet content pane and panelDatosLogin/panelLogin use GroupLayout.
     * panelContenedor is a JLayeredPane, and every other panel calls setLayout(null), so inside
     * those panels only setBounds decides position and size. Minimum, maximum and preferred sizes
     * there have no effect on placement.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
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
        jLabel1 = new javax.swing.JLabel();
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
        jLabel3 = new javax.swing.JLabel();
        lblHorasReservadas = new javax.swing.JLabel();
        lblTextoConfirmacionReserva = new javax.swing.JLabel();
        lblEmailConfirmacionReserva = new javax.swing.JLabel();
        lblTextoConfirmacionReservaOff2 = new javax.swing.JLabel();
        lblTextoConfirmacionReservaOff = new javax.swing.JLabel();
        lblTextoConfirmacionArriba = new javax.swing.JLabel();

        // The etched border draws a line around panelContenedor. Children positioned by setBounds
        // do not inherit the border insets. JComponent paints children after the border, so panels
        // placed at x 1 and y 1 paint over the inner part of that line.
        panelContenedor.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Only the minimum size matters to the content pane's GroupLayout below. It uses the
        // component's minimum as its lower bound and replaces the maximum with Short.MAX_VALUE.
        // The applet area can grow past 740 × 525; its children keep their fixed bounds and the
        // extra space stays empty.
        panelContenedor.setMaximumSize(new java.awt.Dimension(740, 525));
        panelContenedor.setMinimumSize(new java.awt.Dimension(740, 525));
        // These sizes are not used for placement: panelContenedor has no layout manager. setBounds
        // further down makes the bar 737 × 40, not 54 high.
        panelBotonesArriba.setMaximumSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setMinimumSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setPreferredSize(new java.awt.Dimension(737, 54));
        panelBotonesArriba.setLayout(null);

        panelBotonesIdioma.setLayout(null);

        // In java.awt.Font the style 0 is PLAIN and 1 is BOLD. If Tahoma is not installed, Java
        // substitutes the Dialog logical font, and the fixed widths used throughout may then clip
        // text.
        comboIdiomas.setFont(new java.awt.Font("Tahoma", 0, 9));
        // JComboBox fires actionPerformed for selections made from code as well as by the user.
        // That includes setSelectedIndex, setSelectedItem and the automatic selection when the
        // first item goes into an empty model. Filling or resetting comboIdiomas in code therefore
        // runs comboIdiomasActionPerformed.
        comboIdiomas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboIdiomasActionPerformed(evt);
            }
        });

        panelBotonesIdioma.add(comboIdiomas);
        // The combo fills the 130 px width of panelBotonesIdioma but only the top 17 of its 24 px
        // height.
        comboIdiomas.setBounds(0, 0, 130, 17);

        panelBotonesArriba.add(panelBotonesIdioma);
        panelBotonesIdioma.setBounds(0, 1, 130, 24);

        panelBotonesAplicacion.setMinimumSize(new java.awt.Dimension(664, 40));
        panelBotonesAplicacion.setPreferredSize(new java.awt.Dimension(664, 40));
        panelBotonesAplicacion.setLayout(null);

        // Every image in this method is loaded the same way. The leading slash makes the path
        // absolute from the classpath root, not relative to this package. If a file under
        // /imagenes is absent, getResource returns null and the ImageIcon constructor throws.
        // initComponents then stops partway and leaves later fields null.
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
        // 139 + 600 = 739 extends 2 px past the 737-wide bar, and those columns are clipped. No
        // child reaches them; the rightmost, botMisReservas, ends at 450 + 144 = 594.
        panelBotonesAplicacion.setBounds(139, 0, 600, 40);

        panelBotonesArriba.setBounds(1, 1, 737, 40);

        panelContenedor.add(panelBotonesArriba, javax.swing.JLayeredPane.DEFAULT_LAYER);

        panelLogin.setMaximumSize(new java.awt.Dimension(737, 482));
        panelLogin.setMinimumSize(new java.awt.Dimension(737, 482));
        panelLogin.setPreferredSize(new java.awt.Dimension(737, 482));
        panelDatosLogin.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Introduzca su nombre de usuario y contraseña", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(0, 51, 153)));
        lblImagenCandado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/candado.png")));

        lblUser.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblUser.setText("lblUser");
        lblPassword.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblPassword.setText("lblPassword");
        // Only keyPressed is overridden. keyTyped and keyReleased stay as KeyAdapter's empty
        // methods. keyPressed fires for every physical key, including Shift, arrows and Enter, so
        // the handler receives each of them.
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

        // panelDatosLogin is the only inner panel laid out by GroupLayout. Its size comes from the
        // preferred sizes computed here. panelLoginLayout then adds it with PREFERRED_SIZE as both
        // minimum and maximum, so it never stretches.
        GroupLayout panelDatosLoginLayout = new GroupLayout(panelDatosLogin);
        panelDatosLogin.setLayout(panelDatosLoginLayout);
        // Horizontally the row is: 48 px gap, lock icon, 18 px, label column, 18 px, field column,
        // then a container gap preferring 153 px that absorbs extra width. The label group is
        // non-resizable and its labels have unbounded maxima, so both stretch to the wider one and
        // their right-aligned text ends at the same x. txtUser and txtPassword share a
        // non-resizable group of the same kind and come out equal in width, preferring 133.
        // botLogin also prefers 133 in the enclosing column.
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
        // Vertically the field column starts 65 px down. Each label sits baseline-aligned with its
        // field, 18 px separates the rows and botLogin is fixed at 32 px. The lock icon is in a
        // parallel branch starting 33 px down. A bottom gap preferring 24 px is the only part that
        // grows.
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
        // 65 + 604 + 68 = 737, the full width of panelLogin, so lblTitulo fills the panel between
        // the two margins when the panel has its set width.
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
        // The related gap between title and form prefers 113 px and is the only growable element.
        // Extra height goes there, while the 19 px top gap and 100 px bottom gap stay fixed.
        panelLoginLayout.setVerticalGroup(
            panelLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLoginLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(lblTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 113, Short.MAX_VALUE)
                .addComponent(panelDatosLogin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(100, 100, 100))
        );
        // All five screens share the rectangle x 1 to 738, y 41 to 523. That puts them directly
        // under the 40 px top bar (1 + 40 = 41) and inside the 740 × 525 container (41 + 482 =
        // 523). Change all five setBounds calls together.
        panelLogin.setBounds(1, 41, 737, 482);

        // JLayeredPane.add with only a layer puts the new component at the bottom of that layer.
        // panelLogin, panelReservas, panelCancelar, panelConfirmarReserva and
        // panelReservaRealizada go into DEFAULT_LAYER in that order with identical bounds, so each
        // sits further back than the one before. With all five visible, panelLogin is in front.
        // Any other screen shows only once the opaque panels ahead of it are hidden or reordered.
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

        // Inside null-layout panelFechaPlanta these 338 px sizes have no effect. setBounds below
        // makes the combo 350 wide.
        comboPlantas.setMaximumSize(new java.awt.Dimension(338, 23));
        comboPlantas.setMinimumSize(new java.awt.Dimension(338, 23));
        comboPlantas.setPreferredSize(new java.awt.Dimension(338, 23));
        // As with comboIdiomas, programmatic selection changes and the first addItem into an empty
        // model also fire this listener.
        comboPlantas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboPlantasActionPerformed(evt);
            }
        });

        panelFechaPlanta.add(comboPlantas);
        // comboPlantas (y 20) and comboPracticas (y 50) share x 350 and width 350, ending at 700
        // inside the 717-wide panel. lblIconoPlantas sits just left of the first, at x 322.
        comboPlantas.setBounds(350, 20, 350, 23);

        comboPracticas.setMaximumSize(new java.awt.Dimension(338, 23));
        comboPracticas.setMinimumSize(new java.awt.Dimension(338, 23));
        comboPracticas.setPreferredSize(new java.awt.Dimension(338, 23));
        // Programmatic selection changes on comboPracticas also fire this listener, not only user
        // picks.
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
        // setLabel here has the same effect as setText: the caption goes next to the lupa.png
        // icon.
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
        // botComprobar spans 560..700 and 80..112, inside the 717 × 129 panel. lblNombreUsuario
        // (400..560) and lblEmailUsuario below it end exactly at the button's left edge, so wider
        // text in them is cut there.
        botComprobar.setBounds(560, 80, 140, 32);

        lblNombreUsuario.setFont(new java.awt.Font("Tahoma", 0, 10));
        lblNombreUsuario.setText("lblNombreUsuario");
        panelFechaPlanta.add(lblNombreUsuario);
        lblNombreUsuario.setBounds(400, 80, 160, 13);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/user-info.png")));
        jLabel1.setText("jLabel1");
        panelFechaPlanta.add(jLabel1);
        jLabel1.setBounds(350, 80, 40, 30);

        lblEmailUsuario.setFont(new java.awt.Font("Tahoma", 0, 10));
        lblEmailUsuario.setText("lblEmailUsuario");
        panelFechaPlanta.add(lblEmailUsuario);
        lblEmailUsuario.setBounds(400, 100, 160, 13);

        panelReservas.add(panelFechaPlanta);
        // panelFechaPlanta covers x 10..727, y 3..132 of panelReservas. panelHoras starts at y 140
        // and ends at 140 + 335 = 475, within the 482 px screen.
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

        // The 24 hour boxes form four columns of six. Column x is 48, 230, 410 or 593; row y is 50
        // or 51, 88, 125, 162, 199 or 236, about 37 px apart. Hour = column × 6 + row, so c14 is
        // column 2, row 2, at (410, 125). c23 is the only slot that ends past midnight ("23:00 -
        // 00:00").
        c00.setText("00:00 - 01:00");
        // A JCheckBox fires actionPerformed on a user click or doClick(). setSelected from code
        // fires only item and change events. Ticking boxes programmatically therefore never
        // reaches the cNNActionPerformed methods.
        c00.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c00ActionPerformed(evt);
            }
        });

        panelHoras.add(c00);
        c00.setBounds(48, 50, 100, 23);

        // setLabel is the deprecated alias of setText on AbstractButton, so c01 to c08 end up with
        // the same kind of caption as the boxes that call setText.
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

        // Indicator iNN sits 19 or 20 px left of checkbox cNN on the same row: x 29 against 48,
        // 210 against 230, 390 against 410, 573 against 593. Moving a checkbox means moving its
        // indicator by the same amount. All 24 start with available.jpg, the same image the
        // lblVerde legend entry uses.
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

        // The four legend labels reuse the indicator image files. lblVerde uses available.jpg,
        // lblRojo occupied.jpg, lblGris n_a.jpg and lblAmarillo selected.jpg. Replacing one of
        // those files changes both the legend and any indicator showing it. The legend is a 2 × 2
        // block: x 13 and 138, y 279 and 301, each label 115 × 21. It ends at x 253, clear of
        // lblEstado at 280.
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

        lblEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/off.png")));
        lblEstado.setText("lblEstado");
        lblEstado.setMaximumSize(new java.awt.Dimension(255, 24));
        lblEstado.setMinimumSize(new java.awt.Dimension(255, 24));
        lblEstado.setPreferredSize(new java.awt.Dimension(255, 24));
        panelHoras.add(lblEstado);
        // lblEstado spans 280..535 on the same row as botSiguiente, which spans 544..688. Both end
        // above 287 + 32 = 319, inside panelHoras' 335 px height.
        lblEstado.setBounds(280, 287, 255, 24);

        lblFechaElegida.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblFechaElegida.setText("lblFechaElegida");
        panelHoras.add(lblFechaElegida);
        // lblFechaElegida (29..169) and lblPlantaElegida (180..690) share row y 20, above the
        // first checkbox row at y 50.
        lblFechaElegida.setBounds(29, 20, 140, 14);

        panelReservas.add(panelHoras);
        panelHoras.setBounds(10, 140, 717, 335);

        lblHiloComprobar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloComprobar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloComprobar.setText("jLabel1");
        panelReservas.add(lblHiloComprobar);
        // This label is added to panelReservas after panelHoras, so it gets the higher index.
        // Swing paints higher indexes first, which puts the label beneath panelHoras. Its
        // rectangle (90..630, 180..200) lies wholly inside panelHoras (10..727, 140..475). It is
        // therefore seen only while panelHoras is hidden or not opaque.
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
        // (720 − 144) / 2 = 288, so botBorrar at 287 is centred within a pixel in
        // panelDatosCancelar.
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

        // scrollReservas gets bounds but no viewport view in this method, so it shows an empty
        // area of 680 × 220 at (20, 90) until a view is set on it.
        panelDatosCancelar.add(scrollReservas);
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
        // lblNoHayReservas (y 58 to 72) overlaps lblHayReservas (y 50 to 64) over the same width.
        // Visible together, their texts draw on top of each other by 6 px.
        lblNoHayReservas.setBounds(20, 58, 680, 14);

        lblHiloBorrar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblHiloBorrar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHiloBorrar.setText("lblHiloBorrar");
        panelDatosCancelar.add(lblHiloBorrar);
        // lblHiloBorrar ends at 434 + 15 = 449, under botBorrar (392..424) and inside the 460 px
        // panel.
        lblHiloBorrar.setBounds(150, 434, 410, 15);

        panelCancelar.add(panelDatosCancelar);
        // 10 + 720 = 730 and 10 + 460 = 470, so panelDatosCancelar fits inside the 737 × 482
        // screen.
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
        // botAtras spans 398..542 and botGrabar 544..688, 2 px apart. lblFechaConfirmar ends at
        // 380, left of both on the same band.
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
        // The three confirmation texts sit at y 23, 53 and 83, 30 px apart. lblTextoConfirmar is
        // on top, then lblPlantaConfirmar, then lblFechaConfirmar.
        lblTextoConfirmar.setBounds(30, 23, 660, 14);

        panelConfirmarReserva.add(panelDatosReserva);
        // panelDatosReserva uses the same rectangle as panelFechaPlanta on panelReservas. Nothing
        // is placed on panelConfirmarReserva below y 132.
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
        // (720 − 144) / 2 = 288, so botOtraReserva at 282 sits 6 px left of centre.
        botOtraReserva.setBounds(282, 390, 144, 32);

        // With the horizontal scroll bar removed, lines in textAreaHoras cannot be scrolled
        // sideways. Line wrap is never turned on here, so text wider than the 180 px viewport is
        // cut at its right edge. The vertical bar is left at its default.
        scrollHoras.setHorizontalScrollBar(null);
        // Columns and rows only feed textAreaHoras' preferred size. The visible area is the 180 ×
        // 96 bounds given to scrollHoras.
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

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagenes/calendario.png")));
        panelDatosReservaRealizada.add(jLabel3);
        jLabel3.setBounds(40, 150, 130, 110);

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
        // Three stacked texts occupy this band. lblTextoConfirmacionReservaOff covers y 295–309,
        // lblTextoConfirmacionReservaOff2 y 315–329 and lblTextoConfirmacionReserva y 325–339. The
        // last two overlap by 4 px when both are visible.
        lblTextoConfirmacionReservaOff2.setBounds(20, 315, 680, 14);

        lblTextoConfirmacionReservaOff.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextoConfirmacionReservaOff.setText("lblTextoConfirmacionReservaOff");
        panelDatosReservaRealizada.add(lblTextoConfirmacionReservaOff);
        lblTextoConfirmacionReservaOff.setBounds(28, 295, 670, 14);

        lblTextoConfirmacionArriba.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblTextoConfirmacionArriba.setText("lblTextoConfirmacionArriba");
        panelDatosReservaRealizada.add(lblTextoConfirmacionArriba);
        // The summary labels share x 250: lblTextoConfirmacionArriba at y 55, lblPlantaReservada
        // at 80, lblFechaReservada at 105 and lblHorasReservadas at 140. scrollHoras starts at y
        // 160, just under the last, between the calendar image (40..170) and the clock image
        // (550..680).
        lblTextoConfirmacionArriba.setBounds(250, 55, 440, 14);

        panelReservaRealizada.add(panelDatosReservaRealizada);
        panelDatosReservaRealizada.setBounds(10, 10, 720, 460);

        panelReservaRealizada.setBounds(1, 41, 737, 482);

        panelContenedor.add(panelReservaRealizada, javax.swing.JLayeredPane.DEFAULT_LAYER);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // DEFAULT_SIZE, 740, Short.MAX_VALUE means minimum = panelContenedor's own minimum (740 ×
        // 525), preferred 740 wide, unbounded growth. The vertical group does the same with 525.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelContenedor, GroupLayout.DEFAULT_SIZE, 740, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelContenedor, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents

    private javax.swing.JButton botAtras;
    private javax.swing.JButton botBorrar;
    private javax.swing.JButton botComprobar;
    private javax.swing.JButton botGrabar;
    private javax.swing.JButton botLogin;
    private javax.swing.JButton botMisReservas;
    private javax.swing.JButton botOtraReserva;
    private javax.swing.JButton botSiguiente;
    /**
     * Checkbox cNN is the hour slot starting at NN:00, for NN from 00 to 23, as its caption shows.
     * In this code the two-digit suffix is the only thing tying a box to its hour and to indicator
     * iNN.
     */
    private javax.swing.JCheckBox c00;
    private javax.swing.JCheckBox c01;
    private javax.swing.JCheckBox c02;
    private javax.swing.JCheckBox c03;
    private javax.swing.JCheckBox c04;
    private javax.swing.JCheckBox c05;
    private javax.swing.JCheckBox c06;
    private javax.swing.JCheckBox c07;
    private javax.swing.JCheckBox c08;
    private javax.swing.JCheckBox c09;
    private javax.swing.JCheckBox c10;
    private javax.swing.JCheckBox c11;
    private javax.swing.JCheckBox c12;
    private javax.swing.JCheckBox c13;
    private javax.swing.JCheckBox c14;
    private javax.swing.JCheckBox c15;
    private javax.swing.JCheckBox c16;
    private javax.swing.JCheckBox c17;
    private javax.swing.JCheckBox c18;
    private javax.swing.JCheckBox c19;
    private javax.swing.JCheckBox c20;
    private javax.swing.JCheckBox c21;
    private javax.swing.JCheckBox c22;
    private javax.swing.JCheckBox c23;
    private javax.swing.JComboBox comboIdiomas;
    private javax.swing.JComboBox comboPlantas;
    private javax.swing.JComboBox comboPracticas;
    /**
     * Label iNN is the 20 × 20 indicator placed beside checkbox cNN with the same suffix.
     */
    private javax.swing.JLabel i00;
    private javax.swing.JLabel i01;
    private javax.swing.JLabel i02;
    private javax.swing.JLabel i03;
    private javax.swing.JLabel i04;
    private javax.swing.JLabel i05;
    private javax.swing.JLabel i06;
    private javax.swing.JLabel i07;
    private javax.swing.JLabel i08;
    private javax.swing.JLabel i09;
    private javax.swing.JLabel i10;
    private javax.swing.JLabel i11;
    private javax.swing.JLabel i12;
    private javax.swing.JLabel i13;
    private javax.swing.JLabel i14;
    private javax.swing.JLabel i15;
    private javax.swing.JLabel i16;
    private javax.swing.JLabel i17;
    private javax.swing.JLabel i18;
    private javax.swing.JLabel i19;
    private javax.swing.JLabel i20;
    private javax.swing.JLabel i21;
    private javax.swing.JLabel i22;
    private javax.swing.JLabel i23;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblAmarillo;
    private javax.swing.JLabel lblEmailCancelar;
    private javax.swing.JLabel lblEmailConfirmacionReserva;
    private javax.swing.JLabel lblEmailUsuario;
    private javax.swing.JLabel lblEstado;
    private javax.swing.JLabel lblFechaConfirmar;
    private javax.swing.JLabel lblFechaElegida;
    private javax.swing.JLabel lblFechaReservada;
    private javax.swing.JLabel lblGris;
    private javax.swing.JLabel lblHayReservas;
    private javax.swing.JLabel lblHiloBorrar;
    private javax.swing.JLabel lblHiloComprobar;
    private javax.swing.JLabel lblHiloGrabar;
    private javax.swing.JLabel lblHiloMisReservas;
    private javax.swing.JLabel lblHorasReservadas;
    private javax.swing.JLabel lblIconoCalendario;
    private javax.swing.JLabel lblIconoPlantas;
    private javax.swing.JLabel lblImagenCandado;
    private javax.swing.JLabel lblNoHayReservas;
    private javax.swing.JLabel lblNombreUsuario;
    private javax.swing.JLabel lblPassword;
    private javax.swing.JLabel lblPlantaConfirmar;
    private javax.swing.JLabel lblPlantaElegida;
    private javax.swing.JLabel lblPlantaReservada;
    private javax.swing.JLabel lblReloj;
    private javax.swing.JLabel lblRojo;
    private javax.swing.JLabel lblTextoConfirmacionArriba;
    private javax.swing.JLabel lblTextoConfirmacionReserva;
    private javax.swing.JLabel lblTextoConfirmacionReservaOff;
    private javax.swing.JLabel lblTextoConfirmacionReservaOff2;
    private javax.swing.JLabel lblTextoConfirmar;
    private javax.swing.JLabel lblTextoEmail;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lblTituloPanel;
    private javax.swing.JLabel lblUser;
    private javax.swing.JLabel lblVerde;
    private javax.swing.JPanel panelBotonesAplicacion;
    private javax.swing.JPanel panelBotonesArriba;
    private javax.swing.JPanel panelBotonesIdioma;
    private javax.swing.JPanel panelCancelar;
    private javax.swing.JPanel panelConfirmarReserva;
    private javax.swing.JLayeredPane panelContenedor;
    private javax.swing.JPanel panelDatosCancelar;
    private javax.swing.JPanel panelDatosLogin;
    private javax.swing.JPanel panelDatosReserva;
    private javax.swing.JPanel panelDatosReservaRealizada;
    private javax.swing.JPanel panelFechaPlanta;
    private javax.swing.JPanel panelHoras;
    private javax.swing.JPanel panelLogin;
    private javax.swing.JPanel panelReservaRealizada;
    private javax.swing.JPanel panelReservas;
    private javax.swing.JScrollPane scrollHoras;
    private javax.swing.JScrollPane scrollReservas;
    private javax.swing.JTextArea textAreaHoras;
    private javax.swing.JPasswordField txtPassword;
    private javax.swing.JTextField txtUser;
    // End of variables declaration//GEN-END:variables
    
    
}
