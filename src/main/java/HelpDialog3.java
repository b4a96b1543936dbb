/*
 * Message dialog with an OK button for the configuration tool's save notices (CFG-20057,
 * CFG-20062). The third argument makes it modal.
 */
import java.awt.Frame;

public class HelpDialog3 extends HelpDialog4 {

  public HelpDialog3(Frame owner, String msg, boolean modal) {
    super(owner, msg, modal);
    CFGJApp.mainHB2.enableHelpKey(getRootPane(), "CFG_MSG", null);
  }
}
