/*
 * Builds and runs a modal dialog, owned by the details window, for entering a user, group and node
 * identifier plus an expiration date and time, and also a license count unless the id is 1906. The
 * constructor lays out the form. For id 1906 it hides the license row, fills the fields and date
 * from the license object and keeps the old values; otherwise the date starts at the current time.
 * Pressing OK reaches actionPerformed, which checks the license count for id 1908 and calls
 * DoUpdate, which in turn calls doAction to check the date and write through UpdateDB. On success
 * the parent is flagged and notified, a confirmation is shown and the dialog disposes itself; on
 * each failure an error message is shown and OK is enabled again.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Serves as the listener for its own buttons, and tells them apart by comparing the action command
 * with the localized button labels.
 */
public class PulSettingsWindow extends JDialog implements ActionListener
{
	ResourceBundle bltresource ;
	private JLabel       licensesText;
	private JLabel       nameText;
	private JLabel       groupText;
	private JLabel       nodeIDText;
	private JLabel       expirationTimeText;
	private JLabel       expirationTimeText1;
	private JLabel       yearText;
	private JLabel       monthText;
	private JLabel       dayText;
	private JLabel       hourText;
	private JLabel       minuteText;

	private JTextField   licensesEntry;
	private JTextField   nameEntry;
	private JTextField   groupEntry;
	private JTextField   nodeIDEntry;
	private JTextField   expirationTimeEntry;
	private JSpinButton  yearEntry;
	private JSpinButton  monthEntry;
	private JSpinButton  dayEntry;
	private JSpinButton  hourEntry;
	private JSpinButton  minuteEntry;

	private JButton      OKPush;
	private JButton      CancelPush;
	private JButton      HelpPush;

	BltWindow            bltWindow;
	ConcurrWindow        parent;
	/**
	 * Set in doAction to the tenth day of the chosen month and year, and used only to ask how many
	 * days that month has.
	 */
	GregorianCalendar    fromdate;
	DetailsWindow        detailswindow;
	Dimension            size;
	/**
	 * Chooses the behaviour in every method: 1906 takes the prefill and update path, 1908 takes
	 * the license-count check and the add path, and any other value takes the add path without
	 * that check.
	 */
	int			id;
	ADMJLicC pADMJLicC;
	ADMJVPrd            pADMJVPrd;
    /**
     * Date whose fields seed the five spinners; it comes from the license object's expiration for
     * id 1906 and from the current time otherwise.
     */
    private Calendar newdate;
    /**
     * Count passed to UpdateDB; it is parsed from the license field for id 1908 and read from the
     * license object for id 1906, in both cases before DoUpdate runs.
     */
    private int licensesApp;

