/*
 * Undecorated window with the tool's icon and title, shown centred while CFGJApp builds its pages.
 */
import java.awt.Color;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class SplashDialog extends JDialog {

  public SplashDialog(Frame owner) {
    super(owner, false);
    setUndecorated(true);
    JLabel l = new JLabel(CFGJApp.configresource.getString("MAIN_WINDOW_TITLE"),
        new ImageIcon(getClass().getResource(CFGJApp.CFGTOOL_ICON)), JLabel.CENTER);
    l.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray),
        BorderFactory.createEmptyBorder(30, 40, 30, 40)));
    getContentPane().add(l);
    pack();
    setLocationRelativeTo(null);
  }
}
