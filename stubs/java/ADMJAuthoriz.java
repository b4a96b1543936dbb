/*
 * Stand-in for the licence server API reading the local data file: one authorization ("auth"
 * record of a licence). Mode 0 disallowed, 1 concurrent allowed, 2 allowed; the default entry
 * applies to everyone not listed.
 */
import java.util.Vector;

public class ADMJAuthoriz {
  String[] r = {"auth", "0", "0", "", "", "", "", "0", "0"};

  public ADMJAuthoriz() {
  }

  public ADMJAuthoriz(String user, String group, String node, String password, byte mode) {
    r = new String[] {"auth", "0", "0", user, group, node, password, Byte.toString(mode), "0"};
  }

  public long getADMCAuth() {
    return ADMJStore.l(r, 1);
  }

  public boolean isDefault() {
    return ADMJStore.f(r, 8).equals("1");
  }

  public String getUser() {
    return r[3];
  }

  public void setUser(String s) {
    r[3] = s;
  }

  public String getGroup() {
    return r[4];
  }

  public void setGroup(String s) {
    r[4] = s;
  }

  public String getNode() {
    return r[5];
  }

  public void setNode(String s) {
    r[5] = s;
  }

  public String getPassword() {
    return r[6];
  }

  public void setPassword(String s) {
    r[6] = s;
  }

  public byte getMode() {
    return Byte.parseByte(r[7]);
  }

  public void setMode(byte m) {
    r[7] = Byte.toString(m);
  }

  // writes n's user, group, node, password and mode into the stored authorization auth
  public void modifyAuth(long auth, ADMJAuthoriz n) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String[] x = ADMJStore.find(ADMJStore.select(all, "auth", 2, r[2]), "auth", 1, Long.toString(auth));
    System.arraycopy(n.r, 3, x, 3, 5);
    ADMJStore.save(all);
  }
}
