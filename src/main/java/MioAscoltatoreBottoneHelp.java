/*
 * Listener for a help button that is not a page's main help button (such as the one in the cell
 * details window): pressing it shows the given topic of the main help set.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MioAscoltatoreBottoneHelp implements ActionListener {

	String helpid;

	public MioAscoltatoreBottoneHelp(String helpid) {
		this.helpid = helpid;
	}

	public void actionPerformed(ActionEvent e) {
		CFGJApp.mainHB.setCurrentID(helpid);
		CFGJApp.mainHB.setDisplayed(true);
	}
}
