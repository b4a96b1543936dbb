/*
 * User page (Windows only): the user account and the group the license services use. The user
 * name is written to cfg.cfgfile on every edit; the group is only marked as changed through
 * updatedAny, and DoAttempt refuses a blank group (CFG-20014) before storing it.
 */
import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PageEight extends JPanel {

	CFGJApp cfg;
	/**
	 * Page-local change flag for the group field; edits also set cfg.updatedAny.
	 */
	boolean updatedAny = false;
	JLabel userlabel, grouplabel;
	JTextField tuser, tgroup;
	JButton[] nav = new JButton[3];

	public PageEight(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());

		userlabel = new JLabel(CFGJApp.configresource.getString("USER_NAME_TEXT"));
		tuser = new JTextField(cfg.cfgfile.getUserName(), 25);
		userlabel.setLabelFor(tuser);
		AuxiliaryPage.OnEdit(tuser, () -> {
			this.cfg.cfgfile.setUserName(tuser.getText());
			this.cfg.updatedAny = true;
		});
		AuxiliaryPage.AddRow(FirstPanel, userlabel, tuser);

		grouplabel = new JLabel(CFGJApp.configresource.getString("USER_GROUP_TEXT"));
		tgroup = new JTextField(cfg.cfgfile.getGroupName(), 25);
		grouplabel.setLabelFor(tgroup);
		AuxiliaryPage.OnEdit(tgroup, () -> {
			updatedAny = true;
			this.cfg.updatedAny = true;
		});
		AuxiliaryPage.AddRow(FirstPanel, grouplabel, tgroup);

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dUser", "USER_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll8, nav);
	}
}
