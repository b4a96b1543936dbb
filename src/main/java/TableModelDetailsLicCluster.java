/*
 * Cluster members with two more columns: the licences the member shares and those in use.
 */
import java.util.Vector;

class TableModelDetailsLicCluster extends TableModelDetailsCluster {
  TableModelDetailsLicCluster() {
    Object[] c = new Object[7];
    System.arraycopy(columnNames1, 0, c, 0, 5);
    c[5] = BltWindow.bltresource.getString("CLUSTER_SHARELIC_CNRCOL");
    c[6] = BltWindow.bltresource.getString("CLUSTER_SHARELICUSE_CNRCOL");
    columnNames1 = c;
  }

  Vector row(ADMJSvr s) {
    Vector v = super.row(s);
    v.addElement(s.getShareLic());
    v.addElement(s.getShareLicInUse());
    return v;
  }
}
