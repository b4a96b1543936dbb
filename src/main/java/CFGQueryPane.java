/*
 * Yes/No/Cancel question pane of the configuration tool (declared by CFGJApp and PageSeven).
 */
import javax.swing.JOptionPane;

public class CFGQueryPane extends JOptionPane {

  public CFGQueryPane() {
    super(null, QUESTION_MESSAGE, YES_NO_CANCEL_OPTION);
  }
}
