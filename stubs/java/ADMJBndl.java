/*
 * Stand-in for the licence server API reading the local data file: one bundle ("bundle" record
 * with a comma list of product ids), filled by ADMJSnap.GetNextBundle.
 */
import java.util.Vector;

public class ADMJBndl {
  String[] r;
  private Vector list = new Vector();
  private int pos;

  public long getADMCBundle() {
    return ADMJStore.l(r, 1);
  }

  public String getBundleName() {
    return ADMJStore.f(r, 2);
  }

  public void InitComponentsList(long bundle) throws ADMJAcoreException {
    Vector all = ADMJStore.load();
    String[] b = ADMJStore.find(all, "bundle", 1, Long.toString(bundle));
    list = new Vector();
    pos = 0;
    String[] ids = ADMJStore.f(b, 3).split(",");
    for (int i = 0; i < ids.length; i++)
      if (!ids[i].equals(""))
        list.addElement(ADMJStore.find(all, "product", 1, ids[i]));
  }

  public void GetNextComponent(ADMJVPrd p) throws ADMJAcoreException, NoMoreElementsException {
    if (pos >= list.size())
      throw new NoMoreElementsException();
    p.r = (String[]) list.elementAt(pos++);
  }
}