	/**
	 * Calendar built in doAction from the spinner values, whose epoch time in seconds becomes the
	 * expiration written by UpdateDB.
	 */
	GregorianCalendar tempDate;
	/**
	 * The old values are filled only for id 1906 and stay null, or zero, otherwise; DoUpdate
	 * compares against them to skip the write when nothing changed.
	 */
	String oldUser;
	String oldGroup;
	String oldNode;
	/**
	 * Held in milliseconds, because the stored expiration is multiplied by 1000 when it is read.
	 */
	long oldExpDate;
	String oldExpTime;
	/**
	 * The order matters here: the parent and owner are repainted first, then every component is
	 * built and added, and only after pack() is the dialog's size known for centering it on the
	 * screen.
	 */
	public PulSettingsWindow(ConcurrWindow parent, DetailsWindow detailswindow, int xid, ADMJLicC pADMJLicC, ADMJVPrd pADMJVPrd)
	{
		//contiene la risorsae contenente la stringa dell'frase
		super(detailswindow, BltWindow.bltresource.getString("PULSET_WINDOW"), true);
		this.parent = parent;
		this.detailswindow = detailswindow;
		//repaint della parent paint della dialog repaint della porzione della dialog

		Rectangle dr = this.parent.getBounds(null);// dialog rectangle
		// paintImmediately takes coordinates local to the parent, so moving the bounds to the
		// origin makes the rectangle cover the whole parent instead of an offset region.
		dr.x = 0;
		dr.y = 0;
		this.parent.paintImmediately(dr);
		detailswindow.repaint();

		this.id = xid;
		this.pADMJLicC = pADMJLicC;
		this.pADMJVPrd = pADMJVPrd;
		//recupero delle dimensioni screen
		size = (Toolkit.getDefaultToolkit()).getScreenSize();

		//utilizzo layout
        GridBagLayout lm = new GridBagLayout();
        // This one constraints object is reused for every component in both GridBag panels, so
        // each field set here carries over to later components until it is reassigned.
        GridBagConstraints constraints = new GridBagConstraints();

        //inserimento Layout nella finestra
        getContentPane().setLayout(new BorderLayout());

        // inizio definizione panello
        Container c = new JPanel();
        c.setLayout(lm);

        /* inzio lato sinistro*/

        /* Prima caselle di scelta */
        licensesText = new JLabel( BltWindow.bltresource.getString("PULSET_LICENSES_STATXT") );
        // The mnemonic is the first character of a separate resource string; an empty string there
        // would make charAt(0) throw when the dialog is built.
        licensesText.setDisplayedMnemonic( BltWindow.bltresource.getString("PULSET_LICENSES_STATXT_ACK").charAt(0) );
        // Definisco la variabile di entry con una larghezza di 20 caratteri
        licensesEntry = new JTextField(20);
        licensesText.setLabelFor( licensesEntry );

        // The label takes one cell and the entry below ends the row with REMAINDER, so each label
        // and entry pair forms one grid row.
        constraints.insets = new Insets(20, 10, 5, 0);
        constraints.gridwidth = 1;
        constraints.anchor = GridBagConstraints.WEST;
        lm.setConstraints(licensesText, constraints);
        c.add(licensesText);
        // Indica questa come ultima label di una riga
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        // Dice se il componente sara' lungo per tutta la riga
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(20, 10, 5, 10);
        lm.setConstraints(licensesEntry, constraints);
        c.add(licensesEntry);


        /* Seconda linea di caselle di scelta */
        nameText = new JLabel( BltWindow.bltresource.getString("PULSET_USERID_STATXT") );
        nameText.setDisplayedMnemonic( BltWindow.bltresource.getString("PULSET_USERID_STATXT_ACK").charAt(0) );
        // Definisco la variabile di entry con una larghezza di 30 caratteri
        nameEntry = new JTextField(30);
        nameText.setLabelFor( nameEntry );
        constraints.gridwidth = 1;
        // With id 1906 the license row is hidden further down, and the name row gets a 40-pixel
        // top inset instead of 5.
        if(xid == 1906) {
            constraints.insets = new Insets(40, 10, 5, 0);
        } else {
            constraints.insets = new Insets(5, 10, 5, 0);
        }
        lm.setConstraints(nameText, constraints);
        c.add(nameText);

        constraints.gridwidth = GridBagConstraints.REMAINDER;
        if(xid == 1906) {
            constraints.insets = new Insets(40, 10, 5, 10);
        } else {
            constraints.insets = new Insets(5, 10, 5, 10);
        }
        lm.setConstraints(nameEntry, constraints);
        c.add(nameEntry);

        /* Terza linea di caselle di scelta */
        groupText = new JLabel(BltWindow.bltresource.getString("PULSET_GROUPID_STATXT") );
        groupText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_GROUPID_STATXT_ACK").charAt(0) );
        // Definisco la variabile di entry con una larghezza di 30 caratteri
        groupEntry = new JTextField(30);
        groupText.setLabelFor(groupEntry);

        constraints.gridwidth = 1;
            constraints.insets = new Insets(5, 10, 5, 0);
        lm.setConstraints(groupText, constraints);
        c.add(groupText);

        // Indica questa come ultima label di una riga
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5, 10, 5, 10);

        lm.setConstraints(groupEntry, constraints);
        c.add(groupEntry);

        /* Quarta linea di caselle di scelta */
        nodeIDText = new JLabel( BltWindow.bltresource.getString("PULSET_NODEID_STATXT") );
        nodeIDText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_NODEID_STATXT_ACK").charAt(0));

        // Definisco la variabile di entry con una larghezza di 30 caratteri
        nodeIDEntry = new JTextField(30);
        nodeIDText.setLabelFor( nodeIDEntry );

        constraints.gridwidth = 1;
            // The bottom inset of 30 on the node row sets the gap between these fields and the
            // date grid below.
            constraints.insets = new Insets(5, 10, 30, 0);

