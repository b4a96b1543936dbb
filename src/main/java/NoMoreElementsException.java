/*
 * Thrown by the GetNext... enumerations of the licence-server and namespace snapshots after the
 * last element; the callers read in a loop until it ends the list.
 */
public class NoMoreElementsException extends Exception {

  public NoMoreElementsException() {
    super();
  }

  public NoMoreElementsException(String s) {
    super(s);
  }
}
