/*
 * Message dialog with an OK button for the configuration tool's errors ("CFG-nnnnn: text" or an
 * exception message). The third argument makes it modal.
 */
import java.awt.Frame;

public class HelpDialog2 extends HelpDialog4 {

  public HelpDialog2(Frame owner, String msg, boolean modal) {
    super(owner, msg, modal);
    CFGJApp.mainHB2.enableHelpKey(getRootPane(), "CFG_MSG", null);
  }
}