        lm.setConstraints(nodeIDText, constraints);
        c.add(nodeIDText);

        constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.insets = new Insets(5, 10, 30, 10);

        lm.setConstraints(nodeIDEntry, constraints);
        c.add(nodeIDEntry);

        /* inizio pannello data*/

        Container panel1 = new JPanel();
        panel1.setLayout(new BorderLayout());
        panel1.add(c, BorderLayout.CENTER);

        Container panelx = new JPanel();
        // Components fill a GridLayout row by row, so the first six adds make the caption row and
        // the next six the spinner row, and the two orders must match column by column.
        panelx.setLayout(new GridLayout(2, 6));

        // The leading spaces indent these captions from the dialog's left edge, because GridLayout
        // cells have no insets.
        expirationTimeText =  new JLabel( "   " + BltWindow.bltresource.getString("PULSET_TODATE_STATXT") );
        expirationTimeText.setVerticalAlignment(JLabel.BOTTOM);

        expirationTimeText1 =  new JLabel( "   " + BltWindow.bltresource.getString("PULSET_TODATE_STATXT1") );
        expirationTimeText1.setVerticalAlignment(JLabel.TOP);

        yearText =  new JLabel( BltWindow.bltresource.getString("PULSET_FRMYEA_STATXT") );
        yearText.setDisplayedMnemonic(
            BltWindow.bltresource.getString("PULSET_FRMYEA_STATXT_ACK").charAt(0) );
        yearText.setHorizontalAlignment(JLabel.CENTER);
        yearText.setVerticalAlignment(JLabel.BOTTOM);

        monthText =  new JLabel( BltWindow.bltresource.getString("PULSET_FRMMON_STATXT") );
        monthText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMMON_STATXT_ACK").charAt(0) );
        monthText.setHorizontalAlignment(JLabel.CENTER);
        monthText.setVerticalAlignment(JLabel.BOTTOM);

        dayText =  new JLabel( BltWindow.bltresource.getString("PULSET_FRMDAY_STATXT") );
        dayText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMDAY_STATXT_ACK").charAt(0) );
        dayText.setHorizontalAlignment(JLabel.CENTER);
        dayText.setVerticalAlignment(JLabel.BOTTOM);

        hourText =  new JLabel( BltWindow.bltresource.getString("PULSET_FRMHOU_STATXT") );
        hourText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMHOU_STATXT_ACK").charAt(0) );
        hourText.setHorizontalAlignment(JLabel.CENTER);
        hourText.setVerticalAlignment(JLabel.BOTTOM);

        minuteText =  new JLabel( BltWindow.bltresource.getString("PULSET_FRMMIN_STATXT") );
        minuteText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMMIN_STATXT_ACK").charAt(0) );
        minuteText.setHorizontalAlignment(JLabel.CENTER);
        minuteText.setVerticalAlignment(JLabel.BOTTOM);

        yearEntry = new JSpinButton ( this );
        yearText.setLabelFor( yearEntry );
        // The year range is set again after the initial values are assigned, together with the
        // other four ranges.
        yearEntry.setRange(2000, 2100);
        yearEntry.setPreferredSize(new Dimension(15, 60));

        monthEntry = new JSpinButton ( this );
        monthText.setLabelFor( monthEntry );
        monthEntry.setPreferredSize(new Dimension(15, 60));

        dayEntry = new JSpinButton ( this );
        dayText.setLabelFor( dayEntry );
        dayEntry.setPreferredSize(new Dimension(15, 60));

        hourEntry = new JSpinButton ( this );
        hourText.setLabelFor( hourEntry );
        hourEntry.setPreferredSize(new Dimension(15, 60));

        minuteEntry = new JSpinButton ( this );
        minuteText.setLabelFor( minuteEntry );
        minuteEntry.setPreferredSize(new Dimension(15, 60));

