/*
 * Plain text cell on white, the selected row highlighted, with the cell text as tooltip.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class DefaultCellRenderer extends DefaultTableCellRenderer{
  private final ActiveServersWindow window;
  DefaultCellRenderer(ActiveServersWindow window1){
    window = window1;
  }//end costructor

  public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int col){
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    if(!isSelected)
      setBackground(Color.white);
    setToolTipText(value == null ? null : value.toString());
    return this;
  }//end getTableCellRendererComponent()
}//end DefaultCellRenderer
