/*
 * Modal Yes/No/Cancel question of the configuration tool; GetResult returns 0, 1 or 2 (2 also for
 * a closed dialog), as CFGJApp.DoAttempt reads it.
 */
import java.awt.Frame;

public class QueryDialog extends HelpDialog {

  public QueryDialog(Frame owner, String message) {
    super(owner, message);
    CFGJApp.mainHB2.enableHelpKey(getRootPane(), "CFG_MSG", null);
  }
}
