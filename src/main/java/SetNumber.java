/*
 * Modal dialog that asks for a number of licenses and, on OK, hands a value from 1 to 65535 to the
 * owning DistributeWindow through setLicenses, setting its anyChange flag to true; Cancel sets
 * that flag to false. The constructor sizes and centres the window, lays out a label and text
 * field row above a row of OK, Cancel and Help buttons, and registers the dialog as action and key
 * listener. actionPerformed tells the buttons apart by their action command, and keyPressed turns
 * Enter or a letter on a focused button into a click.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class SetNumber extends JDialog implements ActionListener, KeyListener {
  JTextField textfield;
  private JLabel label;
  private JButton okPush, cancelPush, helpPush;
  private JLabel pagesText;
  private JPanel p1, p2;
  /**
   * Last parsed license count; it is written on every OK with non-empty numeric text, even when
   * the value is then rejected.
   */
  int app;
  GridBagLayout gridbag;
  GridBagConstraints ctrs;
  GridBagLayout gridbag2;
  GridBagConstraints ctrs2;
  MessageFormat fmt;
  DistributeWindow parent;
  
  public SetNumber(DistributeWindow p) {
    super(p, BltWindow.bltresource.getString("LICENSES_WINDOW"), true);
    parent = p;
    Dimension screenSz = Toolkit.getDefaultToolkit().getScreenSize();
    // Size is a fixed share of the screen, 25% of the width and 17% of the height, so a 1920x1080
    // screen gives 480x183 (183.6 truncated).
    setSize((new Float(screenSz.width * .25)).intValue(),
            (new Float(screenSz.height * .17)).intValue());
    Dimension dialogSz = getSize();
    // Centres the dialog using the size just set; with the numbers above it lands at 720, 448.
    setLocation((int)((screenSz.getWidth() - dialogSz.getWidth()) / 2),
                (int)((screenSz.getHeight() - dialogSz.getHeight()) / 2));
    //dismiss dialog from close by meta
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    p1 = new JPanel();
    gridbag = new GridBagLayout();
    ctrs = new GridBagConstraints();
    p1.setLayout(gridbag);
    
    label = new JLabel(BltWindow.bltresource.getString("LICENSES_LICNEW_STATXT"));
    label.setDisplayedMnemonic((BltWindow.bltresource.getString("LICENSES_LICNEW_STATXT_ACK")).charAt(0));
    textfield = new JTextField(20);
    textfield.setCaretPosition(0);
    label.setLabelFor(textfield);
    ctrs.anchor = GridBagConstraints.WEST;
    ctrs.insets = new Insets(20, 5, 0, 5);
    ctrs.gridwidth = 1;
    ctrs.weighty = .1;
    gridbag.setConstraints(label, ctrs);
    p1.add(label);
    ctrs.anchor = GridBagConstraints.NORTH;
    ctrs.fill = GridBagConstraints.BOTH;
    // REMAINDER ends the row after the text field, so label and field share one row, and with
    // weightx 1 the field takes the spare width.
    ctrs.gridwidth = GridBagConstraints.REMAINDER;
    // Enter in the field fires an action whose command is the field's text, which normally matches
    // no button label and so reaches the last branch of actionPerformed.
    textfield.addActionListener(this);
    ctrs.weightx = 1;
    ctrs.weighty=.4;
    gridbag.setConstraints(textfield,ctrs);
    p1.add(textfield);
    
    p2 = new JPanel();
    gridbag2 = new GridBagLayout();
    ctrs2 = new GridBagConstraints();
    p2.setLayout(gridbag2);
    okPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT"));
    okPush.setMnemonic((BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT_ACK")).charAt(0));
    ctrs2.insets = new Insets(0, 5, 0, 5);
    ctrs2.weighty = .2;
    ctrs2.weightx = 0;
    ctrs2.anchor = GridBagConstraints.WEST;
    ctrs2.fill = GridBagConstraints.NONE;
    ctrs2.gridwidth = 1;
    gridbag2.setConstraints(okPush, ctrs2);
    p2.add(okPush);
    cancelPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT"));
    cancelPush.setMnemonic((BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT_ACK")).charAt(0));
    ctrs2.weightx = 0;
    gridbag2.setConstraints(cancelPush ,ctrs2);
    p2.add(cancelPush);
    helpPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT"));
    helpPush.setMnemonic((BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT_ACK")).charAt(0));
    ctrs2.insets = new Insets(0, 5, 0, 5);
    ctrs2.weightx = 1;
    ctrs2.gridwidth = GridBagConstraints.REMAINDER;
    gridbag2.setConstraints(helpPush, ctrs2);
    p2.add(helpPush);
    //help
    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dSetNb", null);
    BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dSetNb", null);
    
    okPush.addActionListener(this);
    okPush.addKeyListener(this);
    cancelPush.addActionListener(this);
    cancelPush.addKeyListener(this);
    helpPush.addActionListener(this);
    helpPush.addKeyListener(this);
    getContentPane().add(p1, BorderLayout.NORTH);
    getContentPane().add(p2, BorderLayout.CENTER);
    getRootPane().setDefaultButton(okPush);
    setResizable(true);
  }
  
  public void actionPerformed(ActionEvent e) {
    // A JButton's action command defaults to its label, so comparing it with the resource strings
    // used at construction identifies which button fired.
    if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT"))) {
      // Empty input shows message 10726, the same message used for values of zero or less.
      if (textfield.getText().equals("")) {
        System.out.println("campo Number of licenses vuoto");
        HelpDialog4 h1 = new HelpDialog4(this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true);
        h1.setVisible(true);
      } else {
        try {
          // parseInt rejects non-digits and values beyond int range, and both land in the
          // NumberFormatException handler; for example "12a" shows 10727.
          app = Integer.parseInt(textfield.getText());
          System.out.println("app " + app);
          // The accepted range is 1 to 65535: "70000" shows 10787 with 65535 filled into its
          // placeholder, "0" or "-3" shows 10726, and "12" is passed on.
          if (app > 65535) {
            System.out.println(">65535");
            fmt = new MessageFormat(BltWindow.msgadmresource.getString("10787"));
            Object arguments[] = {Integer.toString(65535)};
            HelpDialog4 h4 = new HelpDialog4(this, "ADM-10787: " + (fmt.format(arguments)), true);
            h4.setVisible(true);
          } else if (app <= 0) {
            System.out.println("<=0");
            HelpDialog4 h2 = new HelpDialog4(this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true);
            h2.setVisible(true);
          } else {
            System.out.println("okpush");
            // Sets the parent's change flag before passing the count, then shows the parent and
            // closes this dialog.
            parent.anyChange = true;
            parent.setLicenses(app);
            parent.show();
            this.dispose();
          }
        }catch(NumberFormatException nfe) {
          System.out.println("Solo valori numerici");
          HelpDialog4 h3 = new HelpDialog4(this,"ADM-10727: " + BltWindow.msgadmresource.getString("10727"), true);
          h3.setVisible(true);
        }
      }
    } else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT"))) {
      System.out.println("cancelpush");
      parent.anyChange = false;
      this.dispose();
    } else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT"))) {
      // The help display itself comes from the mainHB registration; this branch only returns focus
      // to OK.
      okPush.requestFocus();
    } else if (e.getSource() == textfield) {
      // Enter in the field is treated as pressing OK.
      okPush.doClick();
    }
  }
  
  public void keyPressed(KeyEvent e) {
    int code = e.getKeyCode();
    // Listeners sit only on the three buttons: Enter or the button's letter (C, H, O) clicks the
    // focused button, and Enter clicks OK when none of them reports focus.
    if (cancelPush.hasFocus()) {
      if (code == KeyEvent.VK_ENTER || code == KeyEvent.VK_C) {
        cancelPush.doClick();
      }
    } else if (helpPush.hasFocus()) {
      if (code == KeyEvent.VK_ENTER || code == KeyEvent.VK_H) {
        helpPush.doClick();
      }
    } else if (okPush.hasFocus()) {
      if (code == KeyEvent.VK_ENTER || code == KeyEvent.VK_O) {
        okPush.doClick();
      }
    } else {
      if (code == KeyEvent.VK_ENTER) {
        okPush.doClick();
      }
    }
  }
  
  public void keyTyped(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}
}
