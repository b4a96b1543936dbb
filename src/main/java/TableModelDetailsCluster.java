/*
 * Read-only table model of cluster members: icon, name, status, share and target id of each
 * ADMJSvr. serverList holds the member at the same index as its row in data1.
 */
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class TableModelDetailsCluster extends AbstractTableModel {
  Vector data1 = new Vector();
  Vector serverList = new Vector();
  Object[] columnNames1 = {" ",
    BltWindow.bltresource.getString("ACTIVE_NAME_CNRCOL"),
    BltWindow.bltresource.getString("CLUSTER_STATUS_CNRCOL"),
    BltWindow.bltresource.getString("CLUSTER_SHARE_CNRCOL"),
    BltWindow.bltresource.getString("ACTIVE_TARID_CNRCOL")};

  Vector row(ADMJSvr s) {
    Vector v = new Vector();
    v.addElement(s.getIcon());
    v.addElement(s.getServerName());
    v.addElement(s.getServerStatus());
    v.addElement(s.getShare());
    v.addElement(s.getTargetID());
    return v;
  }

  public void addRow(ADMJSvr s) {
    insertRow(serverList.size(), s);
  }

  public void insertRow(int i, ADMJSvr s) {
    serverList.insertElementAt(s, i);
    data1.insertElementAt(row(s), i);
    fireTableDataChanged();
  }

  public void deleteOneRow(int i) {
    serverList.removeElementAt(i);
    data1.removeElementAt(i);
  }

  public int getColumnCount() {
    return columnNames1.length;
  }

  public int getRowCount() {
    return data1.size();
  }

  public Object getValueAt(int row, int col) {
    return ((Vector) data1.elementAt(row)).elementAt(col);
  }

  public String getColumnName(int column) {
    return columnNames1[column].toString();
  }
}
