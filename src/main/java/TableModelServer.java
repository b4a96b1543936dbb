/*
 * Backs a read-only Swing table listing servers, one row per ADMJSvr. addRow builds a Vector of
 * the server info, target type, target ID, type text and annotation, appends it to data1 and
 * notifies views. Numeric server types 0 to 6 are mapped to localized text through the switch.
 * There is no separate record list, so rows can only be appended or all cleared.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelServer extends AbstractTableModel implements TableModelListener{
    /**
     * Each element is one server row, with cells ordered as in columnNames1.
     */
    Vector data1=new Vector();

    /**
     * There are five headers, so getColumnCount is always 5 whatever a row holds.
     */
    final Object [] columnNames1={BltWindow.bltresource.getString("ACTIVE_NAME_CNRCOL"), // 0
                                  BltWindow.bltresource.getString("ACTIVE_TARTYPE_CNRCOL"),
                                  BltWindow.bltresource.getString("ACTIVE_TARID_CNRCOL"),
                                  BltWindow.bltresource.getString("ACTIVE_STYPE_CNRCOL"),
                                  BltWindow.bltresource.getString("ACTIVE_ANNOT_CNRCOL")};
    
    public void addRow(ADMJSvr licJSvr) {
      String s;
      Vector svrRow=new Vector();
      
      svrRow.addElement(licJSvr.getServerInfo());
      svrRow.addElement(licJSvr.getTargetTypeString());
      svrRow.addElement(licJSvr.getTargetID());
      // Maps the numeric type to localized text. For example, 4 selects ACTIVE_LMD_CR_TEXT and 6
      // selects ACTIVE_NDLMD_LMD_CR_TEXT.
      switch(licJSvr.getServerType()){
	case 0:
	  s=BltWindow.bltresource.getString("ACTIVE_NDLMD_TEXT");
	  break;
	case 1:
	  s=BltWindow.bltresource.getString("ACTIVE_LMD_TEXT");
	  break;
	case 2:
	  s=BltWindow.bltresource.getString("ACTIVE_CR_TEXT");
	  break;
	case 3:
	  s=BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_TEXT");
	  break;
	case 4:
	  s=BltWindow.bltresource.getString("ACTIVE_LMD_CR_TEXT");
	  break;
	case 5:
	  s=BltWindow.bltresource.getString("ACTIVE_NDLMD_CR_TEXT");
	  break;
	case 6:
	  s=BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_CR_TEXT");
	  break;
	default:
	  s=null;
	  break;
      }
      // an unknown server type leaves the type cell empty
      svrRow.addElement(s);
      svrRow.addElement(licJSvr.getAnnotation());
          
      data1.addElement(svrRow);
      // Tells attached views to reload every row after the append.
      this.fireTableDataChanged();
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

    public String getColumnName(int column) { 
      return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row,int col) {
      return false;
    }
   
    /**
     * Clears the rows without firing a change event.
     */
    public void deleteAllRow() {
      data1.removeAllElements();
    }

    /**
     * Prints the event's type code to standard output and does nothing else.
     */
    public void tableChanged(TableModelEvent e) {
      System.out.println(e.getType());
    }
}
