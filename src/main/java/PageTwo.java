/*
 * Server page: whether the license servers start when the system starts, and the name of the
 * machine the servers run on. Both controls are loaded from cfg.cfgfile and write every change
 * straight back to it, marking cfg.updatedAny so that closing asks to save.
 */
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PageTwo extends JPanel implements ItemListener {

	CFGJApp cfg;
	JCheckBox autostart;
	JLabel machinelabel;
	JTextField machinetextfield;
	JButton[] nav = new JButton[3];

	public PageTwo(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());

		autostart = new JCheckBox(CFGJApp.configresource.getString("SERVER_AUTOSTART_CHKBOX"));
		autostart.setSelected(cfg.cfgfile.getAutoStart());
		autostart.addItemListener(this);
		AuxiliaryPage.AddRow(FirstPanel, null, autostart);

		machinelabel = new JLabel(CFGJApp.configresource.getString("SERVER_MACHINE_TEXT"));
		machinetextfield = new JTextField(cfg.cfgfile.getMachineName(), 30);
		machinelabel.setLabelFor(machinetextfield);
		AuxiliaryPage.OnEdit(machinetextfield, () -> {
			this.cfg.cfgfile.setMachineName(machinetextfield.getText().trim());
			this.cfg.updatedAny = true;
		});
		AuxiliaryPage.AddRow(FirstPanel, machinelabel, machinetextfield);

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dServer", "SERVER_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	public void itemStateChanged(ItemEvent e) {
		cfg.updatedAny = true;
		cfg.cfgfile.setAutoStart(e.getStateChange() == ItemEvent.SELECTED);
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll2, nav);
	}
}
