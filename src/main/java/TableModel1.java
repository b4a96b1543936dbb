/*
 * Read-only table model for product rows, each built from an ADMJVPrd into six display strings:
 * product info, version, vendor, available licenses, in-use licenses and a yes/no bundled flag.
 * Two vectors run in parallel: data1 holds the display row and ElementList holds the source object
 * at the same index, so ElementAt(row) returns the product behind a table row. Column 0 reports a
 * class loaded by name, and every other column reports Object.
 */
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModel1 extends AbstractTableModel implements TableModelListener {
  /**
   * Display rows, each a Vector of six cells; it must stay index-aligned with ElementList.
   */
  Vector data1     = new Vector();
  // contiene gli element di ogni riga
  Vector ElementList = new Vector();
  BltWindow MainWindow = null;
  final Object[] columnNames1 = {
    BltWindow.bltresource.getString("MAIN_PRODUC_CNRCOL"),
    BltWindow.bltresource.getString("MAIN_VERSIO_CNRCOL"),
    BltWindow.bltresource.getString("MAIN_VENDOR_CNRCOL"),
    BltWindow.bltresource.getString("MAIN_AVALIC_CNRCOL"),
    BltWindow.bltresource.getString("MAIN_USELIC_CNRCOL"),
    BltWindow.bltresource.getString("BUNDLE_COMPONENTS_STRING")
  };
  
  NumberFormat nf;
  // lazily loaded column classes
  static Class objectClass;
  static Class renderingClass;
  
  public TableModel1(BltWindow window) {
    super();
    MainWindow = window;
    nf = NumberFormat.getInstance();
  }
  
  public void addRow(ADMJVPrd req) {
    Vector vec = new Vector();
    vec.addElement(req.getProductInfo());
    vec.addElement(req.getProductVersion());
    vec.addElement(req.getVendorName());
    String avlic = req.getAvailableLicenses();
    int prdType = req.getProductType();
    // An available count of "0" shows as blank for product types 0x14, 5 and 0x15; other types
    // show the count as given.
    if (avlic.equals("0") && (prdType == 0x14 || prdType == 5 || prdType == 0x15)) {
      vec.addElement("");
    } else {
      vec.addElement(avlic);
    }
    // these product types show no in-use license count
    if (prdType == 0x15 || prdType == 0x14 || prdType == 0x0d ||
        prdType == 0x0c || prdType == 4 || prdType == 7     ||
        prdType == 5) {
      vec.addElement("");
    } else {
      float value = 0;
      try {
        // If parsing fails, the stack trace is printed and value stays 0, which displays as "0".
        value = nf.parse(req.getInUseLicenses()).floatValue();
      }catch(ParseException pe) {
        pe.printStackTrace();
      }
      // Detects a fractional part: for 2.5, 3.5 % 3 is 0.5, so the original string is kept; for
      // 3.0, 4.0 % 4 is 0, so "3" is shown without decimals.
      if ((value+1) % ((int)(value+1)) > 0) {
        vec.addElement(req.getInUseLicenses());
      } else {
        vec.addElement(String.valueOf((int)value));
      }
    }
    if (req.getIsBundled()) {
      vec.addElement(BltWindow.bltresource.getString("YES_STRING"));
    } else {
      vec.addElement(BltWindow.bltresource.getString("NO_STRING"));
    }
    ElementList.addElement(req);
    data1.addElement(vec);
    // addRow notifies listeners here; insertRow and removeElementAt fire no event themselves.
    fireTableDataChanged();
  }
  
  public int getColumnCount() {
    return columnNames1.length;
  }
  
  public int getRowCount() {
    return data1.size();
  }
  
  public Object getValueAt(int row, int col) {
    return ((Vector)data1.elementAt(row)).elementAt(col);
  }
  
  public Object ElementAt(int row) {
    return ElementList.elementAt(row);
  }
  
  public void insertRow(ADMJVPrd req, int row) {
    Vector vec = new Vector();
    vec.addElement(req.getProductInfo());
    vec.addElement(req.getProductVersion());
    vec.addElement(req.getVendorName());
    String avlic = req.getAvailableLicenses();
    int prdType = req.getProductType();
    if (avlic.equals("0") && (prdType == 0x14 || prdType == 5 || prdType == 0x15)) {
      vec.addElement("");
    } else {
      vec.addElement(avlic);
    }
    // these product types show no in-use license count
    if (prdType == 0x15 || prdType == 0x14 || prdType == 0x0d ||
        prdType == 0x0c || prdType == 4 || prdType == 7 || prdType == 5) {
      vec.addElement("");
    } else {
      float value = 0;
      try {
        value = nf.parse(req.getInUseLicenses()).floatValue();
      }catch(ParseException pe) {
        pe.printStackTrace();
      }
      if ((value+1) % ((int)(value+1)) > 0) {
        vec.addElement(req.getInUseLicenses());
      } else {
        vec.addElement(String.valueOf((int)value));
      }
    }
    if (req.getIsBundled()) {
      vec.addElement(BltWindow.bltresource.getString("YES_STRING"));
    } else {
      vec.addElement(BltWindow.bltresource.getString("NO_STRING"));
    }
    ElementList.insertElementAt(req, row);
    data1.insertElementAt(vec, row);
  }
  
    
  public String getColumnName(int column) {
    return columnNames1[column].toString();
  }
  
  public boolean isCellEditable(int row, int col) {
    return false;
  }
  
  public void mousePressed(MouseEvent evt) {
    // Delegates mouse handling to the owning BltWindow.
    MainWindow.mousePressed(evt);
  }
  
  public void deleteAllRow() {
    data1.removeAllElements();
    ElementList.removeAllElements();
    fireTableDataChanged();
  }
  
  public void removeElementAt(int pos) {
    data1.removeElementAt(pos);
    ElementList.removeElementAt(pos);
  }
  
  public Class getColumnClass(int column) {
    if (column == 0) {
      // Column 0 resolves the class named "Rendering" once and caches it, so the table can pick
      // the renderer registered for that class.
      return (renderingClass == null) ?
               (renderingClass =
                loadClass("Rendering")):
               renderingClass;
    } else {
      return (objectClass == null) ?
               (objectClass = loadClass("java.lang.Object")):
               objectClass;
    }
  }
  
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A missing class becomes a NoClassDefFoundError, an unchecked error that callers need not
      // declare.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public void tableChanged(TableModelEvent evt) {
    // Only logs the event type.
    System.out.println(evt.getType());
  }
  
  public void sortByVendor() {}
  
  public void sortByProduct() {}
}
