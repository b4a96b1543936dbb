/*
 * Stand-in for the licence server API reading the local data file: one cluster member, from a
 * "member" record plus its shared licence count and use, filled by ADMJSnap.GetNextHalMemb.
 */
public class ADMJHost {
  String[] r;

  public String StringBinding() {
    return ADMJStore.f(r, 2);
  }

  public int HostStatus() {
    return ADMJStore.i(r, 3);
  }

  public int Share() {
    return ADMJStore.hex(r, 4);
  }

  public int TargetID() {
    return ADMJStore.hex(r, 5);
  }

  public int ShareLic() {
    return ADMJStore.i(r, 6);
  }

  public String ShareLicInUse() {
    return ADMJStore.f(r, 7);
  }
}
