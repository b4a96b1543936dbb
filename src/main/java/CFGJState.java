/*
 * Which parts of the product are installed. Native Initialize fills the three flags; PageOne,
 * PageSeven and CFGJApp read them, a nonzero value meaning the part is there.
 */
public class CFGJState {

  int IsRuntime;
  int IsCommunication;
  int IsNamespace;

  public int getIsRuntime() {
    return IsRuntime;
  }

  public int getIsCommunication() {
    return IsCommunication;
  }

  public int getIsNamespace() {
    return IsNamespace;
  }
}
