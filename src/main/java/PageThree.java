/*
 * Transport page (shown for OS/2 clients): which transports (TCP/IP, IPX, NetBIOS) the license
 * code uses and how many servers an OS/2 client contacts. Every change is written to cfg.cfgfile
 * at once and marks cfg.updatedAny.
 */
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The three transport boxes share itemStateChanged, while the server count has its own change
 * listener.
 */
public class PageThree extends JPanel implements ItemListener {

	CFGJApp cfg;
	JCheckBox ipsupport, ipxsupport, netbiossupport;
	JLabel numserverslabel;
	JSpinner numserversspin;
	JButton[] nav = new JButton[3];

	public PageThree(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());

		// Each box gets its state from cfgfile before its listener is added, so the initial state
		// raises no event and leaves updatedAny untouched.
		ipsupport = new JCheckBox(CFGJApp.configresource.getString("TRANSPORT_TCPIP_CHKBOX"), cfg.cfgfile.getIpSupport());
		ipxsupport = new JCheckBox(CFGJApp.configresource.getString("TRANSPORT_IPX_CHKBOX"), cfg.cfgfile.getIpxSupport());
		netbiossupport = new JCheckBox(CFGJApp.configresource.getString("TRANSPORT_NETBIOS_CHKBOX"), cfg.cfgfile.getNetbiosSupport());
		JCheckBox[] boxes = { ipsupport, ipxsupport, netbiossupport };
		for (JCheckBox b : boxes) {
			b.addItemListener(this);
			AuxiliaryPage.AddRow(FirstPanel, null, b);
		}

		numserverslabel = new JLabel(CFGJApp.configresource.getString("TRANSPORT_NUMSRV_TEXT"));
		int n = cfg.cfgfile.getOS2NumServers();
		// SpinnerNumberModel throws when the start value lies outside 0 to 99, so the stored count
		// is clamped first: 150 shows as 99 and -3 as 0. The clamped value reaches cfgfile only
		// after the spinner is changed.
		numserversspin = new JSpinner(new SpinnerNumberModel(Math.max(0, Math.min(n, 99)), 0, 99, 1));
		numserverslabel.setLabelFor(numserversspin);
		numserversspin.addChangeListener(e -> {
			// The model was built from ints, so its value is an Integer.
			this.cfg.cfgfile.setOS2NumServers(((Integer) numserversspin.getValue()).intValue());
			this.cfg.updatedAny = true;
		});
		AuxiliaryPage.AddRow(FirstPanel, numserverslabel, numserversspin);

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dTransp", "TRANSPORT_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	public void itemStateChanged(ItemEvent e) {
		cfg.updatedAny = true;
		// Only SELECTED counts as on; DESELECTED writes false.
		boolean on = e.getStateChange() == ItemEvent.SELECTED;
		// Any source other than the TCP/IP and IPX boxes falls to the NetBIOS setter.
		if (e.getItem() == ipsupport)
			cfg.cfgfile.setIpSupport(on);
		else if (e.getItem() == ipxsupport)
			cfg.cfgfile.setIpxSupport(on);
		else
			cfg.cfgfile.setNetbiosSupport(on);
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll3, nav);
	}
}
