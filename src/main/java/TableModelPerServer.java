/*
 * Turns license records into rows for a read-only Swing table. addRow or insertRow flattens each
 * ADMJLicC into a 14-cell Vector held in data1 and keeps the record itself at the same index in
 * licenseList. The table reads cells, row count and headers from data1 and columnNames1. Every add
 * or remove changes both lists, so row i of the table always maps back to licenseList element i.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPerServer extends AbstractTableModel implements TableModelListener{
    /**
     * Element i is the Vector of display values for table row i, in the same order as
     * columnNames1.
     */
    Vector data1=new Vector();
    Vector licenseList=new Vector();
    /**
     * Formats the date only, in the default locale's LONG style, so the start and expiry cells
     * show no time of day.
     */
    DateFormat df=DateFormat.getDateInstance(DateFormat.LONG);

    /**
     * The array length sets the column count. A new column needs a header here and a cell at the
     * same position in both addRow and insertRow. The first header is blank because that column
     * holds the icon ID.
     */
    final Object [] columnNames1={" ",
                                  BltWindow.bltresource.getString("LICENSE_COL_STRING"),
                                  BltWindow.bltresource.getString("INUSE_COL_STRING"),
                                  BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
                                  BltWindow.bltresource.getString("STDATE_COL_STRING"),
                                  BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
                                  BltWindow.bltresource.getString("ANNOT_COL_STRING"),
                                  BltWindow.bltresource.getString("STAMP_COL_STRING"),
                                  BltWindow.bltresource.getString("MULTIUSE_COL_STRING"),
                                  BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
                                  BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
                                  BltWindow.bltresource.getString("HWM_COL_STRING"),
                                  BltWindow.bltresource.getString("THR_COL_STRING"),
                                  BltWindow.bltresource.getString("PUCL_COL_STRING")
    };

    
    public void tableChanged(TableModelEvent e) {}

    public void addRow(ADMJLicC dat) {
        Vector dataRow=new Vector();
        

        dataRow.addElement(dat.getConcurrIconID());// 0
        dataRow.addElement(dat.getConcurrConcurrLicenses()); // 1
        dataRow.addElement(dat.getConcurrInUseConcurrLicenses()); // 2
	dataRow.addElement(dat.getServerName());// 3
        // Date expects milliseconds, so the seconds value is multiplied by 1000. Casting to long
        // first keeps the product in long arithmetic: 1,000,000,000 s becomes 1,000,000,000,000
        // ms, far past Integer.MAX_VALUE.
        dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000))); // 4
        dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000))); // 5
	dataRow.addElement(dat.getConcurrAnnotation());// 6
        dataRow.addElement(dat.getConcurrTimeStamp()); // 7
        dataRow.addElement(dat.getConcurrMultiUseRules()); //8
        dataRow.addElement(dat.getSoftStopString()); //9
        dataRow.addElement(dat.getSoftStopEnabString()); // 10
        dataRow.addElement(dat.getHighWaterMarkString());// 11
        dataRow.addElement(Integer.toString(dat.getThreshold())); // 12

        dataRow.addElement(dat.getPuclString()); //13

        data1.addElement(dataRow);
        licenseList.addElement(dat);
        // Tells attached views that any row may have changed, so they redraw the whole table.
        this.fireTableDataChanged();
    }
            
    public void insertRow(int selRow,ADMJLicC dat) {
        Vector dataRow=new Vector();

	dataRow.addElement(dat.getConcurrIconID()); // 0
        dataRow.addElement(dat.getConcurrConcurrLicenses()); // 1
        dataRow.addElement(dat.getConcurrInUseConcurrLicenses());// 2
	dataRow.addElement(dat.getServerName());// 3
        dataRow.addElement(df.format(new Date((long)dat.getConcurrStartDate()*1000)));// 4
        dataRow.addElement(df.format(new Date((long)dat.getConcurrExpDate()*1000))); //5
	dataRow.addElement(dat.getConcurrAnnotation()); // 6
        dataRow.addElement(dat.getConcurrTimeStamp()); // 7
        dataRow.addElement(dat.getConcurrMultiUseRules()); //8
        dataRow.addElement(dat.getSoftStopString()); //9
        dataRow.addElement(dat.getSoftStopEnabString()); // 10
        dataRow.addElement(dat.getHighWaterMarkString());// 11
        dataRow.addElement(Integer.toString(dat.getThreshold())); // 12

        dataRow.addElement(dat.getPuclString()); // 13

        // licenseList is changed first. If selRow is outside 0 to getRowCount(), this call throws
        // before data1 is touched, so the two lists stay aligned.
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
     * data1 is removed from first, so a bad index throws before licenseList changes. Neither
     * delete method fires a change event.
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
