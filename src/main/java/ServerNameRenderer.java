/*
 * Draws the server cell made by ADMJSvr.setServerInfo: the server icon followed by its name.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class ServerNameRenderer extends DefaultTableCellRenderer{
  private final ActiveServersWindow window;
  ServerNameRenderer(ActiveServersWindow window1){
    window = window1;
  }//end costructor

  public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int col){
    super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
    if(value instanceof JLabel){
      setIcon(((JLabel) value).getIcon());
      setText(((JLabel) value).getText());
    }else{
      setIcon(null);
      setText(value == null ? "" : value.toString());
    }//end else
    if(!isSelected)
      setBackground(Color.white);
    setToolTipText(getText());
    return this;
  }//end getTableCellRendererComponent()
}//end ServerNameRenderer
