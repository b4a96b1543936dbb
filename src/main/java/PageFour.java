/*
 * Direct binding page: the list of license servers a client contacts directly, each entry
 * written as family:host[port], and the protocol family used for new entries (cfgfile Family).
 * Add, Change and Remove edit listmodel and raise DBLUpdated; saveConfiguration then calls
 * saveDirectBindingList, which writes the list, one entry a line, to the file named by the
 * configuration file name plus ".dbl". DoAttempt checks the entries with checkRequiredData and,
 * for a client without namespace support, that the list is not empty (checkBindingServers).
 */
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class PageFour extends JPanel implements ActionListener {

	CFGJApp cfg;
	/**
	 * Set by every change of the list; saveConfiguration saves the list only when it is set.
	 */
	boolean DBLUpdated = false;
	DefaultListModel listmodel = new DefaultListModel();
	JList serverlist;
	JLabel familylabel, hostlabel, portlabel;
	JComboBox familycombo;
	JTextField thost, tport;
	JButton addbutton, changebutton, removebutton;
	JButton[] nav = new JButton[3];

	public PageFour(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());

		familycombo = new JComboBox(new String[] { "ip", "ipx", "netbios" });
		if (cfg.cfgfile.getFamily() != null && cfg.cfgfile.getFamily().length() > 0)
			familycombo.setSelectedItem(cfg.cfgfile.getFamily());
		familycombo.addActionListener(e -> {
			this.cfg.cfgfile.setFamily((String) familycombo.getSelectedItem());
			this.cfg.updatedAny = true;
		});
		familylabel = new JLabel(CFGJApp.configresource.getString("CNCSD_FAMILY_TEXT"));
		hostlabel = new JLabel(CFGJApp.configresource.getString("CNCSD_HOST_TEXT"));
		portlabel = new JLabel(CFGJApp.configresource.getString("CNCSD_PORT_TEXT"));
		thost = new JTextField(25);
		tport = new JTextField("1515", 6);
		AuxiliaryPage.AddRow(FirstPanel, familylabel, familycombo);
		AuxiliaryPage.AddRow(FirstPanel, hostlabel, thost);
		AuxiliaryPage.AddRow(FirstPanel, portlabel, tport);

		addbutton = new JButton(CFGJApp.configresource.getString("CNCSD_ADD_PSHBUT"));
		changebutton = new JButton(CFGJApp.configresource.getString("CNCSD_CHANGE_PSHBUT"));
		removebutton = new JButton(CFGJApp.configresource.getString("CNCSD_REMOVE_PSHBUT"));
		JPanel buttons = new JPanel();
		JButton[] b = { addbutton, changebutton, removebutton };
		for (int i = 0; i < b.length; i++) {
			b[i].addActionListener(this);
			buttons.add(b[i]);
		}
		AuxiliaryPage.AddRow(FirstPanel, null, buttons);

		loadDirectBindingList();
		serverlist = new JList(listmodel);
		serverlist.setVisibleRowCount(6);
		// selecting an entry copies its parts into the fields, ready for Change
		serverlist.addListSelectionListener(e -> {
			String s = (String) serverlist.getSelectedValue();
			if (s != null && s.indexOf(':') != -1 && s.indexOf('[') != -1) {
				familycombo.setSelectedItem(s.substring(0, s.indexOf(':')));
				thost.setText(s.substring(s.indexOf(':') + 1, s.indexOf('[')));
				tport.setText(s.substring(s.indexOf('[') + 1, s.length() - 1));
			}
		});
		JScrollPane sp = new JScrollPane(serverlist);
		sp.setPreferredSize(new java.awt.Dimension(350, 120));
		AuxiliaryPage.AddRow(FirstPanel, new JLabel(CFGJApp.configresource.getString("CNCSD_LIST_TEXT")), sp);

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dDirBind", "CNCSD_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	File ListFile() {
		return new File(cfg.cfgfile.getFileName() + ".dbl");
	}

	void loadDirectBindingList() {
		if (cfg.cfgfile.getFileName() == null || !ListFile().exists())
			return;
		try (BufferedReader r = new BufferedReader(new FileReader(ListFile()))) {
			for (String l = r.readLine(); l != null; l = r.readLine())
				if (l.trim().length() > 0)
					listmodel.addElement(l.trim());
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean saveDirectBindingList() {
		if (cfg.cfgfile.getFileName() == null)
			return false;
		try (PrintWriter w = new PrintWriter(new FileWriter(ListFile()))) {
			for (int i = 0; i < listmodel.getSize(); i++)
				w.println(listmodel.getElementAt(i));
			DBLUpdated = false;
			return !w.checkError();
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public void actionPerformed(ActionEvent e) {
		int sel = serverlist.getSelectedIndex();
		if (e.getSource() == removebutton) {
			if (sel == -1)
				return;
			listmodel.remove(sel);
		}
		else {
			String entry = familycombo.getSelectedItem() + ":" + thost.getText().trim() + "[" + tport.getText().trim() + "]";
			if (e.getSource() == addbutton)
				listmodel.addElement(entry);
			else if (sel != -1)
				listmodel.set(sel, entry);
			else
				return;
		}
		DBLUpdated = true;
		cfg.updatedAny = true;
	}

	/**
	 * Every entry needs a host and a valid port; false makes DoAttempt show CFG-20061.
	 */
	public boolean checkRequiredData() {
		for (int i = 0; i < listmodel.getSize(); i++) {
			String s = (String) listmodel.getElementAt(i);
			int c = s.indexOf(':'), b = s.indexOf('[');
			if (c == -1 || b <= c + 1 || !s.endsWith("]"))
				return false;
			try {
				if (!cfg.checkPort(Integer.parseInt(s.substring(b + 1, s.length() - 1))))
					return false;
			}
			catch (NumberFormatException nfe) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A client that binds only directly needs at least one server in the list.
	 */
	public boolean checkBindingServers() {
		return listmodel.getSize() > 0;
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, this, nav);
	}
}
