/*
 * Draws an icon cell of the cluster member tables: the icon alone, centred.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class ServerIconRenderer extends DefaultTableCellRenderer{
  private final ActiveServersWindow window;
  ServerIconRenderer(ActiveServersWindow window1){
    window = window1;
  }//end costructor

  public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int col){
    super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
    setIcon(value instanceof Icon ? (Icon) value : null);
    setHorizontalAlignment(JLabel.CENTER);
    if(!isSelected)
      setBackground(Color.white);
    return this;
  }//end getTableCellRendererComponent()
}//end ServerIconRenderer
