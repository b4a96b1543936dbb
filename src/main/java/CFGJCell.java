/*
 * A namespace cell as CFGJNsi.GetNextNCSCell reports it: the name shown in PageSeven's combo, the
 * cell UUID and whether it is the default cell. GLBsWindow shows the three values.
 */
public class CFGJCell {

  String Name;
  String UUID;
  boolean Default;

  public String getName() {
    return Name;
  }

  public String getUUID() {
    return UUID;
  }

  public void setUUID(String uuid) {
    UUID = uuid;
  }

  public boolean getDefault() {
    return Default;
  }
}
