/*
 * Feeds a read-only Swing table with one row per user entry. addRow turns an ADMJUsr into a
 * 10-cell Vector of display text, stores it in data1 and notifies views. Cells are read back by
 * row and column index, and deleteAllRow empties the table and notifies views. The model keeps
 * only display values, not the source objects, so it offers no single-row insert or delete.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelUser extends AbstractTableModel implements TableModelListener{
    Vector data1=new Vector();
    /**
     * Date-only LONG format in the default locale, used for both reservation dates.
     */
    DateFormat df=DateFormat.getDateInstance(DateFormat.LONG);

    /**
     * Ten headers match the ten cells addRow builds. The last header joins two resource strings
     * with a space.
     */
    final Object [] columnNames1={" ",
                                  BltWindow.bltresource.getString("NAME_COL_STRING"),
                                  BltWindow.bltresource.getString("GROUP_COL_STRING"),
                                  BltWindow.bltresource.getString("NODEID_COL_STRING"),
                                  BltWindow.bltresource.getString("TARGETID_COL_STRING"),
                                  BltWindow.bltresource.getString("START_RESERVATION_COL"),
                                  BltWindow.bltresource.getString("END_RESERVATION_COL"),
                                  BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
                                  BltWindow.bltresource.getString("SERNUM_COL_STRING"),
				  BltWindow.bltresource.getString("MAIN_CRSRV4_STATXT") + " " +
                                  BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT")};

    public void tableChanged(TableModelEvent e) {}
    public void addRow(ADMJUsr dat) {
        Vector dataRow=new Vector();
        
	dataRow.addElement(dat.getUserIconID()); // 0
	dataRow.addElement(dat.getPcName()); // 1
	dataRow.addElement(dat.getPcGroup()); // 2
	dataRow.addElement(dat.getPcNodeid()); // 3
	// The target ID is shown in hexadecimal: 255 becomes "ff", and a negative value such as -1
	// becomes "ffffffff".
	dataRow.addElement(Integer.toHexString(dat.getPcTargetID()));// 4
	// Seconds become milliseconds through a long cast before multiplying, so large timestamps do
	// not overflow int.
	dataRow.addElement(df.format(new Date((long)dat.getPcStartDate()*1000))); // 5
	dataRow.addElement(df.format(new Date((long)dat.getPcEndReservation()*1000))); // 6
	dataRow.addElement(dat.CapacityTypeString()); // 7
	dataRow.addElement(dat.getPcSerNumbInUse()); // 8
	dataRow.addElement(dat.getPcServerName()); // 9
          
        data1.addElement(dataRow);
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
     * Unlike the license models, this clear fires fireTableDataChanged, so attached views drop
     * every row at once.
     */
    public void deleteAllRow() {
        data1.removeAllElements();
        this.fireTableDataChanged();
    }
}
