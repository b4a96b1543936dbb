/*
 * Supplies a read-only Swing table with one row per license record and adds three reservation
 * columns to the usual license fields. Each ADMJLicC becomes a 15-cell Vector in data1, and the
 * record itself sits at the same index in licenseList. addRow appends and insertRow places a row
 * at an index, and both then notify views. Removals clear or drop entries from both lists
 * together.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPul extends AbstractTableModel implements TableModelListener{
    Vector data1=new Vector();
    Vector licenseList=new Vector();
    /**
     * Uses a LONG-style, date-only format in the default locale, so the time of day is dropped
     * from the date cells.
     */
    DateFormat df=DateFormat.getDateInstance(DateFormat.LONG);

    /**
     * Holds 15 headers, matched by position to the 15 cells built per row. Index 2 holds
     * reservable licenses, 3 in-use licenses, 4 reserved licenses and 5 the server name.
     */
    final Object [] columnNames1={" ",BltWindow.bltresource.getString("LICENSE_COL_STRING"),BltWindow.bltresource.getString("PUL_RESERVABLELIC_CNRCOL"),BltWindow.bltresource.getString("PUL_RESERVABLEINUSE_CNRCOL"),BltWindow.bltresource.getString("PUL_RESERVEDLIC_CNRCOL"),BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),BltWindow.bltresource.getString("STDATE_COL_STRING"),BltWindow.bltresource.getString("EXPDATE_COL_STRING"),BltWindow.bltresource.getString("ANNOT_COL_STRING"),BltWindow.bltresource.getString("STAMP_COL_STRING"),BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),BltWindow.bltresource.getString("HWM_COL_STRING"),BltWindow.bltresource.getString("THR_COL_STRING"),BltWindow.bltresource.getString("PUCL_COL_STRING")};

    
    public void tableChanged(TableModelEvent e) {}

    public void addRow(ADMJLicC dat) {
        Vector dataRow=new Vector();
        
        dataRow.addElement(dat.getConcurrIconID());
        dataRow.addElement(dat.getConcurrConcurrLicenses());
	dataRow.addElement(dat.getReservableLicenses());
	dataRow.addElement(dat.getConcurrInUseConcurrLicenses());
	dataRow.addElement(dat.getReservedLicenses());
	dataRow.addElement(dat.getServerName());
	// The cast to long comes before the multiplication, so turning seconds into milliseconds
	// cannot wrap around in int arithmetic.
	dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000)));
	dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000)));
	dataRow.addElement(dat.getConcurrAnnotation());
	dataRow.addElement(dat.getConcurrTimeStamp());
	dataRow.addElement(dat.getSoftStopString());
	dataRow.addElement(dat.getSoftStopEnabString());
	dataRow.addElement(dat.getHighWaterMarkString());
	// The threshold is stored as text, so 75 is shown as "75".
	dataRow.addElement(Integer.toString(dat.getThreshold()));
	dataRow.addElement(dat.getPuclString());
	data1.addElement(dataRow);
	licenseList.addElement(dat);
	this.fireTableDataChanged();
    }
            
    /**
     * Builds cells in exactly the order addRow uses. selRow may equal getRowCount() to append, but
     * any larger value makes Vector throw.
     */
    public void insertRow(int selRow,ADMJLicC dat) {
        Vector dataRow=new Vector();

	dataRow.addElement(dat.getConcurrIconID()); 
	dataRow.addElement(dat.getConcurrConcurrLicenses()); 
	dataRow.addElement(dat.getReservableLicenses());
	dataRow.addElement(dat.getConcurrInUseConcurrLicenses());
	dataRow.addElement(dat.getReservedLicenses());
	dataRow.addElement(dat.getServerName());
	dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000)));
	dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000)));
	dataRow.addElement(dat.getConcurrAnnotation()); 
	dataRow.addElement(dat.getConcurrTimeStamp()); 
	dataRow.addElement(dat.getSoftStopString());
	dataRow.addElement(dat.getSoftStopEnabString());
	dataRow.addElement(dat.getHighWaterMarkString());
	dataRow.addElement(Integer.toString(dat.getThreshold())); 
	dataRow.addElement(dat.getPuclString());

        // The record is placed before the display row. An out-of-range index therefore fails
        // before data1 is touched.
        licenseList.insertElementAt(dat,selRow);
        data1.insertElementAt(dataRow,selRow);
        this.fireTableDataChanged();
    }
    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    public Object getValueAt(int row, int col) {
        // Reads directly from the stored cell vector. A col of 15 or more throws
        // ArrayIndexOutOfBoundsException.
        return ((Vector)data1.elementAt(row)).elementAt(col);
    }

    public String getColumnName(int column) { 
        return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row,int col) {
        return false;
    }

    public void deleteOneRow(int row) {
      data1.removeElementAt(row);
      licenseList.removeElementAt(row);
    }
  
    /**
     * Leaves both lists empty and still aligned. Views are not notified here.
     */
    public void deleteAllRow() {
        data1.removeAllElements();
        licenseList.removeAllElements();
    }

}
