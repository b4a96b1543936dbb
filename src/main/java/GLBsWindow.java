/*
 * Details window that PageSeven opens for the selected namespace cell: it shows the cell's name,
 * its UUID and whether it is the default cell. PageSeven disables the main window before opening
 * it; closing this window enables the main window again.
 */
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GLBsWindow extends JDialog {

	CFGJApp cfg;
	CFGJCell cell;
	JTextField tname, tuuid, tdefault;
	JButton closebutton, helpbutton;

	public GLBsWindow(CFGJApp cfg, CFGJCell cell) {
		super(cfg, CFGJApp.configresource.getString("GLBS_WINDOW_TITLE"), false);
		this.cfg = cfg;
		this.cell = cell;
		JPanel p = new JPanel(new GridBagLayout());
		tname = Field(p, "GLBS_NAME_TEXT", cell.getName());
		tuuid = Field(p, "GLBS_UUID_TEXT", cell.getUUID());
		tdefault = Field(p, "GLBS_DEFAULT_TEXT", String.valueOf(cell.getDefault()));
		getContentPane().add(p, BorderLayout.CENTER);

		JPanel buttons = new JPanel();
		closebutton = new JButton(CFGJApp.configresource.getString("GLBS_CLOSE_PSHBUT"));
		closebutton.addActionListener(e -> dispose());
		helpbutton = new JButton(CFGJApp.configresource.getString("NCS_HELP_PSHBUT"));
		helpbutton.addActionListener(new MioAscoltatoreBottoneHelp("C_dCellDet"));
		buttons.add(closebutton);
		buttons.add(helpbutton);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				GLBsWindow.this.cfg.setEnabled(true);
				GLBsWindow.this.cfg.toFront();
			}
		});
		pack();
		setLocationRelativeTo(cfg);
	}

	JTextField Field(JPanel p, String key, String value) {
		JTextField f = new JTextField(value, 30);
		f.setEditable(false);
		JLabel l = new JLabel(CFGJApp.configresource.getString(key));
		l.setLabelFor(f);
		AuxiliaryPage.AddRow(p, l, f);
		return f;
	}
}
