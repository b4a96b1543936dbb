/*
 * Raised by the configuration data layer (native Initialize and the path lookups, CFGJFile.Save
 * and the CFGJNsi calls); the message is what the callers show in a HelpDialog2 or print.
 */
public class CFGJCommonException extends Exception {

  public CFGJCommonException() {
    super();
  }

  public CFGJCommonException(String s) {
    super(s);
  }
}
