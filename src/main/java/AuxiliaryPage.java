/*
 * Placeholder for the namespace tab: PageOne and PageSeven put it in the tab pane while the cell
 * list is still to be loaded, and selecting it wakes the CellThread waiting in PageSeven.DoCheck,
 * which then swaps it for Scroll7. It also holds the small layout helpers that the settings
 * pages (PageTwo to PageNine) share: a form row, and the bottom row with the help button, a
 * status text and the two arrows that move through the tabs.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AuxiliaryPage extends JPanel {

	CFGJApp cfg;
	JLabel waitlabel;

	public AuxiliaryPage(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		waitlabel = new JLabel(CFGJApp.configresource.getString("STATUS_INFO"), JLabel.CENTER);
		add(waitlabel, BorderLayout.CENTER);
	}

	/**
	 * Adds a label (may be null) and its field as one row of a GridBagLayout panel.
	 */
	static void AddRow(JPanel p, Component label, Component field) {
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(8, 20, 8, 10);
		if (label != null) {
			c.gridwidth = 1;
			p.add(label, c);
		}
		c.gridwidth = GridBagConstraints.REMAINDER;
		p.add(field, c);
	}

	/**
	 * Runs r after every edit of the field's text.
	 */
	static void OnEdit(javax.swing.text.JTextComponent f, final Runnable r) {
		f.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
			public void insertUpdate(javax.swing.event.DocumentEvent e) { r.run(); }
			public void removeUpdate(javax.swing.event.DocumentEvent e) { r.run(); }
			public void changedUpdate(javax.swing.event.DocumentEvent e) { r.run(); }
		});
	}

	static ImageIcon Icon(String name) {
		return new ImageIcon(Toolkit.getDefaultToolkit().getImage(AuxiliaryPage.class.getResource(name)));
	}

	/**
	 * Builds the bottom row of a page. nav receives the help button, the left and the right
	 * arrow, in that order; the arrows select the tab before or after the selected one.
	 */
	static JPanel BottomPanel(final CFGJApp cfg, JPanel page, String helpId, String statusKey, JButton[] nav) {
		JPanel last = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		nav[0] = new JButton(CFGJApp.configresource.getString("CONFIGUREAS_HELP_PSHBUT"));
		CFGJApp.mainHB.enableHelpKey(page, helpId, null);
		CFGJApp.mainHB.enableHelpOnButton(nav[0], helpId, null);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(5, 108, 10, 10);
		last.add(nav[0], c);

		nav[1] = new JButton(Icon(CfgIcon.LEFT_ARROW_ICON));
		nav[1].setToolTipText(CFGJApp.configresource.getString("LEFT_TIP"));
		nav[1].setPressedIcon(Icon(CfgIcon.LEFT_PRESSED_ICON));
		nav[1].setDisabledIcon(Icon(CfgIcon.DESELECT_LEFT_ICON));
		nav[2] = new JButton(Icon(CfgIcon.RIGHT_ARROW_ICON));
		nav[2].setToolTipText(CFGJApp.configresource.getString("RIGHT_TIP"));
		nav[2].setPressedIcon(Icon(CfgIcon.RIGHT_PRESSED_ICON));
		nav[2].setDisabledIcon(Icon(CfgIcon.DESELECT_RIGHT_ICON));
		for (int i = 1; i < 3; i++) {
			final int step = (i == 1) ? -1 : 1;
			nav[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int index = cfg.tabbedPane.getSelectedIndex();
					cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index + step));
				}
			});
		}

		JLabel bottom = new JLabel(CFGJApp.configresource.getString(statusKey));
		if (cfg.GetChosenFont() == null)
			bottom.setFont(new Font("Dialog", Font.BOLD, 12));
		c.gridwidth = 1;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 0, 10, 0);
		last.add(bottom, c);
		c.weightx = 0;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(5, 5, 10, 0);
		last.add(nav[1], c);
		c.gridwidth = GridBagConstraints.REMAINDER;
		last.add(nav[2], c);
		return last;
	}

	/**
	 * Enables the arrows from the position of the page's tab component: no left arrow on the
	 * first tab, no right arrow on the last.
	 */
	static void Control(CFGJApp cfg, Component tabcomponent, JButton[] nav) {
		int index = cfg.tabbedPane.indexOfComponent(tabcomponent);
		nav[2].setEnabled(index != cfg.tabbedPane.getTabCount() - 1);
		nav[1].setEnabled(index != 0);
		tabcomponent.repaint();
	}
}