        // For the update case the stored expiration is read as seconds since the epoch and
        // multiplied by 1000 for java.util.Date; for example, 1000000000 becomes 1000000000000
        // milliseconds.
        if(xid == 1906) {
            //modify tab
            licensesText.setVisible(false);
            licensesEntry.setVisible(false);

            nameEntry.setText(pADMJLicC.getPulResUserId());
            groupEntry.setText(pADMJLicC.getPulResGroupId());
            nodeIDEntry.setText(pADMJLicC.getPulResNodeId());

            long concurrExpDate = pADMJLicC.getConcurrExpDate();
            newdate = new GregorianCalendar();
            newdate.setTime(new java.util.Date(concurrExpDate * 1000));

            oldUser = pADMJLicC.getPulResUserId();
            oldGroup = pADMJLicC.getPulResGroupId();
            oldNode = pADMJLicC.getPulResNodeId();
            // The old expiration is kept in milliseconds so DoUpdate can compare it directly with
            // a calendar's getTime().getTime().
            oldExpDate = concurrExpDate * 1000;

        } else {
            //add
            newdate = new GregorianCalendar();
            newdate.setTime(new java.util.Date());
        }

        yearEntry.setValue( newdate.get(GregorianCalendar.YEAR) );
        // Calendar.MONTH counts from zero, so 1 is added for display; March gives 2 and the
        // spinner shows 3.
        monthEntry.setValue( Integer.toString(newdate.get( GregorianCalendar.MONTH) + 1) );
        dayEntry.setValue( Integer.toString(newdate.get( GregorianCalendar.DAY_OF_MONTH)) );
        //oraria formatta per 24 ore
        hourEntry.setValue( Integer.toString(newdate.get( GregorianCalendar.HOUR_OF_DAY)) );
        minuteEntry.setValue( Integer.toString(newdate.get( GregorianCalendar.MINUTE)) );

        yearEntry.setRange(2000, 2100);
        monthEntry.setRange(1, 12);
        dayEntry.setRange(1, 31);
        hourEntry.setRange(0, 23);
        minuteEntry.setRange(0, 59);

        panelx.add(expirationTimeText);
        panelx.add(yearText);
        panelx.add(monthText);
        panelx.add(dayText);
        panelx.add(hourText);
        panelx.add(minuteText);
        panelx.add(expirationTimeText1);
        panelx.add(yearEntry);
        panelx.add(monthEntry);
        panelx.add(dayEntry);
        panelx.add(hourEntry);
        panelx.add(minuteEntry);

        panel1.add(panelx, BorderLayout.SOUTH);

        getContentPane().add(panel1, BorderLayout.CENTER);

        // inizio pannello dei pulsanti
        Container panel2 = new JPanel();
        // The button panel shares the same GridBagLayout instance as the field panel, and the
        // constraints still hold the last values from the node row until they are changed below.
        panel2.setLayout(lm);

        /* Pulsanti */
        OKPush = new JButton( BltWindow.bltresource.getString("PULSET_OK_PSHBUT") );
        OKPush.setMnemonic( BltWindow.bltresource.getString("PULSET_OK_PSHBUT_ACK").charAt(0));

        constraints.fill = GridBagConstraints.NONE;
        constraints.weighty = 0.05;
        constraints.gridwidth = 1;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        constraints.insets = new Insets(30, 5, 30, 5);

        lm.setConstraints(OKPush, constraints);
        panel2.add(OKPush);
        OKPush.addActionListener(this);

        CancelPush = new JButton( BltWindow.bltresource.getString("PULSET_CAN_PSHBUT") );
        CancelPush.setMnemonic( BltWindow.bltresource.getString("PULSET_CAN_PSHBUT_ACK").charAt(0));

        constraints.weighty = 0.05;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        lm.setConstraints(CancelPush, constraints);
        panel2.add(CancelPush);
        CancelPush.addActionListener(this);

        HelpPush = new JButton( BltWindow.bltresource.getString("PULSET_HLP_PSHBUT") );
        HelpPush.setMnemonic(BltWindow.bltresource.getString("PULSET_HLP_PSHBUT_ACK").charAt(0));
        // Help is bound to the help key on the root pane and to the Help button under the same
        // topic id; Help clicks match no branch in actionPerformed.
        BltWindow.mainHB.enableHelpKey(getRootPane(), "B_sRusr", null);
        BltWindow.mainHB.enableHelpOnButton(HelpPush, "B_sRusr", null);
        constraints.weighty = 0.05;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        lm.setConstraints(HelpPush, constraints);
        panel2.add(HelpPush);
        HelpPush.addActionListener(this);

