/*
 * Message dialog with a single OK button: shows an "ADM-nnnnn: text" message (or any exception
 * text) and closes on OK. The third argument makes it modal, so setVisible(true) blocks until OK.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class HelpDialog4 extends JDialog implements ActionListener {

  public HelpDialog4(Window owner, String msg, boolean modal) {
    super(owner, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
    if (msg == null)
      msg = "";
    setTitle(msg.indexOf(':') > 0 ? msg.substring(0, msg.indexOf(':')) : "");
    JTextArea text = new JTextArea(msg, 3, 40);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    text.setEditable(false);
    text.setOpaque(false);
    JButton ok = new JButton("OK");
    ok.addActionListener(this);
    JPanel buttons = new JPanel(new FlowLayout());
    buttons.add(ok);
    getContentPane().add(text, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    pack();
    setLocationRelativeTo(owner);
  }

  public void actionPerformed(ActionEvent e) {
    dispose();
  }
}
