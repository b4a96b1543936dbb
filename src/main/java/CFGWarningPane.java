/*
 * Warning pane of the configuration tool (declared by CFGJApp).
 */
import javax.swing.JOptionPane;

public class CFGWarningPane extends JOptionPane {

  public CFGWarningPane() {
    super(null, WARNING_MESSAGE);
  }
}
