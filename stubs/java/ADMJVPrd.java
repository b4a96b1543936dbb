/*
 * Stand-in for the licence server API reading the local data file: one product ("product"
 * record). Licence counts are summed from its "lic" records, counting only licences inside their
 * start and expiry dates (expiry 0 = none). UpdateDB adds or changes a PUL reservation in the file.
 */
import java.util.Vector;

public class ADMJVPrd {
  String[] r;
  private Vector list = new Vector();
  private int pos;

  public long ViewProduct() {
    return ADMJStore.l(r, 1);
  }

  public String getServerName() {
    return ADMJStore.f(r, 2);
  }

  public String getProductInfo() {
    return ADMJStore.f(r, 3);
  }

  public String getProductVersion() {
    return ADMJStore.f(r, 4);
  }

  public String getVendorName() {
    return ADMJStore.f(r, 5);
  }

  public int getProductType() {
    return ADMJStore.i(r, 6);
  }

  public boolean getIsRegistered() {
    return ADMJStore.f(r, 7).equals("1");
  }

  public boolean getIsBundled() {
    return ADMJStore.f(r, 8).equals("1");
  }

  public String getAvailableLicenses() {
    return Integer.toString(sum(5));
  }

  public String getInUseLicenses() {
    return Integer.toString(sum(6));
  }

  private int sum(int col) {
    int n = 0;
    try {
      Vector v = validLics(ADMJStore.load());
      for (int i = 0; i < v.size(); i++)
        n += ADMJStore.i((String[]) v.elementAt(i), col);
    } catch (ADMJAcoreException e) {
      e.printStackTrace();
    }
    return n;
  }

  // this product's top licence records (not reservations) that are in force now
  private Vector validLics(Vector all) {
    Vector v = ADMJStore.select(all, "lic", 2, ADMJStore.f(r, 1)), w = new Vector();
    long now = System.currentTimeMillis() / 1000;
    for (int i = 0; i < v.size(); i++) {
      String[] x = (String[]) v.elementAt(i);
      if (ADMJStore.f(x, 22).equals("") && ADMJStore.l(x, 7) <= now && (ADMJStore.l(x, 8) == 0 || ADMJStore.l(x, 8) > now))
        w.addElement(x);
    }
    return w;
  }

  public void InitLicList() throws ADMJAcoreException {
    list = ADMJStore.select(ADMJStore.load(), "lic", 2, ADMJStore.f(r, 1));
    pos = 0;
  }

  public void GetNextLic(ADMJLicC lic) throws ADMJAcoreException, NoMoreElementsException {
    if (pos >= list.size())
      throw new NoMoreElementsException();
    lic.r = (String[]) list.elementAt(pos++);
  }

  public void InitUsersList() throws ADMJAcoreException {
    list = ADMJStore.select(ADMJStore.load(), "user", 1, ADMJStore.f(r, 1));
    pos = 0;
  }

  public void GetNextUser(ADMJUsr u) throws ADMJAcoreException, NoMoreElementsException {
    if (pos >= list.size())
      throw new NoMoreElementsException();
    u.r = (String[]) list.elementAt(pos++);
  }

  /*
   * Only the PUL reservation part is kept: op 0 reserves count licences of the PUL licence key
   * for the user, group and node until expDate; op 2 changes the reservation key. The other
   * arguments are not used here. A reservation never exceeds the licence's free reservable
   * count nor outlives the licence.
   */
  public void UpdateDB(long prd, int op, int i1, boolean b1, boolean b2, boolean b3, boolean b4,
                       boolean b5, boolean b6, boolean b7, int i2, int i3, int i4, long key,
                       String user, String group, String node, int count, long expDate,
                       String s1, int i5) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String[] l = ADMJStore.find(all, "lic", 1, Long.toString(key));
    String[] p = op == 2 ? ADMJStore.find(all, "lic", 1, ADMJStore.f(l, 22)) : l;
    long pexp = ADMJStore.l(p, 8);
    if (pexp != 0 && (expDate == 0 || expDate > pexp))
      throw new ADMJAcoreException("ADM: the reservation cannot outlive licence " + p[1]);
    if (op == 0) {
      if (count <= 0 || count > ADMJStore.i(p, 17) - ADMJStore.i(p, 18))
        throw new ADMJAcoreException("ADM: not enough reservable licences on licence " + key);
      String[] n = new String[23];
      System.arraycopy(p, 0, n, 0, Math.min(p.length, 23));
      n[1] = Long.toString(ADMJStore.newId(all, "lic"));
      n[5] = Integer.toString(count);
      n[6] = "0";
      n[8] = Long.toString(expDate);
      n[17] = n[18] = "0";
      n[19] = user;
      n[20] = group;
      n[21] = node;
      n[22] = p[1];
      p[18] = Integer.toString(ADMJStore.i(p, 18) + count);
      all.addElement(n);
      ADMJStore.addDefaultAuth(all, n[1]);
    } else if (op == 2) {
      l[8] = Long.toString(expDate);
      l[19] = user;
      l[20] = group;
      l[21] = node;
    } else
      throw new ADMJAcoreException("ADM: operation " + op + " not available");
    ADMJStore.save(all);
  }
}
