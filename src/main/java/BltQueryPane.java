/*
 * Pane type held by the server windows for a query area; it adds nothing to JPanel.
 */
import javax.swing.JPanel;

class BltQueryPane extends JPanel{
}//end BltQueryPane
