/*
 * Draws each header cell as a centred label that copies the table header's colours and font, uses
 * the look-and-feel's header cell border, and repeats its text as the tooltip.
 */
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class HeaderCellRenderer extends DefaultTableCellRenderer{
  private final ActiveServersWindow window;	
  HeaderCellRenderer(ActiveServersWindow window1){
    window = window1;
  }//end costructor
  	
  public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int col){
		//set the colors, etc. using the standard for that platform
    if(table != null){
      JTableHeader header = table.getTableHeader();
      if(header != null){ 
	setForeground(header.getForeground());
	setBackground(header.getBackground());
        setFont(header.getFont());
      }//end if for header
    }//end if for table

		//Turn the Object into a String
    String text = (value == null) ? "" : value.toString();
    setText(text);

		//set the tooltip text to the same value
    setToolTipText(text);

		//set horizontal justification
    setHorizontalAlignment(JLabel.CENTER);

		//set special column borders
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));     
    
    // The same label is returned for every cell, so each call must set every property it relies
    // on.
    return this;
  }//end getTableCellRendererComponent()
}//end HeaderCellRenderer;
