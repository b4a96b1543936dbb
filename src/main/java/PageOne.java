/*
 * Builds the page where the user picks this machine's roles (network client, node-locked server,
 * network server, central registry server, namespace support, advanced configuration) and keeps
 * the rest of the application in step with those choices. The constructor lays out only the
 * checkboxes that the cfgstate flags and the os.name property permit. It also builds a bottom row
 * with a help button, the read-only INI path and two arrow buttons. initpage copies saved values
 * from cfg.cfgfile into the boxes. Every change to a box, whether from the user or from
 * setSelected, goes through itemStateChanged, which writes the value back to cfgfile and adds or
 * removes tabs of the shared cfg.tabbedPane, or sets a hidepanelN flag when that page is not built
 * yet. Control enables the arrows from the position of cfg.Scroll1, and actionPerformed
 * moves the tab selection one step.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

// This panel lets the user choose how this machine is configured
// (client, servers, namespace support, advanced configuration) and
// shows or hides the matching tabs.

public class PageOne extends JPanel implements ItemListener, ActionListener {

	/**
	 * Shared application object: its cfgfile receives the value of each checkbox, its tabbedPane
	 * holds the tabs this page adds and removes, and its panelN, ScrollN and hidepanelN fields are
	 * read and written by the handlers below.
	 */
	CFGJApp cfg; // reference to the main application

	/**
	 * Role checkboxes, each with this page as its ItemListener, so any state change, including one
	 * made by a setSelected call in this class, runs itemStateChanged.
	 */
	JCheckBox netlicclient;
	JCheckBox nodlicserver;
	JCheckBox disremadmnodls;
	JCheckBox netlicserver;
	JCheckBox disremadmnetls;
	JCheckBox centregls;
	/**
	 * FirstPanel holds the role checkboxes in a single GridBagLayout column; LastPanel holds the
	 * help button, the INI path row and the arrows.
	 */
	JPanel FirstPanel;
	JPanel LastPanel;

	/**
	 * Read-only display of the INI file path, lower-cased and with a leading space.
	 */
	JTextField inifiletextfield;
	JScrollPane Scroll1;
	JCheckBox nbsupport;
	JCheckBox advconf;
	GridBagLayout gridbag;

	JButton helpbutton;
	JLabel bottom;
	JLabel inifiledirlabel;

	String netserver;
	String crls;

	/**
	 * INI path text; it starts null and gets a space prefixed before it is displayed.
	 */
	String i4ls = null;

	/**
	 * Icon set for the two arrow buttons: a normal, a pressed and a disabled image for each
	 * direction.
	 */
	ImageIcon downIcon;
	ImageIcon deselectedIcon;
	ImageIcon downleftIcon;
	ImageIcon desleftIcon;
	ImageIcon pressedIcon;
	ImageIcon pressIcon;
	Image image;
	/**
	 * Imagebutton moves to the next tab and Imageleft to the previous one; Control enables each of
	 * them depending on where cfg.Scroll1 sits in the tab list.
	 */
	JButton Imagebutton, Imageleft;

	/**
	 * Builds both panels in order: it creates the localized widgets, adds to FirstPanel only the
	 * boxes allowed by the cfgstate flags and os.name, then builds LastPanel. No checkbox state is
	 * set here; initpage loads the states from cfgfile.
	 */
	public PageOne(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());

		// Initialize
		FirstPanel = new JPanel();
		gridbag = new GridBagLayout();
		FirstPanel.setLayout(gridbag);
		// A single constraints object is reused for every checkbox; GridBagLayout.setConstraints
		// stores a copy, so later changes to c do not alter components that were already placed.
		GridBagConstraints c = new GridBagConstraints();

		// Localized labels

		inifiledirlabel = new JLabel(
				CFGJApp.configresource.getString("INI_FILNAM_TEXT"));

		try {
			// A CFGJCommonException from the path lookup is printed and leaves the field empty, so
			// the page is still built.
			i4ls = CFGJApp.GetIniFilePath(0);
		} catch (CFGJCommonException e1) {

			e1.printStackTrace();
			i4ls = "";
		}
		i4ls = " " + i4ls;

		// The field is 40 columns wide and shows the path in lower case.
		inifiletextfield = new JTextField(i4ls.toLowerCase(), 40);
		inifiledirlabel.setLabelFor(inifiletextfield);

		netlicclient = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_CLIENT_CHKBOX"));
		// Each mnemonic is the first character of its _ACK resource string, so each of those
		// strings must be non-empty; otherwise charAt(0) throws StringIndexOutOfBoundsException.
		netlicclient
				.setMnemonic(CFGJApp.configresource.getString(
						"CONFIGUREAS_CLIENT_CHKBOX_ACK")
						.charAt(0));
		netlicclient.addItemListener(this);

		nodlicserver = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_NDL_CHKBOX"));
		nodlicserver.setMnemonic(
				CFGJApp.configresource.getString("CONFIGUREAS_NDL_CHKBOX_ACK").charAt(0));
		nodlicserver.addItemListener(this);

		disremadmnodls = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_DISREMNDL_CHKBOX"));
		disremadmnodls
				.setMnemonic(CFGJApp.configresource.getString(
						"CONFIGUREAS_DISREMNDL_ACK").charAt(0));
		disremadmnodls.addItemListener(this);

		netlicserver = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_LMD_CHKBOX"));
		netserver = "netserver";
		netlicserver.setMnemonic(
				CFGJApp.configresource.getString("CONFIGUREAS_LMD_CHKBOX_ACK").charAt(
						0));
		netlicserver.addItemListener(this);

		disremadmnetls = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_DISREM_CHKBOX"));
		disremadmnetls
				.setMnemonic(CFGJApp.configresource.getString("CONFIGUREAS_DISREM_ACK")
						.charAt(0));
		disremadmnetls.addItemListener(this);

		centregls = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_CR_CHKBOX"));
		crls = "crls";
		centregls.addItemListener(this);
		centregls.setMnemonic(CFGJApp.configresource.getString("CONFIGUREAS_CR_CHKBOX_ACK")
				.charAt(0));

		advconf = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_ADVCFG_CHKBOX"));
		advconf.addItemListener(this);
		advconf.setMnemonic(
				CFGJApp.configresource.getString("CONFIGUREAS_ADVCFG_CHKBOX_ACK")
						.charAt(0));

		nbsupport = new JCheckBox(
				CFGJApp.configresource.getString("CONFIGUREAS_NBSUPP_CHKBOX"));
		nbsupport.addItemListener(this);
		nbsupport
				.setMnemonic(CFGJApp.configresource.getString("CONFIGUREAS_NBSUPP_CHKBOX_ACK")
						.charAt(0));


		helpbutton = new JButton(
				CFGJApp.configresource.getString("CONFIGUREAS_HELP_PSHBUT"));
		helpbutton.setMnemonic(
				CFGJApp.configresource.getString("CONFIGUREAS_HELP_PSHBUT_ACK").charAt(
						0));

		bottom = new JLabel(
				CFGJApp.configresource.getString("CONFIGUREAS_STATOK1_TEXT"));

		// The bold 12-point Dialog font is applied only when cfg has no chosen font; otherwise no
		// font is set here.
		if (cfg.GetChosenFont() == null) {
			bottom.setFont(new Font("Dialog", Font.BOLD, 12));
		}

		// Layout
		// client

		if ((this.cfg.cfgstate.getIsCommunication() != 0)
				&& (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ||
						System.getProperty("os.name").equals("OS/2")) ||
				(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System.getProperty("os.name").equals("OS/2"))) {
			// Reached, by operator precedence, when getIsCommunication() is nonzero on a system
			// whose os.name contains windows or equals OS/2, or when the system is neither of
			// those. For example, os.name Linux always adds the client box, while Windows 10 with
			// getIsCommunication() returning 0 skips it. The same pattern gates the server and
			// namespace boxes below.
			c.fill = GridBagConstraints.NONE; // reset to the default
			// REMAINDER ends the row after this box, so each checkbox gets a row of its own; the
			// 180-pixel left inset lines up the main role boxes.
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.anchor = GridBagConstraints.SOUTHWEST;
			c.insets = new Insets(10, 180, 10, 0);
			gridbag.setConstraints(netlicclient, c);
			System.out.println("adding netlicclient");
			FirstPanel.add(netlicclient);
		}

		// server

		if ((this.cfg.cfgstate.getIsRuntime() != 0)
				&& (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1
						|| System.getProperty("os.name").equals("OS/2"))
				|| (System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System.getProperty(
						"os.name").equals("OS/2"))) {

			// On Windows or OS/2 the node-locked server box needs only the runtime flag.
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.anchor = GridBagConstraints.SOUTHWEST;
			c.insets = new Insets(10, 180, 10, 0);
			gridbag.setConstraints(nodlicserver, c);
			System.out.println("adding nodlicserver");
			FirstPanel.add(nodlicserver);
		}

		if ((this.cfg.cfgstate.getIsRuntime() != 0)
				&& (this.cfg.cfgstate.getIsCommunication() != 0)
				&& (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ||
						System.getProperty("os.name").equals("OS/2")) ||
				(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System
						.getProperty("os.name").equals("OS/2"))) {

			// On Windows or OS/2 this block needs both the runtime and the communication flags.
			// Each remote-admin box gets a 210-pixel inset, 30 more than the role boxes, so it
			// sits indented under the server box placed just before it.
			c.gridy = GridBagConstraints.RELATIVE;
			c.anchor = GridBagConstraints.SOUTHWEST;
			c.insets = new Insets(5, 210, 10, 0);
			gridbag.setConstraints(disremadmnodls, c);
			System.out.println("adding disremadmnodls");
			FirstPanel.add(disremadmnodls);

			c.fill = GridBagConstraints.NONE; // reset to the default
			c.insets = new Insets(10, 180, 10, 0);
			c.anchor = GridBagConstraints.SOUTHWEST;
			gridbag.setConstraints(netlicserver, c);
			System.out.println("adding netlicserver");
			FirstPanel.add(netlicserver);

			c.gridy = GridBagConstraints.RELATIVE;
			c.anchor = GridBagConstraints.SOUTHWEST;
			c.insets = new Insets(5, 210, 10, 0);
			gridbag.setConstraints(disremadmnetls, c);
			System.out.println("adding disremadmnetls");
			FirstPanel.add(disremadmnetls);

			c.fill = GridBagConstraints.NONE; // reset to the default
			c.anchor = GridBagConstraints.SOUTHWEST;
			c.insets = new Insets(10, 180, 10, 0);
			gridbag.setConstraints(centregls, c);
			FirstPanel.add(centregls);
		}

		// Namespace
		if ((this.cfg.cfgstate.getIsNamespace() != 0)
				&& (this.cfg.cfgstate.getIsCommunication() != 0)
				&& (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 || 
						System.getProperty("os.name").equals("OS/2")) ||
				(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System
						.getProperty("os.name").equals("OS/2"))) {

			c.fill = GridBagConstraints.NONE; // reset to the default
			c.anchor = GridBagConstraints.SOUTHWEST;
			// The 50-pixel top inset leaves a gap between the server boxes and the namespace box.
			c.insets = new Insets(50, 180, 10, 0);
			gridbag.setConstraints(nbsupport, c);
			System.out.println("adding nbsupport");
			FirstPanel.add(nbsupport);
		}

		c.fill = GridBagConstraints.NONE; // reset to the default
		c.anchor = GridBagConstraints.SOUTHWEST;
		// With the namespace flag nonzero, advconf gets a 10-pixel top gap; otherwise it takes the
		// 50-pixel gap itself plus a 200-pixel right inset.
		if (this.cfg.cfgstate.getIsNamespace() != 0) {
			c.insets = new Insets(10, 180, 10, 0);
		} else
			c.insets = new Insets(50, 180, 10, 200);
		gridbag.setConstraints(advconf, c);
		System.out.println("adding advconf");
		FirstPanel.add(advconf);

		// The role boxes fill the centre; the LastPanel row built below goes to the south edge.
		add(FirstPanel, BorderLayout.CENTER);

		////////////

		GridBagLayout gbl = new GridBagLayout();
		LastPanel = new JPanel();
		LastPanel.setLayout(gbl);

		GridBagConstraints gbc2 = new GridBagConstraints();

		gbc2.fill = gbc2.NONE;
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		// These weights stay in gbc2 for every later component of LastPanel, so spare space is
		// shared among all its cells.
		gbc2.weightx = 30;
		gbc2.weighty = 30;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = gbc2.WEST;

		gbc2.insets = new Insets(10, 5, 40, 0);
		gbc2.gridwidth = 1;

		// HELP PUSHBUTTON
		gbc2.gridx = 0;
		gbc2.gridy = 1;
		// The help button takes the whole of row 1, centred.
		gbc2.gridwidth = gbc2.REMAINDER;
		gbc2.anchor = gbc2.CENTER;
		gbc2.insets = new Insets(5, 108, 80, 10);
		gbl.setConstraints(helpbutton, gbc2);

		// enable help for the page and the help pushbutton
		CFGJApp.mainHB.enableHelpKey(this, "C_dConAs", null);
		// Topic C_dConAs is registered with mainHB both for this page's help key and for the help
		// button.
		CFGJApp.mainHB.enableHelpOnButton(helpbutton, "C_dConAs", null);
		LastPanel.add(helpbutton);

		// Icons are loaded from class-path resources named by CfgIcon; setPressedIcon and
		// setDisabledIcon give each arrow its look when pressed and when Control disables it.
		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
		downleftIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));
		pressedIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
		desleftIcon = new ImageIcon(image);

		Imageleft = new JButton(downleftIcon);
		Imageleft.setToolTipText(CFGJApp.configresource.getString("LEFT_TIP"));
		// The action command is a localized resource string; actionPerformed looks up the same key
		// again to tell the two arrows apart.
		Imageleft.setActionCommand(CFGJApp.configresource.getString("LEFT_CHOICE"));
		Imageleft.addActionListener(this);
		Imageleft.setPressedIcon(pressedIcon);
		Imageleft.setDisabledIcon(desleftIcon);

		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));
		downIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
		deselectedIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage( 
		        getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
		pressIcon = new ImageIcon(image);

		Imagebutton = new JButton(downIcon);
		Imagebutton.setToolTipText(CFGJApp.configresource.getString("RIGHT_TIP"));
		Imagebutton.setActionCommand(CFGJApp.configresource.getString("RIGHT_CHOICE"));
		Imagebutton.addActionListener(this);
		Imagebutton.setPressedIcon(pressIcon);
		Imagebutton.setDisabledIcon(deselectedIcon);

		// INI FILE
		gbc2.gridx = 0;
		gbc2.gridy = 2;
		gbc2.anchor = gbc2.WEST;
		gbc2.gridwidth = gbc2.RELATIVE;
		gbc2.gridwidth = 1;
		gbc2.insets = new Insets(10, 5, 10, 0);
		gbl.setConstraints(inifiledirlabel, gbc2);
		if (cfg.GetChosenFont() == null) {
			inifiledirlabel.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		LastPanel.add(inifiledirlabel);

		gbc2.gridx = 1;
		gbc2.gridy = 2;
		gbc2.anchor = gbc2.WEST;
		gbc2.gridwidth = gbc2.RELATIVE;
		gbc2.gridwidth = 1;
		gbc2.insets = new Insets(10, 5, 10, 50);
		gbl.setConstraints(inifiletextfield, gbc2);
		if (cfg.GetChosenFont() == null) {
			inifiletextfield.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		LastPanel.add(inifiletextfield);
		// The path is shown for display only and cannot be edited.
		inifiletextfield.setEditable(false);

		gbc2.gridx = 2;
		gbc2.gridy = 2;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.EAST;
		gbc2.insets = new Insets(5, 5, 10, 0);
		gbl.setConstraints(Imageleft, gbc2);
		LastPanel.add(Imageleft);

		// Imagebutton keeps the insets and weights that gbc2 still holds from Imageleft.
		gbc2.gridx = 3;
		gbc2.gridy = 2;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.NORTHEAST;
		gbl.setConstraints(Imagebutton, gbc2);
		LastPanel.add(Imagebutton);

		add(LastPanel, BorderLayout.SOUTH);
		validate();
	}

	/**
	 * Copies the saved values from cfgfile into the eight checkboxes. JCheckBox.setSelected fires
	 * an ItemEvent whenever the state actually changes, so each change here also runs
	 * itemStateChanged, which writes the value back, sets cfg.updatedAny and adds or removes tabs
	 * just as a user click would.
	 */
	public void initpage() {

		boolean nameSpaceSupport = cfg.cfgfile.getNameSpaceSupport();

		System.out.println("initpage in pageone");

		// The client is set before the servers; if a network or registry server is switched on
		// below, its handler forces the client on again and disables the client box.
		netlicclient.setSelected(cfg.cfgfile.getNetworkClient());

		nodlicserver.setSelected(cfg.cfgfile.getNodelockedServer());

		disremadmnodls.setSelected(cfg.cfgfile.getDisableRemoteAdminNdl());

		netlicserver.setSelected(cfg.cfgfile.getNetworkServer());

		disremadmnetls.setSelected(cfg.cfgfile.getDisableRemoteAdmin());

		centregls.setSelected(cfg.cfgfile.getCentralRegistryServer());
		// RunGBD mirrors the central registry flag read from cfgfile.
		cfg.RunGBD = cfg.cfgfile.getCentralRegistryServer();

		nbsupport.setSelected((nameSpaceSupport));

		advconf.setSelected(cfg.cfgfile.getAdvancedConfiguration());
	}

	/**
	 * Finds which checkbox changed by comparing e.getItem() with each field, records the new value
	 * in cfgfile, sets cfg.updatedAny and brings the tabs in line with the new set of roles. A tab
	 * whose panelN is still null is never touched; the matching hidepanelN flag is set instead
	 * (false to show, true to hide). Tabs are appended at getTabCount() only when indexOfComponent
	 * returns -1 and removed only when it does not, so no tab is added twice and removeTabAt never
	 * receives -1.
	 */
	public void itemStateChanged(ItemEvent e) {

		// handle register state of net license client box
		if (e.getItem().equals(netlicclient)) {
			cfg.updatedAny = true;
			// if the user select netlicclient
			if (e.getStateChange() == ItemEvent.SELECTED) {
				cfg.cfgfile.setNetworkClient(true);

				// Namespace support becomes available as soon as any role that uses it is on.
				nbsupport.setEnabled(true);

				System.out.println("itemstatechanged netliclient true");
				if (cfg.panel4 == null)
					cfg.hidepanel4 = false;
				else {
					// panel4 goes into the tabbed pane directly, while the other pages handled
					// here are added through their ScrollN pane.
					if (cfg.tabbedPane.indexOfComponent(cfg.panel4) == -1)
						cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("CNCSD_TAB_TEXT"), null,
								cfg.panel4, null,
								cfg.tabbedPane.getTabCount());
				}

				// only show transport for OS/2
				if (System.getProperty("os.name").equals("OS/2")) {
					// The transport tab is shown only when os.name is exactly OS/2.
					if (cfg.panel3 == null)
						cfg.hidepanel3 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll3) == -1)
							cfg.tabbedPane
								.insertTab(CFGJApp.configresource.getString("TRANSPORT_TAB_TEXT"), null,
										cfg.Scroll3, null,
										cfg.tabbedPane.getTabCount());
					}
				}
				// When the client is the only role, panel7's local and global boxes and its three
				// buttons are hidden, and a global box left selected while namespace support is on
				// is cleared as well.
				if (cfg.panel7 != null) {
					if (!nodlicserver.isSelected() && !netlicserver.isSelected()
							&& !centregls.isSelected()) {
						if (cfg.panel7.llbcheckbox != null)
							cfg.panel7.llbcheckbox.hide();
						
						if (cfg.panel7.glbcheckbox != null) {
							cfg.panel7.glbcheckbox.hide();
							if ((nbsupport.isSelected())
									&& (cfg.panel7.glbcheckbox.isSelected())) {
								cfg.panel7.glbcheckbox.setSelected(false);
							}
						}
						if (cfg.panel7.button1 != null)
							cfg.panel7.button1.hide();
						
						if (cfg.panel7.button2 != null)
							cfg.panel7.button2.hide();
						
						if (cfg.panel7.button3 != null)
							cfg.panel7.button3.hide();

						cfg.panel7.validate();
					}
				}
			}// end if selected network client

			// client is not selected
			else {
				cfg.cfgfile.setNetworkClient(false);

				// if this one is not a server
				if (!centregls.isSelected() && !netlicserver.isSelected()
						&& !nodlicserver.isSelected()) {
					if (cfg.panel4 == null)
						cfg.hidepanel4 = true;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.panel4) != -1)
							cfg.tabbedPane.removeTabAt(cfg.tabbedPane.indexOfComponent(cfg.panel4));
					}
					// Reached only when no server role remains. Clearing nbsupport fires its own
					// ItemEvent if it was selected, which removes the namespace tab before Control
					// runs.
					nbsupport.setSelected(false);
					nbsupport.setEnabled(false);
					Control();
				}

				// The transport tab is removed on every system; when it is absent, the index check
				// skips the removal.
				if (cfg.panel3 == null)
					cfg.hidepanel3 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll3) != -1)
						cfg.tabbedPane.removeTabAt(cfg.tabbedPane
								.indexOfComponent(cfg.Scroll3));
				}
			} // end else client is not selected
		} // end if the item is network license client
		// if the item is node lock server
		else if (e.getItem().equals(nodlicserver)) {
			cfg.updatedAny = true;
			// if the user select node locked license server
			if (e.getStateChange() == ItemEvent.SELECTED) {
				System.out.println("itemstatechanged nodlicserver true");
				cfg.cfgfile.setNodelockedServer(true);

				// Turning on a server makes namespace support available and enables the
				// node-locked remote-admin box.
				nbsupport.setEnabled(true);
				if (disremadmnodls != null)
					disremadmnodls.setEnabled(true);

				// The same system and communication test the constructor uses for the client box.
				if ((cfg.cfgstate.getIsCommunication() != 0) &&
						(System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ||
								System.getProperty("os.name").equals("OS/2")) ||
						(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System
								.getProperty("os.name").equals("OS/2"))) {

					if (cfg.panel4 == null)
						cfg.hidepanel4 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.panel4) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("CNCSD_TAB_TEXT"), null,
									cfg.panel4, null,
									cfg.tabbedPane.getTabCount());
					}
				}
				if (cfg.panel2 == null) {
					System.out.println("cfg.hidepanel2=false");
					cfg.hidepanel2 = false;
				} else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == -1)
						cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("SERVER_TAB_TEXT"), null,
								cfg.Scroll2, null,
								cfg.tabbedPane.getTabCount());
				}
				// The server-communication tab needs advanced configuration and the same system
				// test.
				if (advconf != null && advconf.isSelected()) {
					if ((cfg.cfgstate.getIsCommunication() != 0) &&
							(System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ||
									System.getProperty("os.name").equals("OS/2")) ||
							(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System
									.getProperty("os.name").equals("OS/2"))) {
						if (cfg.panel6 == null)
							cfg.hidepanel6 = false;
						else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) == -1)
								cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("SNCSD_TAB_TEXT"), null,
										cfg.Scroll6, null,
										cfg.tabbedPane.getTabCount());
						}
					}
				}
				// table for LBD settings
				if (System.getProperty("os.name").toLowerCase().indexOf("os/400") == -1) {
					// panel7's controls are shown here only when neither the network nor the
					// registry server is on, and never when os.name contains os/400.
					if (cfg.panel7 != null) {
						if (!netlicserver.isSelected() && !centregls.isSelected()) {
							if (cfg.panel7.llbcheckbox != null)
								cfg.panel7.llbcheckbox.show();
							
							if (cfg.panel7.glbcheckbox != null)
								cfg.panel7.glbcheckbox.show();
							
							if (cfg.panel7.button1 != null)
								cfg.panel7.button1.show();
							
							if (cfg.panel7.button2 != null)
								cfg.panel7.button2.show();
							
							if (cfg.panel7.button3 != null)
								cfg.panel7.button3.show();
							
							cfg.panel7.validate();
						}
					}
				}
				// The log tab needs advanced configuration as well as a server role.
				if (advconf != null && advconf.isSelected()) {
					if (cfg.panel5 == null)
						cfg.hidepanel5 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll5) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("LOG_TAB_TEXT"), null,
									cfg.Scroll5, null,
									cfg.tabbedPane.getTabCount());
					}
				}
				Control();
			}// end if nodlicserver selected

			// nodlicserver is not selected
			else {
				System.out.println("itemstatechanged nodlicserver false");
				cfg.cfgfile.setNodelockedServer(false);
				// The node-locked remote-admin box is greyed out while its server is off.
				if (disremadmnodls != null)
					disremadmnodls.setEnabled(false);

				// if this one is not a server
				if ((!netlicserver.isSelected())
						&& (!centregls.isSelected())) {
					// The server tab stays while the network or the registry server still needs
					// it.
					if (cfg.panel2 == null)
						cfg.hidepanel2 = true;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll2) != -1)
							cfg.tabbedPane.removeTabAt(cfg.tabbedPane
									.indexOfComponent(cfg.Scroll2));
					}
				}

				if ((!centregls.isSelected()) && (!netlicserver.isSelected())
						&& (!netlicclient.isSelected())) {
					// The client tab is removed only when none of the roles that use it remains.
					if (cfg.panel4 == null)
						cfg.hidepanel4 = true;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.panel4) != -1)
							cfg.tabbedPane.removeTabAt(cfg.tabbedPane
									.indexOfComponent(cfg.panel4));
					}
				}

				if ((advconf != null) && (advconf.isSelected())) {
					if ((!centregls.isSelected()) && (!netlicserver.isSelected())) {
						if (cfg.panel6 == null)
							cfg.hidepanel6 = true;
						else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) != -1)
								cfg.tabbedPane.removeTabAt(cfg.tabbedPane
										.indexOfComponent(cfg.Scroll6));
						}
					}
				}
				if ((!centregls.isSelected()) && (!netlicserver.isSelected())
						&& (!netlicclient.isSelected())) {
					// With no role left, namespace support is cleared and locked off, as in the
					// client handler.
					nbsupport.setSelected(false);
					nbsupport.setEnabled(false);
				}
				// When only the client is left, panel7's controls are hidden again, as in the
				// client handler.
				if (cfg.panel7 != null) {
					if ((netlicclient.isSelected())
							&& !netlicserver.isSelected() && !centregls.isSelected()) {
						if (cfg.panel7.llbcheckbox != null)
							cfg.panel7.llbcheckbox.hide();
						
						if (cfg.panel7.glbcheckbox != null) {
							cfg.panel7.glbcheckbox.hide();
							if ((nbsupport.isSelected())
									&& (cfg.panel7.glbcheckbox.isSelected())) {
								cfg.panel7.glbcheckbox.setSelected(false);
							}
						}
						if (cfg.panel7.button1 != null)
							cfg.panel7.button1.hide();
						
						if (cfg.panel7.button2 != null)
							cfg.panel7.button2.hide();
						
						if (cfg.panel7.button3 != null)
							cfg.panel7.button3.hide();
				
						cfg.panel7.validate();
					}
				}
				if (advconf != null && advconf.isSelected()) {
					if ((netlicserver != null)
							&& (!netlicserver.isSelected())
							&& (centregls != null)
							&& (!centregls.isSelected())) {

						// if no server is selected then logs are not
						// needed
						if (cfg.panel5 == null)
							cfg.hidepanel5 = true;
						else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll5) != -1)
								cfg.tabbedPane.removeTabAt(cfg.tabbedPane
										.indexOfComponent(cfg.Scroll5));

						}
					}
				}
				Control();
			} // end else if not selected
		}// end else if is node locked server
		// if the item is network license server
		else if (e.getItem().equals(netlicserver)) {
			cfg.updatedAny = true;
			// The network remote-admin box is enabled for either state change here; the deselect
			// branch below disables it again.
			if (disremadmnetls != null) {
				disremadmnetls.setEnabled(true);
			}
			// if the user select network license server
			if (e.getStateChange() == ItemEvent.SELECTED) {
				System.out.println("itemstatechanged netlicserver true");
				cfg.cfgfile.setNetworkServer(true);
				// A network server implies the client. setSelected(true) fires the client's
				// ItemEvent at once, while netlicserver already reads as selected, so the client
				// branch adds its tab and skips hiding panel7's controls. The client box is then
				// locked on.
				if (!netlicclient.isSelected()) {
					netlicclient.setSelected(true);
				}
				netlicclient.setEnabled(false);

				// table for LBD settings
				if (System.getProperty("os.name").toLowerCase().indexOf("os/400") == -1) {
					if (cfg.panel7 != null) {
						if (!nodlicserver.isSelected()
								&& !centregls.isSelected()) {
							if (cfg.panel7.llbcheckbox != null)
								cfg.panel7.llbcheckbox.show();
							
							if (cfg.panel7.glbcheckbox != null)
								cfg.panel7.glbcheckbox.show();
							
							if (cfg.panel7.button1 != null)
								cfg.panel7.button1.show();
							
							if (cfg.panel7.button2 != null)
								cfg.panel7.button2.show();
							
							if (cfg.panel7.button3 != null)
								cfg.panel7.button3.show();
							
							cfg.panel7.validate();
						}
					}
				}
				if (advconf != null && advconf.isSelected()) {
					if (cfg.panel6 == null)
						cfg.hidepanel6 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("SNCSD_TAB_TEXT"), null,
									cfg.Scroll6, null,
									cfg.tabbedPane.getTabCount());
					}

				}
				if (cfg.panel2 == null) {
					cfg.hidepanel2 = false;
				} else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == -1) {
						cfg.tabbedPane
								.insertTab(CFGJApp.configresource.getString("SERVER_TAB_TEXT"), null,
										cfg.Scroll2, null,
										cfg.tabbedPane.getTabCount());

					}
				}
				if (advconf != null && advconf.isSelected()) {
					if (cfg.panel5 == null)
						cfg.hidepanel5 = false;
					else {
						if (cfg.tabbedPane
								.indexOfComponent(cfg.Scroll5) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("LOG_TAB_TEXT"), null,
									cfg.Scroll5, null,
									cfg.tabbedPane.getTabCount());
					}
				}
				// Runs after the tab additions so the arrow state reflects the new tab count.
				Control();
			}// end if selected netlicserver

			else {
				// network license server not selected
				System.out.println("itemstatechanged netlicserver false");
				cfg.cfgfile.setNetworkServer(false);
				if (disremadmnetls != null) {
					disremadmnetls.setEnabled(false);
				}

				// The client box is unlocked only when the registry server, which also locks it,
				// is off.
				if (centregls != null) {
					if (!centregls.isSelected()) {
						netlicclient.setEnabled(true);
					}
				}

				if ((advconf != null) && (advconf.isSelected())) {
					if ((!centregls.isSelected()) && (!nodlicserver.isSelected())) {
						if (cfg.panel6 == null)
							cfg.hidepanel6 = true;
						else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) != -1)
								cfg.tabbedPane.removeTabAt(cfg.tabbedPane
										.indexOfComponent(cfg.Scroll6));
						}
					}
				}

				// table for LBD settings
				if (cfg.panel7 != null) {
					// The client is still on here unless it was unchecked in some other way, so
					// normally only the other two server roles decide whether panel7's controls
					// are hidden.
					if ((netlicclient.isSelected())
							&& (!nodlicserver.isSelected()) && !centregls.isSelected()) {
						if (cfg.panel7.llbcheckbox != null)
							cfg.panel7.llbcheckbox.hide();
						
						if (cfg.panel7.glbcheckbox != null) {
							cfg.panel7.glbcheckbox.hide();
							if ((nbsupport.isSelected())
									&& (cfg.panel7.glbcheckbox.isSelected())) {
								cfg.panel7.glbcheckbox.setSelected(false);
							}
						}
						if (cfg.panel7.button1 != null)
							cfg.panel7.button1.hide();
						
						if (cfg.panel7.button2 != null)
							cfg.panel7.button2.hide();
						
						if (cfg.panel7.button3 != null)
							cfg.panel7.button3.hide();

						cfg.panel7.validate();
					}
				}

				if (!nodlicserver.isSelected() && !centregls.isSelected()) {
					// if this one is not also another server then server tab
					// is not needed
					if (cfg.panel2 == null)
						cfg.hidepanel2 = true;
					else {
						if (cfg.tabbedPane
								.indexOfComponent(cfg.Scroll2) != -1)
							cfg.tabbedPane.removeTabAt(cfg.tabbedPane
									.indexOfComponent(cfg.Scroll2));
					}
				}
				// without any server the log tab is not needed
				if (advconf != null && advconf.isSelected()) {
					// The log tab is removed only when neither the node-locked nor the registry
					// server remains.
					if (nodlicserver != null) {
						if (!nodlicserver.isSelected()) {
							if (centregls != null) {
								if (!centregls.isSelected()) {
									System.out.println("hide log tab");
									if (cfg.panel5 == null)
										cfg.hidepanel5 = true;
									else {
										if (cfg.tabbedPane
												.indexOfComponent(cfg.Scroll5) != -1)
											cfg.tabbedPane.removeTabAt(cfg.tabbedPane
													.indexOfComponent(cfg.Scroll5));
									}
								}
							}

						}
					}
				}
			}// end else if item not selected
		}// end else if item is netlicserver
		// if the item is centregls
		else if (e.getItem().equals(centregls)) {
			cfg.updatedAny = true;
			// if the user select centregls
			if (e.getStateChange() == ItemEvent.SELECTED) {

				// The registry server is handled like the network server: it forces the client on
				// and locks it, shows the server tab, and with advanced configuration also shows
				// the server-communication and log tabs.
				cfg.cfgfile.setCentralRegistryServer(true);
				if (!netlicclient.isSelected()) {

					netlicclient.setSelected(true);

				}
				netlicclient.setEnabled(false);

				// table for LBD settings
				if (System.getProperty("os.name").toLowerCase().indexOf("os/400") == -1) {

					if (cfg.panel7 != null) {
						if (!nodlicserver.isSelected()
								&& !netlicserver.isSelected()) {
							if (cfg.panel7.llbcheckbox != null)
								cfg.panel7.llbcheckbox.show();
							
							if (cfg.panel7.glbcheckbox != null)
								cfg.panel7.glbcheckbox.show();
							
							if (cfg.panel7.button1 != null)
								cfg.panel7.button1.show();
							
							if (cfg.panel7.button2 != null)
								cfg.panel7.button2.show();
							
							if (cfg.panel7.button3 != null)
								cfg.panel7.button3.show();
							
							cfg.panel7.validate();
						}
					}
				}
				if (advconf != null && advconf.isSelected()) {
					if (cfg.panel6 == null)
						cfg.hidepanel6 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) == -1)
							cfg.tabbedPane
								.insertTab(CFGJApp.configresource.getString("SNCSD_TAB_TEXT"), null,
										cfg.Scroll6, null,
										cfg.tabbedPane.getTabCount());
					}
				}

				if (cfg.panel2 == null) {
					cfg.hidepanel2 = false;
				} else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == -1) {
						cfg.tabbedPane
								.insertTab(CFGJApp.configresource.getString("SERVER_TAB_TEXT"), null,
										cfg.Scroll2, null,
										cfg.tabbedPane.getTabCount());

					}
				}

				if (advconf != null && advconf.isSelected()) {
					if (cfg.panel5 == null)
						cfg.hidepanel5 = false;
					else {
						if (cfg.tabbedPane
								.indexOfComponent(cfg.Scroll5) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("LOG_TAB_TEXT"), null,
									cfg.Scroll5, null,
									cfg.tabbedPane.getTabCount());
					}
				}

				Control();

			} // end if centregls selected
			else {
				// centregls not selected
				cfg.cfgfile.setCentralRegistryServer(false);

				// The client box stays locked while the network server is still on.
				if (netlicserver != null) {
					if (!netlicserver.isSelected()) {

						netlicclient.setEnabled(true);

					}
				}
				if ((advconf != null) && (advconf.isSelected())) {
					if ((!netlicserver.isSelected()) && (!nodlicserver.isSelected())) {
						if (cfg.panel6 == null)
							cfg.hidepanel6 = true;
						else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) != -1)
								cfg.tabbedPane.removeTabAt(cfg.tabbedPane
										.indexOfComponent(cfg.Scroll6));
						}
					}
				}

				// table for LBD settings
				if (cfg.panel7 != null) {
					if ((netlicclient.isSelected()) &&
							!nodlicserver.isSelected() && !netlicserver.isSelected()) {
						if (cfg.panel7.llbcheckbox != null)
							cfg.panel7.llbcheckbox.hide();
						
						if (cfg.panel7.glbcheckbox != null) {
							cfg.panel7.glbcheckbox.hide();
							if ((nbsupport.isSelected())
									&& (cfg.panel7.glbcheckbox.isSelected())) {
								cfg.panel7.glbcheckbox.setSelected(false);
							}
						}
						if (cfg.panel7.button1 != null)
							cfg.panel7.button1.hide();
						
						if (cfg.panel7.button2 != null)
							cfg.panel7.button2.hide();
						
						if (cfg.panel7.button3 != null)
							cfg.panel7.button3.hide();

						cfg.panel7.validate();
					}
				}

				// The server tab goes only when no other server role remains.
				if (!nodlicserver.isSelected() && !netlicserver.isSelected()) {

					if (cfg.panel2 == null)
						cfg.hidepanel2 = true;
					else {

						if (cfg.tabbedPane
								.indexOfComponent(cfg.Scroll2) != -1)
							cfg.tabbedPane.removeTabAt(cfg.tabbedPane
									.indexOfComponent(cfg.Scroll2));
					}
				}

				if (advconf != null && advconf.isSelected()) {
					if (nodlicserver != null) {

						if (!nodlicserver.isSelected()) {

							if (netlicserver != null) {
								if (!netlicserver.isSelected()) {
									if (cfg.panel5 == null)
										cfg.hidepanel5 = true;
									else {
										if (cfg.tabbedPane
												.indexOfComponent(cfg.Scroll5) != -1)
											cfg.tabbedPane.removeTabAt(cfg.tabbedPane
													.indexOfComponent(cfg.Scroll5));

									}
								}
							}

						}
					}
				}
			}
		} // end else if item is centregls
		// if the item is disremadmnodls
		else if (e.getItem().equals(disremadmnodls)) {
			// The remote-admin boxes only mirror their state into cfgfile; no tabs depend on them.
			cfg.updatedAny = true;
			if (e.getStateChange() == ItemEvent.SELECTED) {

				cfg.cfgfile.setDisableRemoteAdminNdl(true);
			} else {
				cfg.cfgfile.setDisableRemoteAdminNdl(false);
			}// end else disable remote admin not selected
		} // end else if disremadminnodls
		// if the item is disremadmnetls
		else if (e.getItem().equals(disremadmnetls)) {
			cfg.updatedAny = true;
			if (e.getStateChange() == ItemEvent.SELECTED) {

				cfg.cfgfile.setDisableRemoteAdmin(true);
			} else {
				cfg.cfgfile.setDisableRemoteAdmin(false);
			}// end else disable net lic remote admin not selected

		} // end else if disremadminnetls
		// if the item is nbsupport
		else if (e.getItem().equals(nbsupport)) {
			cfg.updatedAny = true;
			if (e.getStateChange() == ItemEvent.SELECTED) {
				cfg.cfgfile.setNameSpaceSupport(true);

				try {
					// HasGlb_siteTxtFile decides which PageSeven is built. It is created on first
					// use, given a minimum size of 400 by 350 and placed in Scroll7's viewport.
					if (cfg.cfgnsi.HasGlb_siteTxtFile()) {
						if (cfg.panel7 == null) {
							System.out.println(" GLB_Site detected !!!!!!! ");
							cfg.panel7 = new PageSeven(cfg, true);
							cfg.panel7.setMinimumSize(new Dimension(400, 350));
							cfg.Scroll7.getViewport().add(cfg.panel7);
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null, cfg.Scroll7, null,
									cfg.tabbedPane.getTabCount());
							cfg.hidepanel7 = true;
						} else {
							if (cfg.tabbedPane.indexOfComponent(cfg.Scroll7) == -1)
								cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null,
										cfg.Scroll7, null,
										cfg.tabbedPane.getTabCount());
						}
					} else {
						if (cfg.panel7 == null) {
							System.out.println("Sono in pageOne e chiamo il costruttore di Panel7");
							cfg.panel7 = new PageSeven(cfg, false);
							cfg.panel7.setMinimumSize(new Dimension(400, 350));
							cfg.Scroll7.getViewport().add(cfg.panel7);
							// Without the site file, the new tab holds cfg.Aux rather than
							// Scroll7, although panel7 was placed in Scroll7.
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null, cfg.Aux, null,
									cfg.tabbedPane.getTabCount());
							cfg.hidepanel7 = true;
						} else {
							// NotAlreadyDone chooses between adding the Aux tab again, with a wait
							// cursor on it, and showing Scroll7. It is cleared here and set again
							// when the Aux tab is removed on deselection.
							if (cfg.NotAlreadyDone) {
								cfg.tabbedPane.addTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null,
										cfg.Aux);

								cfg.tabbedPane.getComponentAt(cfg.tabbedPane.indexOfComponent(cfg.Aux))
										.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

								cfg.NotAlreadyDone = false;
							} else {
								if (cfg.tabbedPane.indexOfComponent(cfg.Scroll7) == -1)
									cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"),
											null, cfg.Scroll7,
											null, cfg.tabbedPane.getTabCount());
							}
						}
					}
				}

				catch (CFGJCommonException e1) {

					// A failing site-file check is printed and clears the box, whose handler records
					// namespace support as off in cfgfile.
					e1.printStackTrace();
					nbsupport.setSelected(false);
				}

			} else {
				System.out.println("NCS is not selected");
				cfg.cfgfile.setNameSpaceSupport(false);

				if (cfg.panel7 == null)
					cfg.hidepanel7 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll7) != -1) {
						System.out.println("rimuovi tab NCS da scroll7");

						// panel7's local and global boxes are cleared before its tab is removed.
						if (cfg.panel7.llbcheckbox.isSelected())
							cfg.panel7.llbcheckbox.setSelected(false);
						if (cfg.panel7.glbcheckbox.isSelected())
							cfg.panel7.glbcheckbox.setSelected(false);

						cfg.tabbedPane.removeTabAt(cfg.tabbedPane.indexOfComponent(cfg.Scroll7));

					} else {
						// In the Aux case, the GLBD and LLBD start flags are written false
						// directly, and NotAlreadyDone is set so that the next selection adds the
						// Aux tab again.
						if (cfg.tabbedPane.indexOfComponent(cfg.Aux) != -1) {
							System.out.println("rimuovi tab NCS da aux");
							cfg.cfgfile.setStartGLBD(false);
							cfg.cfgfile.setStartLLBD(false);

							cfg.tabbedPane.removeTabAt(cfg.tabbedPane.indexOfComponent(cfg.Aux));
							cfg.NotAlreadyDone = true;
						}
					}
				}
			}
		} else if (e.getItem().equals(advconf)) {
			cfg.updatedAny = true;
			// if the user select advanced configuration
			if (e.getStateChange() == ItemEvent.SELECTED) {
				cfg.cfgfile.setAdvancedConfiguration(true);
				// show and hide are the older forms of setVisible; the remote-admin boxes are
				// visible only with advanced configuration.
				disremadmnodls.show();
				disremadmnetls.show();
				if (cfg.panel8 == null) {
					System.out.println("cfg.hidepanel8=false");
					cfg.hidepanel8 = false;
				} else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll8) == -1)
						cfg.tabbedPane
							.insertTab(CFGJApp.configresource.getString("USER_TAB_TEXT"), null,
									cfg.Scroll8, null,
									cfg.tabbedPane.getTabCount());
				}

				// The log tab also needs at least one server role.
				if (nodlicserver.isSelected()
						|| netlicserver.isSelected()
						|| centregls.isSelected()) {
					if (cfg.panel5 == null)
						cfg.hidepanel5 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll5) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("LOG_TAB_TEXT"), null,
									cfg.Scroll5, null,
									cfg.tabbedPane.getTabCount());
					}
				}
				// Grouped as: the constructor's system test, and then at least one server role.
				// For example, on Linux with only the client checked, the tab is not added.
				if ((cfg.cfgstate.getIsCommunication() != 0 &&
						(System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ||
								System.getProperty("os.name").equals("OS/2")) ||
						(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1 && !System
								.getProperty("os.name").equals("OS/2"))) &&
						(netlicserver.isSelected()
								|| centregls.isSelected() || nodlicserver
								.isSelected())) {
					if (cfg.panel6 == null)
						cfg.hidepanel6 = false;
					else {
						if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) == -1)
							cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("SNCSD_TAB_TEXT"), null,
									cfg.Scroll6, null,
									cfg.tabbedPane.getTabCount());
					}
				}
				if (cfg.panel9 == null) {
					System.out.println("cfg.hidepanel9=false");
					cfg.hidepanel9 = false;
				} else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll9) == -1)
						cfg.tabbedPane.insertTab(CFGJApp.configresource.getString("SETTINGS_TAB_TEXT"), null,
								cfg.Scroll9, null,
								cfg.tabbedPane.getTabCount());
				}
			}// end if advconf selected
			else {
				// advconf not selected
				cfg.cfgfile.setAdvancedConfiguration(false);
				// Turning advanced configuration off removes the user, log, server-communication
				// and settings tabs whatever roles are set.
				disremadmnodls.hide();
				disremadmnetls.hide();
				if (cfg.panel8 == null)
					cfg.hidepanel8 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll8) != -1)
						cfg.tabbedPane.removeTabAt(cfg.tabbedPane
								.indexOfComponent(cfg.Scroll8));
				}

				if (cfg.panel5 == null)
					cfg.hidepanel5 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll5) != -1)
						cfg.tabbedPane.removeTabAt(cfg.tabbedPane
								.indexOfComponent(cfg.Scroll5));
				}
				if (cfg.panel6 == null)
					cfg.hidepanel6 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll6) != -1)
						cfg.tabbedPane.removeTabAt(cfg.tabbedPane
								.indexOfComponent(cfg.Scroll6));
				}
				if (cfg.panel9 == null)
					cfg.hidepanel9 = true;
				else {
					if (cfg.tabbedPane.indexOfComponent(cfg.Scroll9) != -1)
						cfg.tabbedPane.removeTabAt(cfg.tabbedPane
								.indexOfComponent(cfg.Scroll9));
				}
			} // end else if not selected
			// Runs for both states, since the tab count has changed.
			Control();
		}

		// After any item, the whole application window is laid out and painted again.
		cfg.invalidate();
		cfg.validate();
		cfg.repaint();
	}

	// Enables or disables the navigation buttons

	public void Control() {

		// Sets the arrows from the position of cfg.Scroll1 in the tab list: the forward
		// arrow is off when it is the last tab, and the back arrow is off when it is the first. If
		// it is absent, indexOfComponent returns -1, so the back arrow stays on and the forward
		// one is off only when there are no tabs. For example, with 5 tabs and Scroll1 at
		// index 4, Imagebutton is disabled and Imageleft is enabled.
		System.out.println("Panel1");
		System.out.println("Count: " + cfg.tabbedPane.getTabCount());

		// no next tab after the last one
		if (cfg.tabbedPane.indexOfComponent(cfg.Scroll1) == cfg.tabbedPane.getTabCount() - 1) {
			Imagebutton.setEnabled(false);

		} else {
			Imagebutton.setEnabled(true);
		}

		if (cfg.tabbedPane.indexOfComponent(cfg.Scroll1) == 0) {
			Imageleft.setEnabled(false);

		} else {
			Imageleft.setEnabled(true);
		}

		repaint();
		// The tab page itself is repainted too, so the arrow icons update at once.
		cfg.Scroll1.repaint();
	}

	/**
	 * Tells the arrows apart by their localized action command and selects the tab next to the
	 * current selection. getComponentAt throws IndexOutOfBoundsException for an index outside 0 to
	 * getTabCount()-1; Control greys out an arrow when Scroll1 is at that end of the tab
	 * list.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(CFGJApp.configresource.getString("RIGHT_CHOICE"))) {
			System.out.println(" Button !!!!!!!!!");
			int selectedIndex = cfg.tabbedPane
					.getSelectedIndex();

			// For example, with tab 2 selected, the forward arrow selects the component at index
			// 3.
			cfg.tabbedPane
					.setSelectedComponent(cfg.tabbedPane
							.getComponentAt(selectedIndex + 1));
		}
		if (e.getActionCommand().equals(CFGJApp.configresource.getString("LEFT_CHOICE"))) {
			System.out.println(" Button !!!!!!!!!");
			int selectedIndex = cfg.tabbedPane
					.getSelectedIndex();

			// For example, with tab 2 selected, the back arrow selects the component at index 1.
			cfg.tabbedPane
					.setSelectedComponent(cfg.tabbedPane
							.getComponentAt(selectedIndex - 1));
		}
	}
}
