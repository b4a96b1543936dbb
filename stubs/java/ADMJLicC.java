/*
 * Stand-in for the licence server API reading the local data file: one licence ("lic" record),
 * filled by ADMJVPrd.GetNextLic. Authorizations ("auth" records) and licence distribution are
 * read and written in the file.
 */
import java.util.Vector;

public class ADMJLicC {
  String[] r;

  public long Lic() {
    return ADMJStore.l(r, 1);
  }

  public String getServerName() {
    return ADMJStore.f(r, 3);
  }

  public int getType() {
    return ADMJStore.i(r, 4);
  }

  public String getConcurrIconID() {
    return "";
  }

  public String getConcurrConcurrLicenses() {
    return ADMJStore.f(r, 5);
  }

  public String getConcurrInUseConcurrLicenses() {
    return ADMJStore.f(r, 6);
  }

  public long getConcurrStartDate() {
    return ADMJStore.l(r, 7);
  }

  public long getConcurrExpDate() {
    return ADMJStore.l(r, 8);
  }

  public String getConcurrAnnotation() {
    return ADMJStore.f(r, 9);
  }

  public String getConcurrTimeStamp() {
    return ADMJStore.f(r, 10);
  }

  public String getConcurrMultiUseRules() {
    return ADMJStore.f(r, 11);
  }

  public String getSoftStopString() {
    return ADMJStore.f(r, 12);
  }

  public String getSoftStopEnabString() {
    return ADMJStore.f(r, 13);
  }

  public String getHighWaterMarkString() {
    return ADMJStore.f(r, 14);
  }

  public int getThreshold() {
    return ADMJStore.i(r, 15);
  }

  public String getPuclString() {
    return ADMJStore.f(r, 16);
  }

  public String getReservableLicenses() {
    return ADMJStore.f(r, 17);
  }

  public String getReservedLicenses() {
    return ADMJStore.f(r, 18);
  }

  public String getPulResUserId() {
    return ADMJStore.f(r, 19);
  }

  public String getPulResGroupId() {
    return ADMJStore.f(r, 20);
  }

  public String getPulResNodeId() {
    return ADMJStore.f(r, 21);
  }

  public void getAuthorizationsList(long lic, Vector v) throws ADMJAcoreException {
    Vector a = ADMJStore.select(ADMJStore.load(), "auth", 2, Long.toString(lic));
    for (int i = 0; i < a.size(); i++) {
      ADMJAuthoriz x = new ADMJAuthoriz();
      x.r = (String[]) a.elementAt(i);
      v.addElement(x);
    }
  }

  public void addAuth(long lic, ADMJAuthoriz a) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    ADMJStore.find(all, "lic", 1, Long.toString(lic));
    String[] n = {"auth", Long.toString(ADMJStore.newId(all, "auth")), Long.toString(lic),
                  a.getUser(), a.getGroup(), a.getNode(), a.getPassword(), Byte.toString(a.getMode()), "0"};
    all.addElement(n);
    ADMJStore.save(all);
    a.r = n;
  }

  public void deleteAuth(long lic, long auth) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    all.removeElement(ADMJStore.find(ADMJStore.select(all, "auth", 2, Long.toString(lic)), "auth", 1, Long.toString(auth)));
    ADMJStore.save(all);
  }

  // moves count free licences of this licence to the named server, as a new licence record
  public void Distribute(String server, int count) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String[] l = ADMJStore.find(all, "lic", 1, Long.toString(Lic()));
    ADMJStore.find(all, "server", 1, server);
    if (count <= 0 || count > ADMJStore.i(l, 5) - ADMJStore.i(l, 6) - ADMJStore.i(l, 18))
      throw new ADMJAcoreException("ADM: licence " + l[1] + " has not " + count + " free licences");
    String[] n = l.clone();
    n[1] = Long.toString(ADMJStore.newId(all, "lic"));
    n[3] = server;
    n[5] = Integer.toString(count);
    n[6] = n[17] = n[18] = "0";
    l[5] = Integer.toString(ADMJStore.i(l, 5) - count);
    all.addElement(n);
    ADMJStore.addDefaultAuth(all, n[1]);
    ADMJStore.save(all);
    r = l;
  }
}
