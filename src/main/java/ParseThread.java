/*
 * Handles a close request of the CFGJApp window off the event thread: DoAttempt asks about
 * unsaved changes, saves and ends the JVM, or returns and leaves the window open.
 */
public class ParseThread extends Thread {

  CFGJApp cfg;

  public ParseThread(CFGJApp cfg) {
    this.cfg = cfg;
  }

  public void run() {
    cfg.DoAttempt();
  }
}
