/*
 * Stand-in for the licence server API reading the local data file: one licence user or
 * reservation ("user" record), filled by ADMJVPrd.GetNextUser.
 */
public class ADMJUsr {
  String[] r;

  public String getUserIconID() {
    return "";
  }

  public String getPcName() {
    return ADMJStore.f(r, 2);
  }

  public String getPcGroup() {
    return ADMJStore.f(r, 3);
  }

  public String getPcNodeid() {
    return ADMJStore.f(r, 4);
  }

  public int getPcTargetID() {
    return ADMJStore.hex(r, 5);
  }

  public long getPcStartDate() {
    return ADMJStore.l(r, 6);
  }

  public long getPcEndReservation() {
    return ADMJStore.l(r, 7);
  }

  public String CapacityTypeString() {
    return ADMJStore.f(r, 8);
  }

  public String getPcSerNumbInUse() {
    return ADMJStore.f(r, 9);
  }

  public String getPcServerName() {
    return ADMJStore.f(r, 10);
  }
}
