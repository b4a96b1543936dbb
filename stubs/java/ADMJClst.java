/*
 * Stand-in for the licence server API reading the local data file: one cluster, from a
 * "cluster" record, filled by ADMJSnap.GetNextCluster.
 */
public class ADMJClst {
  String[] r;

  public int getID() {
    return ADMJStore.i(r, 1);
  }

  public String getName() {
    return ADMJStore.f(r, 2);
  }
}
