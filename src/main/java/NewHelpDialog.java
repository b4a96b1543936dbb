/*
 * Yes/No question whose answer goes to a HelpInspector (ParseMessage on Yes, ParseNegativeAnswer
 * on No) with the message number. The caller disables the frame until one of those runs, so the
 * dialog can't be closed without an answer.
 */
import java.awt.Frame;

public class NewHelpDialog extends HelpDialog {

  public NewHelpDialog(Frame owner, HelpInspector inspector, String message) {
    super(owner, inspector, message);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
}
