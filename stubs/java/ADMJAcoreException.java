/*
 * Stand-in for the licence server API (not available here): error raised by the ADMJ classes,
 * which read and write the local plain text data file (see ADMJStore).
 */
public class ADMJAcoreException extends Exception {

  public ADMJAcoreException() {
    super();
  }

  public ADMJAcoreException(String s) {
    super(s);
  }
}
