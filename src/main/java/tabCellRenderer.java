/*
 * Cell renderer for the authorization table: plain text on white, the selected row highlighted,
 * and the full cell text as tooltip so cut-off values can be read.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class tabCellRenderer extends DefaultTableCellRenderer {

  Component owner;

  public tabCellRenderer(Component owner) {
    this.owner = owner;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (!isSelected)
      setBackground(Color.white);
    setToolTipText(value == null ? null : value.toString());
    return this;
  }
}
