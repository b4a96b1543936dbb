/*
 * Read-only table model listing ADMJAuthoriz entries in user, group, node, password and mode
 * columns. rows holds the display cells and authorizationList holds the entry at the same index,
 * and getList hands out that list.
 */
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class TableModelAuthorization extends AbstractTableModel {
  Vector rows = new Vector();
  Vector authorizationList = new Vector();
  final Object[] columnNames = {
    BltWindow.bltresource.getString("AUTHORIZATION_USER_COL"),
    BltWindow.bltresource.getString("AUTHORIZATION_GROUP_COL"),
    BltWindow.bltresource.getString("AUTHORIZATION_NODE_COL"),
    BltWindow.bltresource.getString("AUTHORIZATION_PWD_COL"),
    BltWindow.bltresource.getString("AUTHORIZATION_MODE_COL"),
  };
  
  public TableModelAuthorization() {
    super();
  }
    
  public void addRow(ADMJAuthoriz auth) {
    Vector vec = new Vector();
    vec.addElement(auth.getUser());
    vec.addElement(auth.getGroup());
    // Node "0" is shown as an empty cell.
    if (auth.getNode().equals("0")) {
      vec.addElement("");
    } else {
      vec.addElement(auth.getNode());
    }
    vec.addElement(auth.getPassword());
    // Modes 2, 0 and 1 map to the ALLOWED, DISALLOWED and CONC_ALLOWED labels; any other mode adds
    // no cell, which leaves a four-cell row.
    if (auth.getMode() == 2) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"));
    } else if (auth.getMode() == 0) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"));
    } else if (auth.getMode() == 1) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
    }
    rows.addElement(vec);
    authorizationList.addElement(auth);
    fireTableDataChanged();
  }
  
  public void insertRow(ADMJAuthoriz auth, int row) {
    Vector vec = new Vector();
    vec.addElement(auth.getUser());
    vec.addElement(auth.getGroup());
    if (auth.getNode().equals("0")) {
      vec.addElement("");
    } else {
      vec.addElement(auth.getNode());
    }
    vec.addElement(auth.getPassword());
    if (auth.getMode() == 2) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"));
    } else if (auth.getMode() == 0) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"));
    } else if (auth.getMode() == 1) {
      vec.addElement(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
    }
    // Inserts at the same index in both vectors, keeping each display row paired with its entry.
    rows.insertElementAt(vec, row);
    authorizationList.insertElementAt(auth, row);
    fireTableDataChanged();
  }
  
  public int getColumnCount() {
    return columnNames.length;
  }
  
  public int getRowCount() {
    return rows.size();
  }
  
  public Object getValueAt(int row, int col) {
    return ((Vector)rows.elementAt(row)).elementAt(col);
  }
  
  public String getColumnName(int column) {
    return columnNames[column].toString();
  }
  
  public boolean isCellEditable(int row, int col) {
    return false;
  }
  
  public void deleteAllRow() {
    rows.removeAllElements();
    authorizationList.removeAllElements();
  }
  
  public void removeRow(int row) {
    // Removes from both vectors so later indices stay paired; no change event is fired here.
    rows.removeElementAt(row);
    authorizationList.removeElementAt(row);
  }
  
  public Vector getList() {
	  // Returns the model's own vector, so changes made through it affect the model.
	  return authorizationList;
  }
}
