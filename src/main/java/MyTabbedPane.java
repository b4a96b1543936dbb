/*
 * The tabbed pane of the CFGJApp window; the tab listener casts the event source to it.
 */
import javax.swing.JTabbedPane;

public class MyTabbedPane extends JTabbedPane {
}
