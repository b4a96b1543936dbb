/*
 * Log page: which server events are logged and the directory of the log file. Each event box is
 * backed by the matching cfg.cfgfile getLog and setLog pair; "log all" sets every event box. The
 * directory field only raises updatedLogPath: DoAttempt copies its text into cfgfile.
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

public class PageFive extends JPanel implements ItemListener {

	CFGJApp cfg;
	/**
	 * Set by any edit of logfiledirtextfield; DoAttempt then stores the text as the log path.
	 */
	boolean updatedLogPath = false;
	JCheckBox logall, logcheck, logwait, logtimeout, logerrors, loggrantrelease, logvendoradddelete,
			logvendormessage, logproductadddelete, logstartstop;
	JCheckBox[] events;
	JLabel logfiledirlabel;
	JTextField logfiledirtextfield;
	JButton[] nav = new JButton[3];

	public PageFive(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());
		CFGJFile f = cfg.cfgfile;

		logall = Box(FirstPanel, "LOG_ALL_CHKBOX", f.getLogAll());
		logcheck = Box(FirstPanel, "LOG_CHECK_CHKBOX", f.getLogCheck());
		logwait = Box(FirstPanel, "LOG_WAIT_CHKBOX", f.getLogWait());
		logtimeout = Box(FirstPanel, "LOG_TIMEOUT_CHKBOX", f.getLogTimeOut());
		logerrors = Box(FirstPanel, "LOG_ERRORS_CHKBOX", f.getLogErrors());
		loggrantrelease = Box(FirstPanel, "LOG_GRANT_CHKBOX", f.getLogGrantRelease());
		logvendoradddelete = Box(FirstPanel, "LOG_VENDOR_CHKBOX", f.getLogVendorAddDelete());
		logvendormessage = Box(FirstPanel, "LOG_VENDMSG_CHKBOX", f.getLogVendorMessage());
		logproductadddelete = Box(FirstPanel, "LOG_PRODUCT_CHKBOX", f.getLogProductAddDelete());
		logstartstop = Box(FirstPanel, "LOG_STARTSTOP_CHKBOX", f.getLogStartStop());
		events = new JCheckBox[] { logcheck, logwait, logtimeout, logerrors, loggrantrelease,
				logvendoradddelete, logvendormessage, logproductadddelete, logstartstop };

		logfiledirlabel = new JLabel(CFGJApp.configresource.getString("LOG_FILEDIR_TEXT"));
		logfiledirtextfield = new JTextField(f.getLogFilePath(), 35);
		logfiledirlabel.setLabelFor(logfiledirtextfield);
		AuxiliaryPage.OnEdit(logfiledirtextfield, () -> {
			updatedLogPath = true;
			this.cfg.updatedAny = true;
		});
		AuxiliaryPage.AddRow(FirstPanel, logfiledirlabel, logfiledirtextfield);

		add(FirstPanel, BorderLayout.CENTER);
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dLog", "LOG_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	JCheckBox Box(JPanel p, String key, boolean value) {
		JCheckBox b = new JCheckBox(CFGJApp.configresource.getString(key), value);
		b.addItemListener(this);
		AuxiliaryPage.AddRow(p, null, b);
		return b;
	}

	public void itemStateChanged(ItemEvent e) {
		cfg.updatedAny = true;
		boolean on = e.getStateChange() == ItemEvent.SELECTED;
		CFGJFile f = cfg.cfgfile;
		Object b = e.getItem();
		if (b == logall) {
			f.setLogAll(on);
			// "log all" checks every event box; clearing it leaves them as they are
			if (on)
				for (int i = 0; i < events.length; i++)
					events[i].setSelected(true);
		}
		else if (b == logcheck) f.setLogCheck(on);
		else if (b == logwait) f.setLogWait(on);
		else if (b == logtimeout) f.setLogTimeOut(on);
		else if (b == logerrors) f.setLogErrors(on);
		else if (b == loggrantrelease) f.setLogGrantRelease(on);
		else if (b == logvendoradddelete) f.setLogVendorAddDelete(on);
		else if (b == logvendormessage) f.setLogVendorMessage(on);
		else if (b == logproductadddelete) f.setLogProductAddDelete(on);
		else if (b == logstartstop) f.setLogStartStop(on);
		// an event box cleared while "log all" is on clears "log all"
		if (!on && b != logall && logall.isSelected())
			logall.setSelected(false);
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll5, nav);
	}
}
