/*
 * Stand-in for the licence server API reading the local data file: a snapshot of the servers,
 * clusters, cluster members and products. Each Init... call reads the file, then GetNext... fills
 * the object passed in and throws NoMoreElementsException after the last element. HalJoin and
 * HalLeave write the member's status (0 active, 4 not activated) back to the file. A report
 * is built from the file's "event" records: InsertFltrPrd adds product filters, CreateReport
 * selects the events and ReportPage hands out pages of REPORT_LINES lines.
 */
import java.util.Vector;

public class ADMJSnap {
  private Vector list = new Vector();
  private int pos;

  private void init(Vector v) {
    list = v;
    pos = 0;
  }

  private String[] next() throws NoMoreElementsException {
    if (pos >= list.size())
      throw new NoMoreElementsException();
    return (String[]) list.elementAt(pos++);
  }

  public void InitServersList() throws ADMJAcoreException {
    init(ADMJStore.select(ADMJStore.load(), "server", -1, null));
  }

  public void GetNextServer(ADMJSvr svr) throws ADMJAcoreException, NoMoreElementsException {
    svr.setRecord(next());
  }

  public void InitClustersList() throws ADMJAcoreException {
    init(ADMJStore.select(ADMJStore.load(), "cluster", -1, null));
  }

  public void GetNextCluster(ADMJClst c) throws ADMJAcoreException, NoMoreElementsException {
    c.r = next();
  }

  // products of one server, or of all servers when server is null
  public void InitProductsList(String server) throws ADMJAcoreException {
    init(ADMJStore.select(ADMJStore.load(), "product", server == null ? -1 : 2, server));
  }

  public void GetNextProduct(ADMJVPrd p) throws ADMJAcoreException, NoMoreElementsException {
    p.r = next();
  }

  public void InitBundlesList() throws ADMJAcoreException {
    init(ADMJStore.select(ADMJStore.load(), "bundle", -1, null));
  }

  public void GetNextBundle(ADMJBndl b) throws ADMJAcoreException, NoMoreElementsException {
    b.r = next();
  }

  // members of the named cluster; with a licence key each member also gets that licence's
  // shared count and use ("share" records), 0 when it has none
  public void InitHalList(int flags, String cluster, long prd, long lic) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String id = ADMJStore.find(all, "cluster", 2, cluster)[1];
    Vector m = ADMJStore.select(all, "member", 1, id);
    Vector v = new Vector();
    for (int i = 0; i < m.size(); i++) {
      String[] r = (String[]) m.elementAt(i);
      String[] h = {r[0], r[1], r[2], r[3], r[4], r[5], "0", "0"};
      Vector s = ADMJStore.select(ADMJStore.select(all, "share", 1, id), "share", 2, r[2]);
      for (int j = 0; j < s.size(); j++) {
        String[] x = (String[]) s.elementAt(j);
        if (x[3].equals(Long.toString(lic))) {
          h[6] = x[4];
          h[7] = x[5];
        }
      }
      v.addElement(h);
    }
    init(v);
  }

  public void GetNextHalMemb(ADMJHost h) throws ADMJAcoreException, NoMoreElementsException {
    h.r = next();
  }

  public void HalJoin(int cluster, String server, String annotation, boolean force) throws ADMJAcoreException {
    setStatus(cluster, server, "0");
  }

  public void HalLeave(int cluster, String server) throws ADMJAcoreException {
    setStatus(cluster, server, "4");
  }

  private void setStatus(int cluster, String server, String st) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String[] r = ADMJStore.find(ADMJStore.select(all, "member", 1, Integer.toString(cluster)), "member", 2, server);
    r[3] = st;
    ADMJStore.save(all);
  }

  // true when the user running the tool is named in an "admin" record
  public boolean IsMainUser() throws ADMJAcoreException {
    return !ADMJStore.select(ADMJStore.load(), "admin", 1, System.getProperty("user.name")).isEmpty();
  }

  static final int REPORT_LINES = 20;
  private Vector filters = new Vector();
  private Vector report = new Vector();

  public void InsertFltrPrd(long prd, boolean audit) throws ADMJAcoreException {
    filters.addElement(Long.toString(prd));
  }

  // type 0 keeps the events whose category is in mask (bit 1 = all); the others take every
  // event and sort by product (1, 11) or user (2, 12). Times from..to in seconds, 0 = open.
  public void CreateReport(int type, int mask, long from, long to) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    Vector e = ADMJStore.select(all, "event", -1, null);
    report = new Vector();
    for (int i = 0; i < e.size(); i++) {
      String[] r = (String[]) e.elementAt(i);
      long t = ADMJStore.l(r, 1);
      if ((mask & 1) == 0 && (mask & ADMJStore.i(r, 2)) == 0 || t < from || to != 0 && t > to
          || !filters.isEmpty() && !filters.contains(r[3]))
        continue;
      Vector p = ADMJStore.select(all, "product", 1, r[3]);
      String name = p.isEmpty() ? "" : ((String[]) p.elementAt(0))[3];
      String key = type == 1 || type == 11 ? name : type == 2 || type == 12 ? r[4] : "";
      int k = 0;
      while (k < report.size() && ((String[]) report.elementAt(k))[0].compareTo(key) <= 0)
        k++;
      report.insertElementAt(new String[] {key, new java.util.Date(t * 1000) + "  " + name + "  " + r[4] + "  " + r[5]}, k);
    }
    filters = new Vector();
  }

  // page 1 is the first; 0 also gives the first
  public void ReportPage(Vector v, int page) throws ADMJAcoreException {
    int start = (Math.max(page, 1) - 1) * REPORT_LINES;
    for (int i = start; i < report.size() && i < start + REPORT_LINES; i++)
      v.addElement(((String[]) report.elementAt(i))[1]);
  }

  public int ReportPages() throws ADMJAcoreException {
    return Math.max(1, (report.size() + REPORT_LINES - 1) / REPORT_LINES);
  }

  public void DeleteReport() throws ADMJAcoreException {
    report = new Vector();
  }
}
