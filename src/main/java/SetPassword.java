/*
 * Modal dialog for changing the password of one ADMJAuthoriz entry, with the field prefilled with
 * the entry's current password. OK with unchanged text just closes the dialog. With new text, OK
 * builds newAuth, a copy of the entry carrying the new password, and opens a HelpDialog showing
 * message 10945 that is given this dialog as its HelpInspector. ParseMessage(10945) then sends the
 * change through modifyAuth, copies the password into the original entry and sets the flag read by
 * isChanged. Layout, keyboard and help handling follow the license-count dialog and reuse its
 * button label resources.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class SetPassword extends JDialog implements ActionListener, KeyListener, HelpInspector {
  private Field textfield;
  private JLabel label;
  private JButton okPush, cancelPush, helpPush;
  private JPanel p1, p2;
  /**
   * Maximum length passed to Field together with the initial text.
   */
  final int maxFieldLenght = 32;
  GridBagLayout gridbag;
  GridBagConstraints ctrs;
  GridBagLayout gridbag2;
  GridBagConstraints ctrs2;
  private ADMJAuthoriz authoriz;
  /**
   * Built only when OK sees a changed password; ParseMessage relies on it having been set first.
   */
  private ADMJAuthoriz newAuth;
  private AuthorizationWindow authWindow;
  /**
   * Becomes true only after modifyAuth succeeds; callers read it through isChanged.
   */
  private boolean changed = false;

  
  public SetPassword(AuthorizationWindow owner, ADMJAuthoriz aut) {
    super(owner, BltWindow.bltresource.getString("AUTHORIZATION_MODIFYPWD_WINDOW"), true);
    this.authoriz = aut;
    this.authWindow = owner;
    Dimension screenSz = Toolkit.getDefaultToolkit().getScreenSize();
    // Uses 43% of the screen width and 17% of the height, so a 1920x1080 screen gives 825x183.
    setSize((new Float(screenSz.width * .43)).intValue(),
            (new Float(screenSz.height * .17)).intValue());
    Dimension dialogSz = getSize();
    setLocation((int)((screenSz.getWidth() - dialogSz.getWidth()) / 2),
                (int)((screenSz.getHeight() - dialogSz.getHeight()) / 2));
    //dismiss dialog from close by meta
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    p1 = new JPanel();
    gridbag = new GridBagLayout();
    ctrs = new GridBagConstraints();
    p1.setLayout(gridbag);
    
    label = new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_PWD_FIELD"));
    textfield = new Field(authoriz.getPassword(), maxFieldLenght);
    label.setLabelFor(textfield);
    ctrs.anchor = GridBagConstraints.WEST;
    ctrs.insets = new Insets(20, 5, 0, 5);
    ctrs.gridwidth = 1;
    ctrs.weighty = .1;
    gridbag.setConstraints(label, ctrs);
    p1.add(label);
    ctrs.anchor = GridBagConstraints.NORTH;
    ctrs.fill = GridBagConstraints.BOTH;
    ctrs.gridwidth = GridBagConstraints.REMAINDER;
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
    // A left inset of 100 on OK and a right inset of 100 on Help, with 20 between the buttons,
    // pull the button row inward.
    ctrs2.insets = new Insets(0, 100, 0, 20);
    ctrs2.weighty = .2;
    ctrs2.weightx = 0;
    ctrs2.anchor = GridBagConstraints.WEST;
    ctrs2.fill = GridBagConstraints.NONE;
    ctrs2.gridwidth = 1;
    gridbag2.setConstraints(okPush, ctrs2);
    p2.add(okPush);
    cancelPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT"));
    cancelPush.setMnemonic((BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT_ACK")).charAt(0));
    ctrs2.insets = new Insets(0, 20, 0, 20);
    ctrs2.weightx = 0;
    gridbag2.setConstraints(cancelPush ,ctrs2);
    p2.add(cancelPush);
    helpPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT"));
    helpPush.setMnemonic((BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT_ACK")).charAt(0));
    ctrs2.insets = new Insets(0, 20, 0, 100);
    ctrs2.weightx = 1;
    ctrs2.gridwidth = GridBagConstraints.REMAINDER;
    gridbag2.setConstraints(helpPush, ctrs2);
    p2.add(helpPush);
    
    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_ChPwDial", null);
    BltWindow.mainHB.enableHelpOnButton(helpPush, "B_ChPwDial", null);
    
    okPush.addActionListener(this);
    okPush.addKeyListener(this);
    cancelPush.addActionListener(this);
    cancelPush.addKeyListener(this);
    helpPush.addActionListener(this);
    helpPush.addKeyListener(this);
    getContentPane().add(p1, BorderLayout.NORTH);
    getContentPane().add(p2, BorderLayout.CENTER);
    setResizable(false);
  }
  
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT"))) {
      // Compares the field with the password held in authoriz; an unchanged value closes the
      // dialog without calling modifyAuth.
      if (!textfield.getText().equals(authoriz.getPassword())) {
		// User, group, node and mode are copied from the existing entry; only the password comes
		// from the field.
		newAuth = new ADMJAuthoriz(authoriz.getUser(),authoriz.getGroup(),authoriz.getNode(), textfield.getText(), authoriz.getMode());
        // This dialog is passed as the HelpInspector, whose ParseMessage handles 10945.
        new HelpDialog(this, this, "ADM-10945: " + BltWindow.msgadmresource.getString("10945")).setVisible(true);
		this.dispose();
      } else {
        this.dispose();
      }
    } else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT"))) {
      this.dispose();
    } else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT"))) {
      okPush.requestFocus();
    } else if (e.getSource() == textfield) {
      okPush.doClick();
    }
  }
  
  public void ParseNegativeAnswer(int numberMsg) {}
  
  public void ParseMessage(int numberMsg) {
    // Only 10945 triggers the update; other numbers and negative answers do nothing.
    if (numberMsg == 10945) {
	  // The wait cursor is set on the owning window for the duration of modifyAuth and is restored
	  // on both the success and the failure path.
	  authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  try {
		authoriz.modifyAuth(authoriz.getADMCAuth(),newAuth);
	  } catch (ADMJAcoreException acoEx) {
        authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		HelpDialog4 h = new HelpDialog4(this, acoEx.getMessage(), true);
        h.setVisible(true);
		// On failure the exception message is shown and the method returns before authoriz is
		// updated, so isChanged stays false.
		return;
	  }
	  // Keeps the in-memory entry in step with what modifyAuth stored.
	  authoriz.setPassword(newAuth.getPassword());
      authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  changed = true;
	}
  }
  
  public void keyPressed(KeyEvent e) {
    int code = e.getKeyCode();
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
  
  public boolean isChanged() {
    return changed;
  }
}
