/*
 * Server communication page: the ports on which the network license server (label1 column),
 * the central registry server (label2 column) and the nodelocked server (label8 column) listen,
 * for each transport (TCP/IP, NetBIOS, IPX). CFGJApp's tab listener hides a column whose role
 * is off in PageOne. The spinners are compared with cfg.cfgfile by isPageChanged; DoAttempt
 * checks the TCP/IP ports and calls updatePage, which copies all nine values into cfgfile.
 */
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PageSix extends JPanel {

	CFGJApp cfg;
	JLabel label1, label2, label8, tcpiplabel, netbioslabel, ipxlabel;
	JSpinButton tcpipserverportspin, tcpipadmportspin, tcpipndlportspin;
	JSpinButton netbiosserverportspin, netbiosadmportspin, netbiosndlportspin;
	JSpinButton ipxserverportspin, ipxadmportspin, ipxndlportspin;
	JButton[] nav = new JButton[3];

	public PageSix(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());
		CFGJFile f = cfg.cfgfile;

		label1 = new JLabel(CFGJApp.configresource.getString("SNCSD_SERVER_TEXT"));
		label2 = new JLabel(CFGJApp.configresource.getString("SNCSD_CR_TEXT"));
		label8 = new JLabel(CFGJApp.configresource.getString("SNCSD_NDL_TEXT"));
		tcpiplabel = new JLabel(CFGJApp.configresource.getString("SNCSD_TCPIP_TEXT"));
		netbioslabel = new JLabel(CFGJApp.configresource.getString("SNCSD_NETBIOS_TEXT"));
		ipxlabel = new JLabel(CFGJApp.configresource.getString("SNCSD_IPX_TEXT"));

		tcpipserverportspin = Spin(f.getIpLSPort());
		tcpipadmportspin = Spin(f.getIpCRPort());
		tcpipndlportspin = Spin(f.getIpNDPort());
		netbiosserverportspin = Spin(f.getNetbiosLSPort());
		netbiosadmportspin = Spin(f.getNetbiosCRPort());
		netbiosndlportspin = Spin(f.getNetbiosNDPort());
		ipxserverportspin = Spin(f.getIpxLSPort());
		ipxadmportspin = Spin(f.getIpxCRPort());
		ipxndlportspin = Spin(f.getIpxNDPort());

		JComponent[][] grid = {
				{ new JLabel(""), label1, label2, label8 },
				{ tcpiplabel, tcpipserverportspin, tcpipadmportspin, tcpipndlportspin },
				{ netbioslabel, netbiosserverportspin, netbiosadmportspin, netbiosndlportspin },
				{ ipxlabel, ipxserverportspin, ipxadmportspin, ipxndlportspin } };
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(10, 15, 10, 15);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		for (int y = 0; y < grid.length; y++)
			for (int x = 0; x < 4; x++) {
				c.gridx = x;
				c.gridy = y;
				FirstPanel.add(grid[y][x], c);
			}

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dSrvCom", "SNCSD_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	/**
	 * The range is wider than the valid ports so that DoAttempt's checkPort can refuse a bad one
	 * with CFG-20999 instead of the spinner silently clamping it.
	 */
	JSpinButton Spin(int port) {
		return new JSpinButton(0, 99999, port);
	}

	int[] FileValues() {
		CFGJFile f = cfg.cfgfile;
		return new int[] { f.getIpLSPort(), f.getIpCRPort(), f.getIpNDPort(), f.getNetbiosLSPort(),
				f.getNetbiosCRPort(), f.getNetbiosNDPort(), f.getIpxLSPort(), f.getIpxCRPort(), f.getIpxNDPort() };
	}

	JSpinButton[] Spins() {
		return new JSpinButton[] { tcpipserverportspin, tcpipadmportspin, tcpipndlportspin,
				netbiosserverportspin, netbiosadmportspin, netbiosndlportspin,
				ipxserverportspin, ipxadmportspin, ipxndlportspin };
	}

	/**
	 * True when any spinner differs from the port stored in cfgfile.
	 */
	public boolean isPageChanged() {
		int[] v = FileValues();
		JSpinButton[] s = Spins();
		for (int i = 0; i < s.length; i++)
			if (s[i].getValue() != v[i])
				return true;
		return false;
	}

	/**
	 * Copies the nine spinner values into cfgfile.
	 */
	public void updatePage() {
		CFGJFile f = cfg.cfgfile;
		f.setIpLSPort(tcpipserverportspin.getValue());
		f.setIpCRPort(tcpipadmportspin.getValue());
		f.setIpNDPort(tcpipndlportspin.getValue());
		f.setNetbiosLSPort(netbiosserverportspin.getValue());
		f.setNetbiosCRPort(netbiosadmportspin.getValue());
		f.setNetbiosNDPort(netbiosndlportspin.getValue());
		f.setIpxLSPort(ipxserverportspin.getValue());
		f.setIpxCRPort(ipxadmportspin.getValue());
		f.setIpxNDPort(ipxndlportspin.getValue());
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll6, nav);
	}
}