        setResizable(false);
        getContentPane().add(panel2, BorderLayout.SOUTH);
        pack();
        Dimension dim = getSize();
        // Centering example: on a 1920 by 1080 screen a 500 by 300 dialog is placed at 710, 390.
        setLocation((int) ((size.getWidth() - dim.getWidth()) / 2),
                    (int) ((size.getHeight() - dim.getHeight()) / 2) );

        //Action chiusura bottone x
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/**
	 * The true path is for id 1906 and the false path for the add case. On the true path doAction
	 * runs only when at least one of the name, group, node or expiration values differs from what
	 * was loaded, and the parent is notified with an empty string instead of the license text.
	 */
	public void DoUpdate(boolean updOrAdd) {
        if(updOrAdd) {
            // getText is used here as the spinner's text and GetValue further on as its integer;
            // all five texts must be non-blank before any integer is read.
            if( !monthEntry.getText().trim().equals("")          &&
                !dayEntry.getText().trim().equals("")            &&
                !yearEntry.getText().trim().equals("")           &&
                !hourEntry.getText().trim().equals("")           &&
                !minuteEntry.getText().trim().equals("")
              )
            {
                Calendar extime = new GregorianCalendar(yearEntry.GetValue(),
                        monthEntry.GetValue() - 1, dayEntry.GetValue(), hourEntry.GetValue(),
                        minuteEntry.GetValue());
                System.out.println("expiration time: " + yearEntry.GetValue() + monthEntry.GetValue() +
                        dayEntry.GetValue() + hourEntry.GetValue() + minuteEntry.GetValue());
                System.out.println("expiration time in millis " + extime.getTime().getTime() );
                // String equals is case-sensitive and does not trim, so any difference in text
                // counts as a change; if nothing differs, no write or message happens and the
                // dialog stays open.
                if(    !(nameEntry.getText().equals(oldUser))            ||
                       !(groupEntry.getText().equals(oldGroup))          ||
                       !(nodeIDEntry.getText().equals(oldNode))          ||
                       ( extime.getTime().getTime() != oldExpDate) ) {
                    // doAction repeats the date checks and shows its own error and re-enables OK
                    // when it fails, so this branch handles only the success case.
                    if( doAction() ) {
                        parent.okExecuted = true;
                        // Marks success on the parent before notifying it, so the parent can read
                        // okExecuted while handling CheckPulUpdate.
                        parent.CheckPulUpdate("");

                        //messaggio avvenuta aggiunta/aggiornamento dati al resource PUL
                        HelpDialog4 messageDlg = new HelpDialog4(this,
                            "ADM-10761: " + BltWindow.msgadmresource.getString("10761"), true);
                        // The confirmation is modal, so the dialog disposes itself after OK.
                        messageDlg.setVisible(true);

                        this.dispose();
                    }
                }
            }
            else {
                // The cursor is reset to the default before the message, and OK is enabled again
                // afterwards so the user can correct the date and retry.
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                //messaggio di necessita data completa
                HelpDialog4 errorDlg = new HelpDialog4(this,
                    "ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true);
                errorDlg.setVisible(true);
                //riabilita il pulsante OK per un nuovo inserimento
                OKPush.setEnabled(true);
            }
        }
        else {
            if( doAction() ) {
                parent.okExecuted = true;
                // For the add path the parent receives the trimmed license text, which for id 1908
                // was already checked in actionPerformed.
                parent.CheckPulUpdate(licensesEntry.getText().trim() );

                //messaggio avvenuta aggiunta/aggiornamento dati al resource PUL
                HelpDialog4 messageDlg = new HelpDialog4(this,
                    "ADM-10761: " + BltWindow.msgadmresource.getString("10761"), true);
                messageDlg.setVisible(true);

                this.dispose();
            } else {
                // The failure branches inside doAction also enable OK again, so this call covers
                // the same state a second time.
                OKPush.setEnabled(true);
            }
        }
    }

    /**
     * A JButton with no explicit action command reports its label text, which is why the localized
     * label strings can serve as the keys for this dispatch.
     */
    public void actionPerformed(ActionEvent aevent)
    {
  		if(aevent.getActionCommand().equals(
            BltWindow.bltresource.getString("PULSET_OK_PSHBUT")))    {

            //blocca i pulsanti fino all'invio della finesta window messagge
            OKPush.setEnabled(false);

            // Only for id 1908 is the license count read from the form; the checks run as blank,
            // then parse, then above 65535, then 0 or below, so 1 through 65535 are the accepted
            // values.
            if(id == 1908) {
                //controllo che sia stato immesso il numero di licenze
                try {
                    if(licensesEntry.getText().trim().equals("")) {
                        HelpDialog4 errorDlg = new HelpDialog4(this,
                            "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true);
                        errorDlg.setVisible(true);

                        OKPush.setEnabled(true);

                        return;
                    }

                	// The blank check trims the text but the parse does not, so input such as " 12
                	// " passes the first check and then ends in the numeric-only message via
                	// NumberFormatException.
                	licensesApp = Integer.parseInt(licensesEntry.getText() );

                	// The parent's reserved count is assigned before the range checks, so it holds
                	// the parsed value even when a check below rejects it.
                	parent.reserved = licensesApp;

                    //controlla che il dato immesso sia <= al massimo delle immissioni
                    if(licensesApp > 65535) {
                        System.out.println(">65535");
                        HelpDialog4 errorDlg = new HelpDialog4(this,
                            "ADM-10709: " + BltWindow.msgadmresource.getString("10709"), true);
                        errorDlg.setVisible(true);

                        OKPush.setEnabled(true);

                        return;
                    }

                    //controlla che il dato immesso sia positivo
                    if(licensesApp <= 0) {
                        System.out.println("<=0");
                        HelpDialog4 errorDlg = new HelpDialog4(this,
                            "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true);
                        errorDlg.setVisible(true);

                        OKPush.setEnabled(true);

                        return;
                    }
                }
                catch( NumberFormatException nfe )
                {
                    System.out.println("Solo valori numerici");
                    //messaggio che specifica che si possono immettere solo valori numerici
                    HelpDialog4 errorDlg = new HelpDialog4(this,
                        "ADM-10727: " + BltWindow.msgadmresource.getString("10727"), true);
                    errorDlg.setVisible(true);

                   //sblocca il pulsante OK per un nuovo inserimento
                    OKPush.setEnabled(true);

                    return;
                }
            }

            if(id == 1906) {
                // For id 1906 the count comes from the license object as a string and is parsed
                // here; a non-numeric value would throw NumberFormatException out of this
                // listener, since this parse is outside the try.
                licensesApp = Integer.parseInt(pADMJLicC.getConcurrConcurrLicenses());
                DoUpdate(true);
            } else {
                DoUpdate(false);
            }

	    } else if(aevent.getActionCommand().equals(
            BltWindow.bltresource.getString("PULSET_CAN_PSHBUT")) )    {

            // Cancel clears the success flag on the parent before disposing, so the parent can
            // tell a cancelled dialog from a completed one.
            parent.okExecuted = false;
			System.out.println("Cancel pressed");
		    this.dispose();
	    }
	}

	/**
	 * Returns true only after UpdateDB returns without throwing. Every false return first shows an
	 * error message and enables OK again, so callers need only handle the true case.
	 */
	public boolean doAction()
	{
		int ayear=0;
		int amonth=0;
		int aday=0;
		int ahour=0;
		int aminute=0;

		// When any spinner text is blank, the else branch at the end shows ADM-10107 and returns
		// false.
		if( !monthEntry.getText().trim().equals("")          &&
			!dayEntry.getText().trim().equals("")            &&
			!yearEntry.getText().trim().equals("")           &&
			!hourEntry.getText().trim().equals("")           &&
			!minuteEntry.getText().trim().equals("")
		  ) {
			try	{
					ayear = yearEntry.GetValue();
			    	amonth = monthEntry.GetValue();
				    aday =  dayEntry.GetValue();
				    ahour =  hourEntry.GetValue();
				    aminute =  minuteEntry.GetValue();

					System.out.println("expiration time: " + yearEntry.GetValue() + monthEntry.GetValue() +
										dayEntry.GetValue() + hourEntry.GetValue() + minuteEntry.GetValue() );
			} catch( NumberFormatException nfe )
			  {
					System.out.println("Solo valori numerici");
        			//messaggio che specifica che si possono immettere solo valori numerici
					HelpDialog4 errorDlg = new HelpDialog4(this,
										"ADM-10727: " + BltWindow.msgadmresource.getString("10727"), true);
					errorDlg.setVisible(true);

                    //sblocca il pulsante OK per un nuovo inserimento
					OKPush.setEnabled(true);

					return( false );
			  }

      		//settare il giorno 10
			//sarebbe necessario il giorno reale per calcolare
			//con precisione il giorno nel mese del Fdate
			fromdate = new GregorianCalendar();
			// The deprecated Date constructor takes years since 1900 and a zero-based month. For
			// 2024 and February it gets 124 and 1, giving 10 February 2024, and getActualMaximum
			// then returns 29.
			fromdate.setTime( new java.util.Date(ayear - 1900, amonth-1, 10) );
			int monthdays = fromdate.getActualMaximum( GregorianCalendar.DAY_OF_MONTH);

			// Each part of the date must be in range, and the day must also fit the actual month:
			// for example, day 30 with month 2 of 2024 fails because monthdays is 29. Minutes are
			// not checked here.
			if( !(aday <= monthdays) || !( (amonth >= 1) && (amonth <= 12) ) ||
				!( (aday >= 1) && (aday <= 31) ) || !( (ahour >= 0) && (ahour <= 23) )
			  )
			{
				//messaggio di data impostata non esistente
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 errorDlg = new HelpDialog4(this,
									"ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true);
				errorDlg.setVisible(true);
				//sblocca il pulsante OK per un nuovo inserimento
				OKPush.setEnabled(true);
				return( false );
			}
			// Unlike the Date above, GregorianCalendar takes the full year, with only the month
			// made zero-based.
			tempDate = new GregorianCalendar(ayear, amonth-1, aday, ahour, aminute );
			System.out.println( " Data : " + tempDate.getTime().toString() );
            // Divides the epoch milliseconds by 1000 to get seconds for UpdateDB; long division
            // truncates toward zero, and an exact result of -1 is replaced with 0 below.
            long lto = tempDate.getTime().getTime() / 1000;
            if(lto == -1) {
                lto = 0;
            }

            //esisto la data e la callo Add PUL
	        try
	        {
                System.out.println("prima del metodo nativo");
		        System.out.println("lto " + lto);
                System.out.println("licensesApp " + licensesApp);
                System.out.println("mnameEntry " + nameEntry.getText());

                // The 1906 and 1908 calls differ only in the second argument, 2 versus 0. For any
                // other id neither case runs, so nothing is written, yet the method still returns
                // true.
                switch (id) {
                    case 1906:
                            pADMJVPrd.UpdateDB(pADMJVPrd.ViewProduct(), 2,
                                            0, false, false,
                                            false, false, false,
                                            false, false,
                                            0, 0, 0,
                                            pADMJLicC.Lic(),  //String  Key
                                            nameEntry.getText(),      //String  PulResUserId
                                            groupEntry.getText(),      //String  PulResGroupId
                                            nodeIDEntry.getText(),      //String  PulResNodeId
                                            licensesApp,            //int     PulResCount
                                            lto,                      //long    ExpirationDate
                                            null, 0);
                     break;
                    case 1908:
                            pADMJVPrd.UpdateDB(pADMJVPrd.ViewProduct(), 0,
                                            0, false, false,
                                            false, false, false,
                                            false, false,
                                            0, 0, 0,
                                            pADMJLicC.Lic(),  //String  Key
                                            nameEntry.getText(),      //String  PulResUserId
                                            groupEntry.getText(),      //String  PulResGroupId
                                            nodeIDEntry.getText(),      //String  PulResNodeId
                                            licensesApp,            //int     PulResCount
                                            lto,                      //long    ExpirationDate
                                            null, 0);
                     break;
                }//end switch

                System.out.println("DOPO IL METODO NATIVO");
	        }
	        catch(ADMJAcoreException err) {
        		System.out.println("ADMJAcoreException");
                //emissione dei messagi
                HelpDialog4 hdErr = new HelpDialog4(this, err.getMessage(), true);
                hdErr.setVisible(true);
                //riabilita il pulsante per un altra addizione senza chiudere la window info
                OKPush.setEnabled(true);
            	return( false );
	        }
		}
		else {
			//data non idonea per un operazione PUL applicazioni
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			HelpDialog4 errorDlg = new HelpDialog4(this,
				"ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true);
			errorDlg.setVisible(true);
			//riabilita il pulsante OK dopo che l'utente chiude la window di errore
			OKPush.setEnabled(true);
			return( false );
		}
		return( true );
	}

}//PulSettingsWindow
