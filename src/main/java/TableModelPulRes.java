/*
 * Fills a read-only Swing table with reserved-license rows that include the user, group and node
 * IDs. Each ADMJLicC becomes a 14-cell Vector in data1, and the record is kept at the same index
 * in licenseList. addRow appends and insertRow places a row at an index, and both fire a full
 * data-changed event. getValueAt reads cells straight from data1, and the deletes keep both lists
 * in step.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPulRes extends AbstractTableModel implements TableModelListener{
    Vector data1=new Vector();
    Vector licenseList=new Vector();
    /**
     * Unlike the other license models, this uses the default SHORT date-and-time format, so the
     * start and expiry cells include the time of day.
     */
    DateFormat df=DateFormat.getInstance();

    /**
     * The headers, 14 in all, match the row cells by position. The server-name header is built
     * from two resource strings joined by a space.
     */
    final Object [] columnNames1={" ",
                                  BltWindow.bltresource.getString("LICENSE_COL_STRING"),
                                  BltWindow.bltresource.getString("INUSE_COL_STRING"),
                                  BltWindow.bltresource.getString("NAME_COL_STRING"),
                                  BltWindow.bltresource.getString("GROUP_COL_STRING"),
                                  BltWindow.bltresource.getString("NODEID_COL_STRING"),
				  BltWindow.bltresource.getString("MAIN_CRSRV2_STATXT")+" "+
				  BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT"),
                                  BltWindow.bltresource.getString("STTIME_COL_STRING"),
                                  BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
                                  BltWindow.bltresource.getString("ANNOT_COL_STRING"),
                                  BltWindow.bltresource.getString("STAMP_COL_STRING"),
           BltWindow.bltresource.getString("HWM_COL_STRING"),BltWindow.bltresource.getString("THR_COL_STRING"),
           BltWindow.bltresource.getString("PUCL_COL_STRING")};

    
    public void tableChanged(TableModelEvent e) {}

    public void addRow(ADMJLicC dat) {
        Vector dataRow=new Vector();
        
	dataRow.addElement(dat.getConcurrIconID());
	dataRow.addElement(dat.getConcurrConcurrLicenses());
	dataRow.addElement(dat.getConcurrInUseConcurrLicenses());
	// Cells 3 to 5 hold the reservation's user, group and node IDs, in the same order as their
	// headers.
	dataRow.addElement(dat.getPulResUserId());
	dataRow.addElement(dat.getPulResGroupId());
	dataRow.addElement(dat.getPulResNodeId());
	dataRow.addElement(dat.getServerName());
	// Converts seconds to milliseconds in long arithmetic, so 1,700,000,000 s becomes
	// 1,700,000,000,000 ms without overflowing an int.
	dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000)));
	dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000)));
	dataRow.addElement(dat.getConcurrAnnotation());
	dataRow.addElement(dat.getConcurrTimeStamp());

	// No soft-stop cells come before the high-water mark, so it sits at index 11, matching
	// HWM_COL_STRING.
	dataRow.addElement(dat.getHighWaterMarkString());
	dataRow.addElement(Integer.toString(dat.getThreshold()));

	dataRow.addElement(dat.getPuclString());

        data1.addElement(dataRow);
        licenseList.addElement(dat);
        this.fireTableDataChanged();
    }
            
    /**
     * Uses the same cell order as addRow. selRow must be between 0 and getRowCount() inclusive.
     */
    public void insertRow(int selRow,ADMJLicC dat) {
        Vector dataRow=new Vector();

	dataRow.addElement(dat.getConcurrIconID());
	dataRow.addElement(dat.getConcurrConcurrLicenses());
	dataRow.addElement(dat.getConcurrInUseConcurrLicenses());
	dataRow.addElement(dat.getPulResUserId());
	dataRow.addElement(dat.getPulResGroupId());
	dataRow.addElement(dat.getPulResNodeId());
	dataRow.addElement(dat.getServerName());
	dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000)));
	dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000)));
	dataRow.addElement(dat.getConcurrAnnotation());
	dataRow.addElement(dat.getConcurrTimeStamp());

	dataRow.addElement(dat.getHighWaterMarkString());
	dataRow.addElement(Integer.toString(dat.getThreshold()));

	dataRow.addElement(dat.getPuclString());

        // Inserting into licenseList first means an invalid index throws while data1 is still
        // unchanged.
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
        return ((Vector)data1.elementAt(row)).elementAt(col);
    }

    public String getColumnName(int column) { 
        return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row,int col) {
        return false;
    }

    /**
     * Takes the same index out of both lists. data1 goes first, so a bad row throws before
     * licenseList changes. No event is fired.
     */
    public void deleteOneRow(int row) {
      data1.removeElementAt(row);
      licenseList.removeElementAt(row);
    }
  
    public void deleteAllRow() {
        data1.removeAllElements();
        licenseList.removeAllElements();
    }

}
