/*
 * Modal question dialog. Built with a HelpInspector it shows Yes and No and hands the message
 * number back to the inspector: ParseMessage on Yes, ParseNegativeAnswer on No. Built with a
 * frame alone it shows Yes, No and Cancel, and GetResult returns 0, 1 or 2 for them.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class HelpDialog extends JDialog implements ActionListener {

  private HelpInspector inspector;
  private String message;
  private int result = 2;

  public HelpDialog(Window owner, HelpInspector inspector, String message) {
    super(owner, ModalityType.APPLICATION_MODAL);
    this.inspector = inspector;
    MakeDialog(message, new String[] {"Yes", "No"});
  }

  public HelpDialog(Frame owner, String message) {
    super(owner, true);
    MakeDialog(message, new String[] {"Yes", "No", "Cancel"});
  }

  private void MakeDialog(String message, String[] answers) {
    this.message = message;
    setTitle(message.indexOf(':') > 0 ? message.substring(0, message.indexOf(':')) : "");
    JTextArea text = new JTextArea(message, 3, 40);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    text.setEditable(false);
    text.setOpaque(false);
    JPanel buttons = new JPanel(new FlowLayout());
    for (int i = 0; i < answers.length; i++) {
      JButton b = new JButton(answers[i]);
      b.setActionCommand(Integer.toString(i));
      b.addActionListener(this);
      buttons.add(b);
    }
    getContentPane().add(text, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(getOwner());
  }

  /** 0 for Yes, 1 for No, 2 for Cancel or a closed dialog. */
  public int GetResult() {
    return result;
  }

  public void actionPerformed(ActionEvent e) {
    result = Integer.parseInt(e.getActionCommand());
    dispose();
    if (inspector != null) {
      // "ADM-10945: ..." gives 10945
      int msg = Integer.parseInt(message.replaceAll("(?s)^\\D*(\\d+).*$", "$1"));
      if (result == 0)
        inspector.ParseMessage(msg);
      else
        inspector.ParseNegativeAnswer(msg);
    }
  }
}
