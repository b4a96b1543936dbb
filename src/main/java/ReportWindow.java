/*
 * Shows a modal dialog in which the user picks a report type, an optional date range and event
 * categories, then has the parent window build the report and shows its pages. The constructor
 * lays out four titled panels inside a scroll pane and calls initPage, which sets the defaults and
 * enables report types according to the product passed in. actionPerformed keeps the enabled
 * states of the controls consistent with each other. reportOK validates the date fields and calls
 * createReport. createReport turns the selections into a type code, an event bit mask and
 * second-based bounds, registers the products as filters on the parent and asks it to create the
 * report. displayReport then fills vect and numberOfPages, which DisplayReportWindow receives.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class ReportWindow extends javax.swing.JDialog
	implements ActionListener, KeyListener{
	private DisplayReportWindow	displayReportWindow;
	/**
	 * Owning window; createReport, page and reportDone call its report operations (InsertFltrPrd,
	 * CreateReport, ReportPage, ReportPages, DeleteReport).
	 */
	BltWindow			parent;
	/**
	 * Starts as the product given to the constructor and decides which report types initPage
	 * enables; createReport overwrites it with each selected or component product.
	 */
	ADMJVPrd			pADMJVPrd	= null;
	javax.swing.JScrollPane 	Scrolling;
	javax.swing.JPanel		InternalPanel;
	private Calendar newdate;
	Dimension size;
	javax.swing.JPanel		reportTypePanel;
	Object Obj;
	/**
	 * Set to true in createReport once a bundle's component list has been initialised; it makes
	 * the bundle-level CreateReport call run.
	 */
	boolean BundlePresent = false;
	//UI components for report type group box
	javax.swing.ButtonGroup	group;
	javax.swing.JRadioButton	standardRadio;
	javax.swing.JRadioButton	productRadio;
	javax.swing.JRadioButton	reqProductRadio;
	javax.swing.JRadioButton	reqUserRadio;
	/**
	 * Scratch calendar in reportOK, used only to learn how many days the entered month has; the
	 * from check and the to check both reuse it.
	 */
	GregorianCalendar fromdate;
	GregorianCalendar enddate;
	javax.swing.JRadioButton	userRadio;
	javax.swing.JRadioButton	auditRadio;
	/**
	 * Set by createReport when the start date is after the end date or a report call fails;
	 * reportOK reads it to skip showing the report, then clears it.
	 */
	boolean			DateError = false;

	//UI components for date range group box
	javax.swing.JPanel		dateRangePanel;
	javax.swing.JCheckBox	setDateRangeCheck;
	javax.swing.JLabel		fromYearText;
	javax.swing.JLabel		fromMonthText;
	javax.swing.JLabel		fromDayText;
	javax.swing.JLabel		fromDateText;
	javax.swing.JLabel		toDateText;
	javax.swing.JTextField	fromYearEntry;
	javax.swing.JTextField	fromMonthEntry;
	javax.swing.JTextField	fromDayEntry;
	javax.swing.JTextField	toYearEntry;
	javax.swing.JTextField	toMonthEntry;
	javax.swing.JTextField	toDayEntry;

	//UI components for event filters group box
	javax.swing.JPanel		eventfilterpanel;
	javax.swing.JCheckBox	allEventsCheck;
	javax.swing.JPanel		prdepend;
	javax.swing.JCheckBox	vendorMessagesCheck;
	javax.swing.JCheckBox	ldmModificationsCheck;
	javax.swing.JCheckBox	errorsCheck;
	javax.swing.JPanel		prindepend;
	javax.swing.JCheckBox	serverStartStopCheck;
	javax.swing.JCheckBox	fatalErrorsCheck;
	javax.swing.JCheckBox	licenseRelatedCheck;

	//button panel
	javax.swing.JPanel		buttonPanel;
	javax.swing.JButton		reportPush;
	javax.swing.JButton		cancelPush;
	javax.swing.JButton		helpPush;

	//ADMJBndl se si richiede il report per un bundle
	private ADMJBndl	Bundl	= null;

	/**
	 * Each layout/constraints pair places the children of one panel: the plain pair for report
	 * types, 1 for the date range, 2 for the event filters, 3 for the buttons.
	 */
	private GridBagLayout		gdbinnpan;
	private GridBagConstraints	ctrsinnpan;
	private GridBagLayout		gdbinnpan1;
	private GridBagConstraints	ctrsinnpan1;
	private GridBagLayout		gdbinnpan2;
	private GridBagConstraints	ctrsinnpan2;
	private GridBagLayout		gdbinnpan3;
	private GridBagConstraints	ctrsinnpan3;
	/**
	 * Years are stored minus 1900 and months as entered (1-12), matching how the Date constructor
	 * is called with month-1 below.
	 */
	private int fromyear;
	private int frommonth;
	private int fromday;
	private int toyear;
	private int tomonth;
	private int today;
	private Date temp1Date ;
	private Date tempDate ;

	/**
	 * Receives one page of report content from parent.ReportPage; page replaces it with a new
	 * Vector on each call, so it holds the last page requested.
	 */
	private Vector		vect	= new Vector();
	/**
	 * Total page count, written only by page(0).
	 */
	int numberOfPages;
	/**
	 * Handle returned by ViewProduct for the current product; a value of 0 means the product is
	 * not added as a filter.
	 */
	long pADMCVTmpPrd;


	//o e' un bundle (ADMJBndl) oppure un prodotto (ADMJVPrd)
	public ReportWindow(BltWindow bw,Object o)
	{
		// Modal on the owning window, so input to it is blocked while this dialog is open.
		super(bw, true);
		setTitle(BltWindow.bltresource.getString("REP_WINDOW"));
		parent = bw;
		// o must be an ADMJBndl or an ADMJVPrd, since anything else fails the cast; a null o
		// leaves both references null, and initPage then enables only the standard report.
		if(o instanceof ADMJBndl)
		{
			Bundl = (ADMJBndl)o;
		} else {
			pADMJVPrd = (ADMJVPrd)o;
		}
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);

		// The outer GridBag panel holds the four group panels one per row, and it sits in a scroll
		// pane so the dialog can be scrolled when the screen is small.
		Scrolling= new javax.swing.JScrollPane();
		GridBagLayout grdbab= new GridBagLayout();
		InternalPanel= new javax.swing.JPanel();
		InternalPanel.setLayout(grdbab);

		GridBagConstraints c= new GridBagConstraints();
		gdbinnpan = new GridBagLayout();
		ctrsinnpan = new GridBagConstraints();

		//reportypepanel section
		reportTypePanel = new javax.swing.JPanel();
		reportTypePanel.setLayout(gdbinnpan);

		// The group lets only one report type be selected at a time; createReport tests the radios
		// in a fixed order to derive the type code.
		group=new javax.swing.ButtonGroup();

		standardRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_STDREP_RDBBUT"));
		standardRadio.setMnemonic(BltWindow.bltresource.getString("REP_STDREP_RDBBUT_ACK").charAt(0));
		standardRadio.addActionListener(this);
		group.add(standardRadio);
		// GridBagLayout.setConstraints copies the constraints, so the one object can be changed
		// and reused; each change affects only the components set after it.
		ctrsinnpan.fill = java.awt.GridBagConstraints.NONE;
		ctrsinnpan.weightx = 1.0;
		ctrsinnpan.gridwidth=1;
		ctrsinnpan.anchor = java.awt.GridBagConstraints.WEST;
		ctrsinnpan.insets = new java.awt.Insets(10,0,5,0);
		gdbinnpan.setConstraints(standardRadio,ctrsinnpan);
		reportTypePanel.add(standardRadio);

		reqProductRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_REQUSEPRD_RDBBUT"));
		reqProductRadio.setMnemonic(BltWindow.bltresource.getString("REP_REQUSEPRD_RDBBUT_ACK").charAt(0));

		group.add(reqProductRadio);
		reqProductRadio.addActionListener(this);
		// REMAINDER ends the row, so the six radios are laid out two per row: standard with
		// reqProduct, product with reqUser, and user with audit.
		ctrsinnpan.gridwidth=GridBagConstraints.REMAINDER;
		ctrsinnpan.anchor = GridBagConstraints.WEST;
		ctrsinnpan.insets = new java.awt.Insets(10,0,5,0);
		gdbinnpan.setConstraints(reqProductRadio,ctrsinnpan);
		reportTypePanel.add(reqProductRadio);

		productRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_USEPRD_RDBBUT"));
		productRadio.setMnemonic(BltWindow.bltresource.getString("REP_USEPRD_RDBBUT_ACK").charAt(0));

		group.add(productRadio);
		productRadio.addActionListener(this);
		ctrsinnpan.gridwidth=1;
		ctrsinnpan.insets = new java.awt.Insets(0,0,0,0);
		gdbinnpan.setConstraints(productRadio,ctrsinnpan);
		reportTypePanel.add(productRadio);

		reqUserRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_REQUSEUSR_RDBBUT"));
		reqUserRadio.setMnemonic(BltWindow.bltresource.getString("REP_REQUSEUSR_RDBBUT_ACK").charAt(0));

		group.add(reqUserRadio);
		reqUserRadio.addActionListener(this);
		ctrsinnpan.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan.setConstraints(reqUserRadio,ctrsinnpan);
		reportTypePanel.add(reqUserRadio);

		userRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_USEUSR_RDBBUT"));
		userRadio.setMnemonic(BltWindow.bltresource.getString("REP_USEUSR_RDBBUT_ACK").charAt(0));

		group.add(userRadio);
		userRadio.addActionListener(this);
		ctrsinnpan.gridwidth=1;
		ctrsinnpan.insets = new java.awt.Insets(0,0,10,0);
		gdbinnpan.setConstraints(userRadio,ctrsinnpan);
		reportTypePanel.add(userRadio);


		auditRadio = new javax.swing.JRadioButton(BltWindow.bltresource.getString("REP_DSTAUD_RDBBUT"));
		auditRadio.setMnemonic(BltWindow.bltresource.getString("REP_DSTAUD_RDBBUT_ACK").charAt(0));

		group.add(auditRadio);
		auditRadio.addActionListener(this);
		ctrsinnpan.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan.setConstraints(auditRadio,ctrsinnpan);

		reportTypePanel.add(auditRadio);



		reportTypePanel.setBorder(
		new javax.swing.border.TitledBorder(
		javax.swing.border.LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_REPTYP_GRPBOX"),javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.TOP));
		// These outer constraints make each group panel fill a whole row; c keeps these values for
		// the date, filter and button panels added later.
		c.gridwidth=GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.SOUTH;
		c.weightx = 1.0;
		c.weighty = 0.3;
		grdbab.setConstraints(reportTypePanel, c);
		InternalPanel.add(reportTypePanel);


		//dateRangePanel section
		gdbinnpan1 = new GridBagLayout();
		ctrsinnpan1 = new GridBagConstraints();
		dateRangePanel = new javax.swing.JPanel();
		dateRangePanel.setLayout(gdbinnpan1);

		// Toggling this box enables or disables all date labels and fields in actionPerformed, and
		// reportOK and createReport read it to decide whether the dates are used.
		setDateRangeCheck =
			new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_SETDAT_CHKBOX"));
		setDateRangeCheck.setMnemonic(BltWindow.bltresource.getString("REP_SETDAT_CHKBOX_ACK").charAt(0));

		setDateRangeCheck.addActionListener(this);
		ctrsinnpan1.fill = java.awt.GridBagConstraints.NONE;
		ctrsinnpan1.gridwidth = GridBagConstraints.REMAINDER;
		ctrsinnpan1.anchor = java.awt.GridBagConstraints.WEST;
		ctrsinnpan1.insets = new java.awt.Insets(10,0,5,0);
		gdbinnpan1.setConstraints(setDateRangeCheck,ctrsinnpan1);
		dateRangePanel.add(setDateRangeCheck);

		fromYearText = new javax.swing.JLabel(BltWindow.bltresource.getString("REP_FRMYEA_STATXT"));
		ctrsinnpan1.fill = java.awt.GridBagConstraints.NONE;	
		// The grid has four columns (caption, year, month, day); the year heading spans two
		// columns so it sits over the year field in the row below.
		ctrsinnpan1.gridwidth=2;
		ctrsinnpan1.anchor = GridBagConstraints.SOUTH;
        ctrsinnpan1.insets = new java.awt.Insets(0,60,10,5);
		gdbinnpan1.setConstraints(fromYearText,ctrsinnpan1);
		dateRangePanel.add(fromYearText);

		fromMonthText = new javax.swing.JLabel(BltWindow.bltresource.getString("REP_FRMMON_STATXT"));
		ctrsinnpan1.insets = new java.awt.Insets(0,0,10,0);
		ctrsinnpan1.gridwidth=1;
		gdbinnpan1.setConstraints(fromMonthText,ctrsinnpan1);
		dateRangePanel.add(fromMonthText);

		fromDayText = new javax.swing.JLabel(BltWindow.bltresource.getString("REP_FRMDAY_STATXT"));
		ctrsinnpan1.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan1.setConstraints(fromDayText,ctrsinnpan1);
		dateRangePanel.add(fromDayText);

		fromDateText = new javax.swing.JLabel(BltWindow.bltresource.getString("REP_FRMDAT_STATXT"));
		ctrsinnpan1.gridwidth=1;
		ctrsinnpan1.anchor = java.awt.GridBagConstraints.WEST;
		gdbinnpan1.setConstraints(fromDateText,ctrsinnpan1);
		dateRangePanel.add(fromDateText);

		// Each date field has the key listener, so pressing Enter in it runs the report through
		// keyPressed, because no button has focus at that moment.
		fromYearEntry = new javax.swing.JTextField(9);
		fromYearEntry.addActionListener(this);
		fromYearEntry.addKeyListener(this);
		
		ctrsinnpan1.anchor = java.awt.GridBagConstraints.EAST;
		ctrsinnpan1.insets = new java.awt.Insets(0,50,10,5); 	
		gdbinnpan1.setConstraints(fromYearEntry,ctrsinnpan1);
		dateRangePanel.add(fromYearEntry);

		fromMonthEntry = new javax.swing.JTextField(9);
		fromMonthEntry.addActionListener(this);
		fromMonthEntry.addKeyListener(this);
		ctrsinnpan1.insets = new java.awt.Insets(0,0,10,0);
		gdbinnpan1.setConstraints(fromMonthEntry,ctrsinnpan1);
		dateRangePanel.add(fromMonthEntry);

		fromDayEntry = new javax.swing.JTextField(9);
		fromDayEntry.addActionListener(this);
		fromDayEntry.addKeyListener(this);
		ctrsinnpan1.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan1.setConstraints(fromDayEntry,ctrsinnpan1);
		dateRangePanel.add(fromDayEntry);

		toDateText = new javax.swing.JLabel(BltWindow.bltresource.getString("REP_TODATE_STATXT"));
		ctrsinnpan1.anchor = java.awt.GridBagConstraints.WEST;
		ctrsinnpan1.gridwidth=1;
		ctrsinnpan1.insets = new java.awt.Insets(0,0,10,0);
		gdbinnpan1.setConstraints(toDateText,ctrsinnpan1);
		dateRangePanel.add(toDateText);

		toYearEntry = new javax.swing.JTextField(9);
		toYearEntry.addActionListener(this);
		toYearEntry.addKeyListener(this);
		ctrsinnpan1.anchor = java.awt.GridBagConstraints.EAST;
		ctrsinnpan1.insets = new java.awt.Insets(0,50,10,5); 
		gdbinnpan1.setConstraints(toYearEntry,ctrsinnpan1);
		dateRangePanel.add(toYearEntry);

		toMonthEntry = new javax.swing.JTextField(9);
		toMonthEntry.addActionListener(this);
		toMonthEntry.addKeyListener(this);
		ctrsinnpan1.insets = new java.awt.Insets(0,0,10,0);
		gdbinnpan1.setConstraints(toMonthEntry,ctrsinnpan1);
		dateRangePanel.add(toMonthEntry);

		toDayEntry = new javax.swing.JTextField(9);
		toDayEntry.addActionListener(this);
		toDayEntry.addKeyListener(this);
		ctrsinnpan1.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan1.setConstraints(toDayEntry,ctrsinnpan1);
		dateRangePanel.add(toDayEntry);

		dateRangePanel.setBorder(new javax.swing.border.TitledBorder(
		javax.swing.border.LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_DATRNG_GRPBOX"),javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.TOP));
		c.gridwidth=GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.SOUTH;
		grdbab.setConstraints(dateRangePanel, c);
		InternalPanel.add(dateRangePanel);


		//eventfilterpanel section
		eventfilterpanel = new javax.swing.JPanel();
		gdbinnpan2 = new GridBagLayout();
		ctrsinnpan2 = new GridBagConstraints();
		// prdepend, prindepend and eventfilterpanel share one GridBagLayout instance; it stores
		// constraints per component, so the three containers do not clash.
		prdepend = new javax.swing.JPanel();
		prdepend.setLayout(gdbinnpan2);

		// The category boxes have no listeners; createReport only reads their selected state when
		// it builds the bit mask.
		ldmModificationsCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_LDMMOD_CHKBOX"));
		ldmModificationsCheck.setMnemonic(BltWindow.bltresource.getString("REP_LDMMOD_CHKBOX_ACK").charAt(0));

		ctrsinnpan2.gridwidth=GridBagConstraints.REMAINDER;
		ctrsinnpan2.weightx = 1.0;
		ctrsinnpan2.weighty = 1.0;
		ctrsinnpan2.insets = new java.awt.Insets(0,0,0,0);
		ctrsinnpan2.anchor = java.awt.GridBagConstraints.WEST;

		gdbinnpan2.setConstraints(ldmModificationsCheck,ctrsinnpan2);
		prdepend.add(ldmModificationsCheck);

		errorsCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_ERRORS_CHKBOX"));
		errorsCheck.setMnemonic(BltWindow.bltresource.getString("REP_ERRORS_CHKBOX_ACK").charAt(0));
		gdbinnpan2.setConstraints(errorsCheck,ctrsinnpan2);
		prdepend.add(errorsCheck);

		licenseRelatedCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_LICREL_CHKBOX"));
		licenseRelatedCheck.setMnemonic(BltWindow.bltresource.getString("REP_LICREL_CHKBOX_ACK").charAt(0));

		gdbinnpan2.setConstraints(licenseRelatedCheck,ctrsinnpan2);
		prdepend.add(licenseRelatedCheck);



		prdepend.setBorder(new javax.swing.border.
			TitledBorder(javax.swing.border.LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_DEPEND_GRPBOX"),javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.TOP));
		prindepend = new javax.swing.JPanel();
		prindepend.setLayout(gdbinnpan2);

		vendorMessagesCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_VNDMSG_CHKBOX"));
		vendorMessagesCheck.setMnemonic(BltWindow.bltresource.getString("REP_VNDMSG_CHKBOX_ACK").charAt(0));

		ctrsinnpan2.gridwidth=GridBagConstraints.REMAINDER;
		gdbinnpan2.setConstraints(vendorMessagesCheck,ctrsinnpan2);
		prindepend.add(vendorMessagesCheck);


		serverStartStopCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_SRVSTR_CHKBOX"));
		serverStartStopCheck.setMnemonic(BltWindow.bltresource.getString("REP_SRVSTR_CHKBOX_ACK").charAt(0));

		gdbinnpan2.setConstraints(serverStartStopCheck,ctrsinnpan2);
		prindepend.add(serverStartStopCheck);

		fatalErrorsCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_FATERR_CHKBOX"));
		fatalErrorsCheck.setMnemonic(BltWindow.bltresource.getString("REP_FATERR_CHKBOX_ACK").charAt(0));


		gdbinnpan2.setConstraints(fatalErrorsCheck,ctrsinnpan2);
		prindepend.add(fatalErrorsCheck);

		prindepend.setBorder(new javax.swing.border.
			TitledBorder(javax.swing.border.LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_INDEPE_GRPBOX"),javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.TOP));

		eventfilterpanel.setLayout(gdbinnpan2);

		// Checking all events disables the six category boxes in actionPerformed; unchecking it
		// enables them.
		allEventsCheck = new javax.swing.JCheckBox(BltWindow.bltresource.getString("REP_ALLEVN_CHKBOX"));
		allEventsCheck.setMnemonic(BltWindow.bltresource.getString("REP_ALLEVN_CHKBOX_ACK").charAt(0));
		allEventsCheck.addActionListener(this);

		ctrsinnpan2.gridwidth=GridBagConstraints.REMAINDER;
		ctrsinnpan2.anchor = java.awt.GridBagConstraints.WEST;
		ctrsinnpan2.insets = new java.awt.Insets(5,10,0,0);

		gdbinnpan2.setConstraints(allEventsCheck,ctrsinnpan2);
		eventfilterpanel.add(allEventsCheck);

		// gridwidth 1 followed by REMAINDER puts the two category panels side by side under the
		// all-events box.
		ctrsinnpan2.gridwidth=1;
		ctrsinnpan2.fill = GridBagConstraints.BOTH;
		ctrsinnpan2.weightx = 1.0;
		ctrsinnpan2.weighty = 1.0;
		ctrsinnpan2.insets = new java.awt.Insets(5,10,10,30);

		gdbinnpan2.setConstraints(prdepend, ctrsinnpan2);
		eventfilterpanel.add(prdepend);

		ctrsinnpan2.fill = GridBagConstraints.BOTH;
		ctrsinnpan2.gridwidth=GridBagConstraints.REMAINDER;
		ctrsinnpan2.insets = new java.awt.Insets(5,0,10,10);

		gdbinnpan2.setConstraints(prindepend, ctrsinnpan2);
		eventfilterpanel.add(prindepend);

		eventfilterpanel.setBorder(new javax.swing.border.
			TitledBorder(javax.swing.border.LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_EVNFLT_GRPBOX"),javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.TOP));
		grdbab.setConstraints(eventfilterpanel, c);
		InternalPanel.add(eventfilterpanel);

		//buttonPanel section
		buttonPanel = new javax.swing.JPanel();
		gdbinnpan3 = new GridBagLayout();
		ctrsinnpan3 = new GridBagConstraints();
		

		// The action listeners of these buttons are matched in actionPerformed by their label
		// text, which comes from the same resource keys.
		reportPush = new javax.swing.JButton(BltWindow.bltresource.getString("REP_REPOK_PSHBUT"));
		reportPush.setMnemonic(BltWindow.bltresource.getString("REP_REPOK_PSHBUT_ACK").charAt(0));

		ctrsinnpan3.gridwidth=1;
		ctrsinnpan3.weightx = 0;
		ctrsinnpan3.insets = new java.awt.Insets(10,0,10,0);
		ctrsinnpan3.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gdbinnpan3.setConstraints(reportPush,ctrsinnpan3);
		buttonPanel.add(reportPush);

		cancelPush = new javax.swing.JButton(BltWindow.bltresource.getString("REP_REPCAN_PSHBUT"));
		cancelPush.setMnemonic(BltWindow.bltresource.getString("REP_REPCAN_PSHBUT_ACK").charAt(0));
		cancelPush.addActionListener(this);
		cancelPush.addKeyListener(this);

		gdbinnpan3.setConstraints(cancelPush,ctrsinnpan3);
		buttonPanel.add(cancelPush);

		helpPush = new javax.swing.JButton(BltWindow.bltresource.getString("REP_REPHLP_PSHBUT"));
		helpPush.addActionListener(this);
		helpPush.addKeyListener(this);
		helpPush.setMnemonic(BltWindow.bltresource.getString("REP_REPHLP_PSHBUT_ACK").charAt(0));

		ctrsinnpan3.weightx = 1.0;

		gdbinnpan3.setConstraints(helpPush,ctrsinnpan3);
		buttonPanel.add(helpPush);

		// Binds help topic B_dRsel to the dialog's root pane and to the help button; in
		// actionPerformed, the help button only moves focus to the report button.
		BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dRsel", null);
		BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dRsel", null);

		c.gridwidth=GridBagConstraints.REMAINDER;

		InternalPanel.add(buttonPanel);
		reportPush.addActionListener(this);
		reportPush.addKeyListener(this);


		Scrolling.getViewport().add(InternalPanel);

		getContentPane().add(Scrolling);

		// Key events on the dialog itself also reach keyPressed, where Enter runs the report.
		addKeyListener(this);

		// pack sizes the dialog before it is centred. For example, a 1920-pixel-wide screen and a
		// 600-pixel-wide dialog give x = (1920-600)/2 = 660.
		pack();
    	//centro il dialog sullo schermo
	Dimension dim=getSize();
	Dimension	screensize	= Toolkit.getDefaultToolkit().getScreenSize();
	setLocation(
		(int)((screensize.getWidth()-dim.getWidth())/2),
		(int)((screensize.getHeight()-dim.getHeight())/2));


		validate();
			// The defaults are applied only after every control exists, because initPage touches
			// almost all of them.
			initPage();


	}

	/**
	 * Resets the controls to their defaults: the standard report, all events, and a date range of
	 * today to today. All extra report types start disabled, then are enabled only when a product
	 * was given. With a bundle, only the standard report stays selectable.
	 */
	public void initPage()
	{
		// Because all events starts checked, the six category boxes start disabled, the same state
		// actionPerformed sets when the box is checked.
		allEventsCheck.setSelected(true);

		vendorMessagesCheck.setEnabled(false);
		ldmModificationsCheck.setEnabled(false);
		errorsCheck.setEnabled(false);
		serverStartStopCheck.setEnabled(false);
		fatalErrorsCheck.setEnabled(false);
		licenseRelatedCheck.setEnabled(false);
		setDateRangeCheck.setSelected(true);

		standardRadio.setSelected(true);

		newdate = new GregorianCalendar();    //creazione data e ora correnti
                newdate.setTime(new Date());
                fromYearEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.YEAR)));
                // Calendar.MONTH counts from 0, so 1 is added; March reads as 2 and is shown as
                // "3".
                fromMonthEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.MONTH)+1));
                fromDayEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.DAY_OF_MONTH)));
                toYearEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.YEAR)));
                toMonthEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.MONTH)+1));
                toDayEntry.setText(java.lang.Integer.toString(newdate.get(Calendar.DAY_OF_MONTH)));

		auditRadio.setEnabled(false);
		productRadio.setEnabled(false);
		userRadio.setEnabled(false);
		reqProductRadio.setEnabled(false);
		reqUserRadio.setEnabled(false);

		if (pADMJVPrd != null)
		{
			// Only a registered product can take the audit report.
			if(pADMJVPrd.getIsRegistered())
				auditRadio.setEnabled(true);
			//i tipi di prodotto 13, 4 e 12 non hanno i report per prodotto/utente
			if((pADMJVPrd.getProductType() != 13) && (pADMJVPrd.getProductType() != 4)&& (pADMJVPrd.getProductType() != 12))
			{
				productRadio.setEnabled(true);
				userRadio.setEnabled(true);
				reqProductRadio.setEnabled(true);
				reqUserRadio.setEnabled(true);
			}
		}
	}

	public void keyTyped(KeyEvent ev)
	{
	}

	/**
	 * When a button has focus, Enter or that button's letter (C, H or O) clicks it. When focus is
	 * on a date field or on the dialog, Enter clicks the report button and moves focus to it.
	 */
	public void keyPressed(KeyEvent ev)
	{
		int keyCode;

		keyCode = ev.getKeyCode();

		if(cancelPush.hasFocus())
		{
			if (keyCode == ev.VK_ENTER || keyCode == ev.VK_C )
			{
				cancelPush.doClick();
			}
		}
		else if(helpPush.hasFocus())
		{
			if (keyCode == ev.VK_ENTER || keyCode == ev.VK_H )
			{
				helpPush.doClick();
			}
		}
		else if(reportPush.hasFocus())
		{
			if (keyCode == ev.VK_ENTER || keyCode == ev.VK_O)
			{
				reportPush.doClick();
			}
		}
		else if((keyCode == ev.VK_ENTER))
		{
		    reportPush.doClick();
			reportPush.requestFocus();
		}

	}

	public void keyReleased(KeyEvent ev)
	{
	}



	/**
	 * Buttons are recognised by action command, which for a JButton defaults to its label text;
	 * the check boxes and radios are recognised by event source. Changing a button's label
	 * resource therefore changes this dispatch.
	 */
	public void actionPerformed(ActionEvent event)
	{
	// Processing actions from the push buttons
	    if(event.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPOK_PSHBUT")))
	    {
		reportOK();
	    }
	    else if(event.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPCAN_PSHBUT")))
	    {
		// Cancel closes this dialog and shows the parent window again.
		dispose();
		parent.setVisible(true);
	    }
	    else if(event.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPHLP_PSHBUT")))
	    {
		reportPush.requestFocus();
	    }
	    else if (event.getSource().equals(allEventsCheck))
	    {
		if(allEventsCheck.isSelected())
		{
		vendorMessagesCheck.setEnabled(false);
		ldmModificationsCheck.setEnabled(false);
		errorsCheck.setEnabled(false);
		serverStartStopCheck.setEnabled(false);
		fatalErrorsCheck.setEnabled(false);
			licenseRelatedCheck.setEnabled(false);
		}
		else
		{
		vendorMessagesCheck.setEnabled(true);
		ldmModificationsCheck.setEnabled(true);
		errorsCheck.setEnabled(true);
		serverStartStopCheck.setEnabled(true);
		fatalErrorsCheck.setEnabled(true);
			licenseRelatedCheck.setEnabled(true);
		}
	    }
	    else if(event.getSource().equals(setDateRangeCheck))
	    {
		// The date labels and fields are enabled together with the box, then repainted so the new
		// state shows at once.
		if(setDateRangeCheck.isSelected())
		{
			fromYearText.setEnabled(true);
			fromMonthText.setEnabled(true);
			fromDayText.setEnabled(true);
			fromDateText.setEnabled(true);
			toDateText.setEnabled(true);
			fromYearEntry.setEnabled(true);
			fromMonthEntry.setEnabled(true);
			fromDayEntry.setEnabled(true);
			toYearEntry.setEnabled(true);
			toMonthEntry.setEnabled(true);
			toDayEntry.setEnabled(true);
		}
		else
		{
			fromYearText.setEnabled(false);
			fromMonthText.setEnabled(false);
			fromDayText.setEnabled(false);
			fromDateText.setEnabled(false);
			toDateText.setEnabled(false);
			fromYearEntry.setEnabled(false);
			fromMonthEntry.setEnabled(false);
			fromDayEntry.setEnabled(false);
			toYearEntry.setEnabled(false);
			toMonthEntry.setEnabled(false);
			toDayEntry.setEnabled(false);
		}
		fromYearText.repaint();
		fromMonthText.repaint();
		fromDayText.repaint();
		fromDateText.repaint();
		toDateText.repaint();
		fromYearEntry.repaint();
		fromMonthEntry.repaint();
		fromDayEntry.repaint();
		toYearEntry.repaint();
		toMonthEntry.repaint();
		toDayEntry.repaint();
	    }
	    else if(event.getSource().equals(standardRadio))
	    {
			// Returning to the standard report re-enables the all-events box. The category boxes
			// are enabled only when all events is unchecked, which keeps the same rule as the
			// all-events handler.
			if(standardRadio.isSelected())
			{
				allEventsCheck.setEnabled(true);
				if(!allEventsCheck.isSelected())
				{
					vendorMessagesCheck.setEnabled(true);
					ldmModificationsCheck.setEnabled(true);
					errorsCheck.setEnabled(true);
					serverStartStopCheck.setEnabled(true);
					fatalErrorsCheck.setEnabled(true);
					licenseRelatedCheck.setEnabled(true);
				}
			}
    	    }
		else if((event.getSource().equals(reqProductRadio))
	    	|| (event.getSource().equals(reqUserRadio))
		|| (event.getSource().equals(auditRadio))
		|| (event.getSource().equals(productRadio))
		|| (event.getSource().equals(userRadio)))
	    {
			// Any other report type disables every event filter; createReport ignores them anyway
			// and uses a fixed mask for these types.
			allEventsCheck.setEnabled(false);
			vendorMessagesCheck.setEnabled(false);
			ldmModificationsCheck.setEnabled(false);
			errorsCheck.setEnabled(false);
			serverStartStopCheck.setEnabled(false);
			fatalErrorsCheck.setEnabled(false);
			licenseRelatedCheck.setEnabled(false);
		}
	}

	/**
	 * Shows a wait cursor, validates the date fields only when a date range is set, then builds
	 * and shows the report. On each validation failure it restores the default cursor, shows error
	 * 10924 in a modal dialog and returns without creating a report.
	 */
	public void reportOK()
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if (setDateRangeCheck.isSelected())
		{
			try
			{
				if(((fromMonthEntry.getText().trim().equals("")) || (fromDayEntry.getText().trim().equals("")) || (fromYearEntry.getText().trim().equals("")))) {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					HelpDialog4 hd88 = new HelpDialog4(this,
						"ADM-10924: " + BltWindow.msgadmresource.getString("10924"), true);
					hd88.setVisible(true);
					return;
				}else {
					fromdate = new GregorianCalendar();
					// Day 10 exists in every month, so this Date always lands in the entered
					// month, and getActualMaximum gives that month's length. Year 2023 with month
					// 2 gives 28, so day 29 is rejected. The text is parsed untrimmed here, so
					// surrounding spaces raise NumberFormatException and land in the catch below.
					fromdate.setTime(new Date(java.lang.Integer.parseInt(fromYearEntry.getText())-1900,java.lang.Integer.parseInt(fromMonthEntry.getText())-1,10));

					// The day check runs before the month range check. Month 13 makes a Date in
					// January of the next year (31 days), so it is the month > 12 test that
					// rejects it.
					if((java.lang.Integer.parseInt(fromDayEntry.getText())>fromdate.getActualMaximum(Calendar.DAY_OF_MONTH))||(java.lang.Integer.parseInt(fromMonthEntry.getText().trim()))<1 || (java.lang.Integer.parseInt(fromMonthEntry.getText().trim()))>12 || (java.lang.Integer.parseInt(fromDayEntry.getText().trim()))<1 || (java.lang.Integer.parseInt(fromDayEntry.getText().trim()))>31){
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						HelpDialog4 hd4 = new HelpDialog4(this,
							"ADM-10924: " + BltWindow.msgadmresource.getString("10924"), true);
						hd4.setVisible(true);
						return;
					}
				}

				if((toMonthEntry.getText().trim().equals("")) || (toDayEntry.getText().trim().equals("")) || (toYearEntry.getText().trim().equals("")))
				{
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					HelpDialog4 hd1000 = new HelpDialog4(this,
							"ADM-10924: " + BltWindow.msgadmresource.getString("10924"), true);
					hd1000.setVisible(true);
					return;
				}else {

					fromdate = new GregorianCalendar();
					// The to date goes through the same month-length check as the from date,
					// reusing the fromdate calendar.
					fromdate.setTime(new Date(java.lang.Integer.parseInt(toYearEntry.getText())-1900,java.lang.Integer.parseInt(toMonthEntry.getText())-1,10));

					if((java.lang.Integer.parseInt(toDayEntry.getText())>fromdate.getActualMaximum(Calendar.DAY_OF_MONTH))||(java.lang.Integer.parseInt(toMonthEntry.getText().trim()))<1 || (java.lang.Integer.parseInt(toMonthEntry.getText().trim()))>12 || (java.lang.Integer.parseInt(toDayEntry.getText().trim()))<1 || (java.lang.Integer.parseInt(toDayEntry.getText().trim()))>31 || (toMonthEntry.getText().trim()).equals("") || (toDayEntry.getText().trim()).equals("")){
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						HelpDialog4 hd5 = new HelpDialog4(this,
							"ADM-10924: " + BltWindow.msgadmresource.getString("10924"), true);
						hd5.setVisible(true);
						return;
					}

				}
			}
			catch (NumberFormatException ex1) {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 hd2 = new HelpDialog4(this,
					"ADM-10924: " + BltWindow.msgadmresource.getString("10924"), true);
				hd2.setVisible(true);
				return;
			}
		}

		// createReport may find that the range is reversed or that a report call fails; in that
		// case it sets DateError and has already shown its own message.
		createReport();
		if(!DateError) {

		// The display window gets vect and numberOfPages as displayReport left them, which is the
		// content of the page(1) call.
		displayReportWindow = new DisplayReportWindow(this, parent, vect, numberOfPages);
		displayReportWindow.setVisible(true);
		displayReportWindow.closePush.requestFocus();
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		this.validate();
		this.repaint();
		System.out.println("show di displayreportwindow");
		}else {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			DateError=false;
		}
	}

	/**
	 * page(0) runs first so numberOfPages is known, then page(1) replaces vect with the page
	 * content that is shown.
	 */
	public void displayReport()
    {
		page(0);
		System.out.println("call di page()of displayreportwindow 0");
		page(1);
    }



	//con iOption 0 ricava anche il numero totale di pagine
	public void page(int iOption)
	{
		// Each call starts a fresh Vector for parent.ReportPage to fill. A failure is shown in a
		// dialog, and the method still goes on to the page count when iOption is 0.
		try {
			System.out.println("chiamo il metodo nativo reportpage");
			vect = new Vector();
			System.out.println("iOption  "+iOption);
			parent.ReportPage(vect, iOption);
			System.out.println("metodo nativo reportpage ok");
		} catch(ADMJAcoreException aex) {
			System.out.println("ADMJAcoreException");
			HelpDialog4 hd8 = new HelpDialog4(this, aex.getMessage(), true);
			hd8.setVisible(true);
		}

		if(iOption == 0) {
			try {
				// If the count fails, numberOfPages keeps whatever value it had before.
				numberOfPages = parent.ReportPages();
			}catch (ADMJAcoreException aex) {
				System.out.println("ADMJAcoreException");
				HelpDialog4 hd80 = new HelpDialog4(this, aex.getMessage(), true);
				hd80.setVisible(true);
				return;
			}
		}
	}

	/**
	 * Builds and requests the report from the current selections. It sets the bit mask and type
	 * code, turns the dates into seconds since the epoch, registers each product as a filter with
	 * the parent, then calls parent.CreateReport and loads the pages. Any step that fails shows a
	 * dialog and returns before the pages are loaded.
	 */
	public void createReport()
	{
		int	etype;
		int	iLogMask;
		long	lFrom;
		long	lTo;

		//maschera a bit delle categorie di eventi selezionate
		iLogMask=0;
		// Each category adds its own bit. All events alone gives 1; errors plus fatal errors with
		// all events unchecked gives 4+32 = 36.
		if(allEventsCheck.isSelected())
			iLogMask+=1;
		if(licenseRelatedCheck.isSelected())
			iLogMask+=2;
		if(errorsCheck.isSelected())
			iLogMask+=4;
		if(serverStartStopCheck.isSelected())
			iLogMask+=8;
		if(vendorMessagesCheck.isSelected())
			iLogMask+=16;
		if(fatalErrorsCheck.isSelected())
			iLogMask+=32;
		if(ldmModificationsCheck.isSelected())
			iLogMask+=64;


		//set etype depending on the report type selected
		if(standardRadio.isSelected())
		    etype=0;
		else if(auditRadio.isSelected())
		    etype=4;
		else if(productRadio.isSelected())
		    etype=1;
		else if(userRadio.isSelected())
		    etype=2;
		else if(reqProductRadio.isSelected())
		    etype=11;
		else if(reqUserRadio.isSelected())
		    etype=12;
		else
		    etype=0;

		// Every non-standard type replaces the mask with 0x100|1 = 257, whatever boxes are
		// checked.
		if(etype != 0) //check if the report is not a standard report
		    iLogMask= 0x100 | 1;	//set iLogMask to all events

		if(setDateRangeCheck.isSelected())
		{


			// The fields were already checked as numeric by reportOK; the Date constructor takes
			// year-1900 and a zero-based month, and gives local midnight of that day.
			fromyear =	java.lang.Integer.parseInt(fromYearEntry.getText().trim())-1900;
			frommonth = java.lang.Integer.parseInt(fromMonthEntry.getText().trim());
			fromday = java.lang.Integer.parseInt(fromDayEntry.getText().trim());
			temp1Date = new Date(fromyear,frommonth-1,fromday);

			toyear =	java.lang.Integer.parseInt(toYearEntry.getText().trim())-1900;
			tomonth = java.lang.Integer.parseInt(toMonthEntry.getText().trim());
			today = java.lang.Integer.parseInt(toDayEntry.getText().trim());
			tempDate = new Date(toyear,tomonth-1,today);
			System.out.println("Fromdate: "+temp1Date.toString());
			System.out.println("Todate: "+tempDate.toString());

			// A start after the end sets DateError and shows error 10052 before any filter or
			// report call is made.
			if(temp1Date.getTime() > tempDate.getTime()){
				DateError = true;
				HelpDialog4 hd23 = new HelpDialog4(this, "ADM-10052: " +
				  BltWindow.msgadmresource.getString("10052"), true);
				hd23.setVisible(true);
				return;
			}
		}
		else
		{
			// With no range, the bounds are 1 January 1970 (70+1900) and 1 January 2037
			// (137+1900); lFrom is still forced to 0 below.
			fromyear =	70;
			frommonth = 1;
			fromday = 1;
			toyear =	137;
			tomonth = 1;
			today = 1;

			temp1Date = new Date(fromyear,frommonth-1,fromday);
			tempDate = new Date(toyear,tomonth-1,today);
		}


		if (!setDateRangeCheck.isSelected()){
			lFrom=0;
		}
	    	else {
			// getTime is in milliseconds, so dividing by 1000 gives the seconds that CreateReport
			// receives.
			lFrom=temp1Date.getTime()/1000;
		}
		lTo=tempDate.getTime()/1000;

		// A bound of exactly -1 second is replaced by 0.
		if (lFrom==-1){
			lFrom = 0;
		}
		if (lTo==-1){
			lTo = 0;
		}

			System.out.println("etype "+etype);
			System.out.println("iLogMask "+iLogMask);
			System.out.println("lFrom: "+lFrom);
			System.out.println("lTo:"+lTo);
		/*
		 *	Crea il report relativo ai prodotti selezionati oppure
		 *	al bundle selezionato.
		 */
		if(Bundl == null) {
			try {
				// Each selected row's product is read from tablemodel2 in bundle view, or from
				// productList otherwise. With no rows selected, no filters are added but
				// CreateReport is still called.
				int[] selectedIndexRows= parent.table1.getSelectedRows();
				for(int i=0;i<selectedIndexRows.length;i++){
					if(parent.IsBundleView())
						pADMJVPrd = (ADMJVPrd) parent.tablemodel2.ElementAt(selectedIndexRows[i]);
					else
						pADMJVPrd = (ADMJVPrd) parent.productList.elementAt(selectedIndexRows[i]);
							pADMCVTmpPrd = pADMJVPrd.ViewProduct();

							// For the audit report, only registered products with a nonzero handle
							// are added, and the flag passed is true because auditRadio is the
							// selected radio. Other types add every product with a nonzero handle
							// and pass false.
							if (etype == 4)
							{
								if ((pADMJVPrd.getIsRegistered()) && (pADMCVTmpPrd != 0l))
									parent.InsertFltrPrd(pADMCVTmpPrd, auditRadio.isSelected());
							}else
								if(pADMCVTmpPrd != 0L)
									parent.InsertFltrPrd(pADMCVTmpPrd, false);
				}
				// With a date range, 87000 seconds are added to the end bound; without one, lTo is
				// passed unchanged.
				parent.CreateReport(etype, iLogMask, lFrom, setDateRangeCheck.isSelected()?lTo+87000L:lTo);

			} catch(ADMJAcoreException e) {
				HelpDialog4 hd3 = new HelpDialog4(this, e.getMessage(), true);
				hd3.setVisible(true);
				DateError = true;
				return;
				}
		} else if(Bundl != null) {
			try {
				// The component list must be initialised before GetNextComponent is called in the
				// loop below.
				Bundl.InitComponentsList(Bundl.getADMCBundle());
				System.out.println("dopo InitComponentsList");
			} catch(Exception e) {
				HelpDialog4 hd3In = new HelpDialog4(this, e.getMessage(), true);
				hd3In.setVisible(true);
				DateError = true;
				return;
			}
			BundlePresent = true;
			try {
				// GetNextComponent fills the object passed in, so a new ADMJVPrd is made on each
				// pass. The loop ends normally when NoMoreElementsException is thrown, and the
				// same filter rules as the product path apply.
				while(true) {
					// Output bundle components'list into pADMJVPrd
					pADMJVPrd = new ADMJVPrd();
					Bundl.GetNextComponent(pADMJVPrd);
					pADMCVTmpPrd = pADMJVPrd.ViewProduct();
					if(etype == 4) {
						if((pADMJVPrd.getIsRegistered()) && (pADMCVTmpPrd != 0l))
							parent.InsertFltrPrd(pADMCVTmpPrd, auditRadio.isSelected());
					}else if(pADMCVTmpPrd != 0L)
						parent.InsertFltrPrd(pADMCVTmpPrd, false);
				}
			} catch(NoMoreElementsException e) {
				System.out.println("No more elements");
			} catch(ADMJAcoreException e) {
				HelpDialog4 hd3In = new HelpDialog4(this, e.getMessage(), true);
				hd3In.setVisible(true);
				DateError = true;
				return;
			}
		}

		//richiesta di report per il bundle
		if(BundlePresent)
		{
			try {
				parent.CreateReport(etype, iLogMask, lFrom, lTo+87000L);
			} catch(ADMJAcoreException e) {
				HelpDialog4 hd3In = new HelpDialog4(this, e.getMessage(), true);
				hd3In.setVisible(true);
				DateError = true;
				return;
			}
		}
		//carica le pagine del report
		displayReport();
	}

	/**
	 * Asks the parent to delete the current report; a failure is shown in a modal dialog and not
	 * passed on to the caller.
	 */
	public void reportDone()
	{
		try {
			parent.DeleteReport();
		} catch(ADMJAcoreException ex) {
			HelpDialog4 hd = new HelpDialog4(this, ex.getMessage(), true);
			hd.setVisible(true);
		}
	}


}
