/*
 * Modal dialog that lists a license's authorizations and lets the user add, modify and delete
 * them, and change the default entry's mode and password. displayAuthorizations fetches the list
 * from lic, shows the entry marked default through the radio buttons and password field and every
 * other entry in the table, then opens the dialog. Clicks arrive in actionPerformed and are
 * matched by their localized labels; add, modify and password edits go through child windows whose
 * isChanged result decides whether the table or field is refreshed. Deletes and mode changes first
 * show a HelpDialog that receives this window, and ParseMessage or ParseNegativeAnswer then
 * applies or undoes the change using radioValue and defaultAuthor. License type 20 adds the
 * concurrent mode, the password button and the password field; type 0 hides two table columns.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This window is passed to HelpDialog as its second argument, and ParseMessage and
 * ParseNegativeAnswer act on the numbers of the messages shown there. The same object is the
 * KeyListener of every button, radio button and the table.
 */
public class AuthorizationWindow extends JDialog implements ActionListener, HelpInspector, KeyListener {
	
	private JTable table;
	/**
	 * Holds only the non-default entries. Modify and delete index its authorizationList with the
	 * table's selected view row, so view rows must stay in model order, with no sorting or
	 * filtering.
	 */
	private TableModelAuthorization tablemodel;
	private DetailsWindow detailsWnd;
	private ADMJLicC lic;
	private JLabel pwdText;
	private UpdateAuthorizations updAuthorizWindow;
	private SetPassword setPwdWindow;
	
	/**
	 * Read-only display of the default entry's password. It is placed in the dialog only for
	 * license type 20.
	 */
	private Field pwdEntry;
	
	private JButton addButton, modifyButton, deleteButton, closeButton, helpButton, pwdButton;
	private JRadioButton allowedButton, disallowedButton, concurrAllowedButton;
	private ButtonGroup groupRadio;
	/**
	 * Mode requested by the last radio click and waiting for confirmation (2, 0 or 1).
	 * ParseMessage applies it and ParseNegativeAnswer uses it to choose the button to restore.
	 */
	private int radioValue;
	
	/**
	 * The entry whose isDefault is true, set by displayAuthorizations. The radio handlers,
	 * ParseMessage and ParseNegativeAnswer read its mode, so they rely on a default entry having
	 * been found.
	 */
	private ADMJAuthoriz defaultAuthor;
    /**
     * Maximum length passed to the password Field.
     */
    final int maxFieldLenght=32;
	
	public AuthorizationWindow(DetailsWindow detailsWnd, ADMJLicC lic) {
		// Modal owner dialog, so setVisible(true) in displayAuthorizations blocks until this
		// window is disposed.
		super(detailsWnd, true);
		
		GridBagConstraints cst, cstButtons;
		GridBagLayout gb;
		JPanel pan,pan1, pan2;
		JScrollPane scrltable;
		
		cst = null;
		gb = null;
		this.detailsWnd = detailsWnd;
		this.lic = lic;
		
		setTitle(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW"));
		Dimension scr = Toolkit.getDefaultToolkit().getScreenSize();
		// The dialog takes 75% of the screen width and 60% of the height and is centred. For
		// example, a 1920x1080 screen gives a 1440x648 dialog placed at (240, 216).
		setSize(new Float(scr.width * 0.75).intValue(), new Float(scr.height * 0.6).intValue());
		Dimension dlgSize = getSize();
		setLocation((int) ((scr.getWidth() - dlgSize.getWidth()) / 2), (int) ((scr.getHeight() - dlgSize.getHeight()) / 2));
		getContentPane().setLayout(new BorderLayout());
		
		cst = new GridBagConstraints();
		gb = new GridBagLayout();
		pan = new JPanel();
		pan.setLayout(new GridBagLayout());
		
		pan1 = new JPanel();
		pan1.setLayout(new GridBagLayout());
		groupRadio = new ButtonGroup();
		
		allowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT"));
		// The mnemonic is the first character of the matching _ACK resource string, so that string
		// must not be empty.
		allowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT_ACK").charAt(0));
		// Radio buttons get their label as the action command, so actionPerformed can match them
		// the same way it matches push buttons, whose command defaults to their text.
		allowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT"));	
		groupRadio.add(allowedButton);
		
		disallowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT"));
		disallowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT_ACK").charAt(0));
		disallowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT"));
		groupRadio.add(disallowedButton);
			
		concurrAllowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT"));
		concurrAllowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT_ACK").charAt(0));
		concurrAllowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT"));
		groupRadio.add(concurrAllowedButton);
		
		pwdButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT"));
		pwdButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT_ACK").charAt(0));
		pwdButton.addActionListener(this);
		pwdButton.addKeyListener(this);
		// Stays disabled until displayAuthorizations or a confirmed change sets the default mode
		// to 2.
		pwdButton.setEnabled(false);
		
		pwdText = new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_PWD_FIELD"));
		pwdEntry = new Field("", maxFieldLenght);
		pwdEntry.executedImport = true;
		pwdEntry.setEditable(false);
		pwdText.setLabelFor(pwdEntry);
		
		cst.insets = new Insets(2, 20, 2, 2);
		cst.gridy = 0;
		cst.weightx = 1.0;
		cst.weighty = 1.0;
		cst.anchor = GridBagConstraints.WEST;
		pan1.add(allowedButton, cst);
		
		// With type 20 the password button sits to the right of the first radio button, in column
		// 1.
		if (lic.getType() == 20) {
		    cst.gridx = 1;
		    cst.anchor = GridBagConstraints.EAST;
		    pan1.add(pwdButton, cst);
		
		    // Restores column 0 and west alignment so the rows added next line up under the first
		    // radio button.
		    cst.gridx = 0;
		    cst.anchor = GridBagConstraints.WEST;
		}
			
		cst.gridy = 1;
		pan1.add(disallowedButton, cst);
		
		// The concurrent mode and the password label and field exist only for type 20. The field
		// takes the rest of its row.
		if (lic.getType() == 20) {
		    cst.gridy = 2;
		    pan1.add(concurrAllowedButton, cst);
		    
		    cst.gridwidth = 1;
		    cst.gridy = 3;
		    cst.insets = new Insets(5, 20, 5, 0);
		    pan1.add(pwdText, cst);
		
		    cst.gridwidth = GridBagConstraints.REMAINDER;
		    cst.insets = new Insets(5, 90, 5, 0);
		    pan1.add(pwdEntry, cst);
		}
		
		// Fresh constraints so the insets and gridwidth set for pan1 do not carry over into the
		// outer panel.
		cst = new GridBagConstraints();

		pan1.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), BltWindow.bltresource.getString("AUTHORIZATION_DEFAULT"), TitledBorder.LEFT, TitledBorder.TOP));
		cst.fill = GridBagConstraints.BOTH;
		cst.gridx = 0;
		cst.gridy = 0;
		cst.weighty = 1;
		cst.weightx = 1;
		cst.gridheight = 2;
		cst.insets = new Insets(15, 20, 15, 20);
		pan.add(pan1, cst);
		
		pan2 = new JPanel();		
		addButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT"));
		addButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT_ACK").charAt(0));
		addButton.addActionListener(this);
		addButton.addKeyListener(this);
				
		modifyButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT"));
		modifyButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT_ACK").charAt(0));
		modifyButton.addActionListener(this);
		modifyButton.addKeyListener(this);
		
		deleteButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT"));
		deleteButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT_ACK").charAt(0));
		deleteButton.addActionListener(this);
		deleteButton.addKeyListener(this);
		
		// The same gb instance later lays out the bottom button panel. It stores constraints per
		// component, so sharing works as long as each component is registered with
		// gb.setConstraints before it is added.
		pan2.setLayout(gb);
		
		cstButtons = new GridBagConstraints();
		cstButtons.fill = GridBagConstraints.BOTH;
		cstButtons.gridx = 0;
		cstButtons.gridy = 0;
		cstButtons.weightx = 1.0;
		cstButtons.weighty = 1.0;
		cstButtons.insets = new Insets(10, 20, 10, 20);
		gb.setConstraints(addButton, cstButtons);
		pan2.add(addButton);

		cstButtons.gridy = 1;
		gb.setConstraints(modifyButton, cstButtons);
		pan2.add(modifyButton);
		
		cstButtons.gridy = 2;
		gb.setConstraints(deleteButton, cstButtons);
		pan2.add(deleteButton);

		cst.gridx = 1;
		cst.gridy = 0;
		cst.fill = GridBagConstraints.NONE;
		cst.anchor = GridBagConstraints.EAST;
		cst.insets = new Insets(10, 20, 10, 2);
		pan.add(pan2, cst);
		getContentPane().add(pan, BorderLayout.NORTH);
		pan = new JPanel();
		
		closeButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT"));
		closeButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT_ACK").charAt(0));	
		closeButton.addActionListener(this);
		closeButton.addKeyListener(this);
		
		helpButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT"));
		helpButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT_ACK").charAt(0));	
		helpButton.addActionListener(this);
		helpButton.addKeyListener(this);
		
		pan.setLayout(gb);
			
		cst = new GridBagConstraints();
		cst.gridx = 0;
		cst.gridy = 0;
		cst.insets = new Insets(2, 20, 10, 2);
		gb.setConstraints(closeButton, cst);
		pan.add(closeButton);
		
		cst.gridx = 1;
		gb.setConstraints(helpButton, cst);
		pan.add(helpButton);
		getContentPane().add(pan, BorderLayout.SOUTH);
		
				
		//	modello di tavola che contiene i dati
		tablemodel = new TableModelAuthorization();
		//	tavola per visualizzare le autorizzazioni
		table = new JTable(tablemodel);
		
		// Removing index 2 twice hides model columns 2 and 3: after the first removal the old
		// column 3 moves to index 2. Only the view changes; the model still returns their values.
		if (lic.getType() == 0) {	
			TableColumnModel tcm = table.getColumnModel();
			tcm.removeColumn(tcm.getColumn(2));
			
			tcm = table.getColumnModel();
			tcm.removeColumn(tcm.getColumn(2)); 
		}
		
		table.sizeColumnsToFit(4);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setBackground(java.awt.Color.white);
		table.addKeyListener(this);
		
		// cambia la dimensione minima di alcune colonne della tabella
		TableColumn col1 = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-5));
		// Columns are found by the model's header names, counted back from getColumnCount.
		// JTable.getColumn throws IllegalArgumentException for an identifier that is not in the
		// view's column model, so every column looked up here must still be shown.
		TableColumn col2 = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-4));
		TableColumn col3 = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-1));
		
		col1.setMinWidth(130);
		col2.setMinWidth(130);
		col3.setMinWidth(70);
	
		// Only with type 20 are two more columns given minimum widths.
		if (lic.getType() == 20) {
		    col1 = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-3));
		    col2 = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-2));
		    col1.setMinWidth(130);
		    col2.setMinWidth(60);
		}
		
		// One cell renderer and one header renderer are shared by every column still in the view.
		// Columns removed above get neither.
		TableCellRenderer tcr = new tabCellRenderer(this);
		TableColumnModel columnModel = table.getColumnModel();
		
		// Copies the table header's colours and font, centres the text and sets it as a tooltip so
		// headers cut off by narrow columns can still be read. A null header value is shown as an
		// empty string.
		DefaultTableCellRenderer headerRenderer =  new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				if (table != null) {
					JTableHeader header = table.getTableHeader();
					
					if (header != null) {
						setForeground(header.getForeground());
						setBackground(header.getBackground());
						setFont(header.getFont());
					}
				}
					
				String valueStr = null;
					
				if (value == null) valueStr = "";
				else valueStr = value.toString();
					
				setText(valueStr);
				setToolTipText(valueStr);
				setHorizontalAlignment(JLabel.CENTER);
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					
				return this;
			}
		};
		
		Enumeration e = columnModel.getColumns();
		 while (e.hasMoreElements()) {
		 	TableColumn tc = (TableColumn)e.nextElement();
		 	tc.setCellRenderer(tcr);
		 	tc.setHeaderRenderer(headerRenderer);
		}
			
		cst = new GridBagConstraints();
		scrltable = new JScrollPane(table);
		scrltable.setBackground(java.awt.Color.white);
		scrltable.getViewport().setBackground(java.awt.Color.white);
		
		pan = new JPanel();	
		pan.setLayout(new GridBagLayout());
		cst.insets = new Insets(20, 20, 10, 20);
		cst.gridx = 0;
		cst.gridy = 0;
		cst.weighty = 1.0;
		cst.weightx = 1.0;
		cst.gridheight = 2;
		cst.fill = GridBagConstraints.BOTH;
		pan.add(scrltable, cst);
		getContentPane().add(pan, BorderLayout.CENTER);
		
		// On line help setup
		BltWindow.mainHB.enableHelpOnButton(helpButton, "B_AuthWin", null);
		BltWindow.mainHB.enableHelpKey(getRootPane(), "B_AuthWin", null);
		
		allowedButton.addActionListener(this);
		disallowedButton.addActionListener(this);
		concurrAllowedButton.addActionListener(this);	
		
		allowedButton.addKeyListener(this);
		disallowedButton.addKeyListener(this);
		concurrAllowedButton.addKeyListener(this);

	}
	
	
	// legge le autorizzazioni e mostra la finestra
	public void displayAuthorizations() {
	    // Shows the wait cursor on the parent while the list is fetched. If the fetch fails, the
	    // cursor is reset, the error is shown and the dialog is never opened.
	    detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Vector vauth = new Vector();
		
		try {
		    lic.getAuthorizationsList(lic.Lic(), vauth);
		} catch (ADMJAcoreException e) {
		    detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    new HelpDialog4(this, e.getMessage(), true).setVisible(true);
	    	return;
		}
		
		detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		Enumeration auth = vauth.elements();
		
		while (auth.hasMoreElements()) {
			ADMJAuthoriz singleAuth = (ADMJAuthoriz)auth.nextElement();
			
			// Only the default entry drives the radio buttons; every other entry becomes a table
			// row in list order.
			if (singleAuth.isDefault()) {
			    defaultAuthor = singleAuth;
			    
				// Mode 2 selects the first radio button and enables the password button, mode 0
				// the second, and any other mode the third. setSelected fires no ActionEvent, so
				// loading does not trigger a confirmation.
				if (singleAuth.getMode() == 2) {
				    allowedButton.setSelected(true);
				    pwdButton.setEnabled(true);
				}
				
				else if (singleAuth.getMode() == 0)
				    disallowedButton.setSelected(true);
				
				else 
				    concurrAllowedButton.setSelected(true);
				
				// The password is copied into the field only when the field is part of the dialog.
				if (lic.getType() == 20)
				    pwdEntry.setText(defaultAuthor.getPassword());
			}
			else
			    tablemodel.addRow(singleAuth);
		}
		
	    // Selecting row 0 makes modify and delete act on a valid row. With no rows, both buttons
	    // are disabled because their handlers index the list by the selected row.
	    if (tablemodel.getRowCount() > 0) 
	        table.setRowSelectionInterval(0, 0);
		else {
		    deleteButton.setEnabled(false);
		    modifyButton.setEnabled(false);
		}
	    
		// Blocks here until the dialog is closed, because the dialog is modal.
		setVisible(true);
	}
	
	/**
	 * Enter, or the fixed letter for the focused button, clicks that button. The letters are
	 * hard-coded and are independent of the mnemonic resource strings. Enter on a radio button or
	 * the table clicks Close.
	 */
	public void keyPressed(KeyEvent ke) {
		int keyCode = ke.getKeyCode();
		
		if (addButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_A) addButton.doClick();
		}
		else if (modifyButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_M) modifyButton.doClick();
		}
		else if (deleteButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_D) deleteButton.doClick();
		}
		else if (closeButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_C) closeButton.doClick();
		}
		else if (helpButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_H) helpButton.doClick();
		}
		else if (pwdButton.hasFocus()) {
		    if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_E) pwdButton.doClick();
		}
		
		else if (allowedButton.hasFocus() || disallowedButton.hasFocus() || concurrAllowedButton.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER) closeButton.doClick();
		}
		else if (table.hasFocus()) {
			if (keyCode == KeyEvent.VK_ENTER) closeButton.doClick();
		}
	}
	
	
	/**
	 * Empty, but required by KeyListener.
	 */
	public void keyReleased(KeyEvent ke) {	
	}
	
	public void keyTyped(KeyEvent ke) {		
	}
	
	
	public void actionPerformed(ActionEvent actionEvent) {
		// Dispatch compares the action command with the localized labels, so each label resource
		// must be distinct or the first matching branch wins.
		String action = actionEvent.getActionCommand();
		
		// CHIUDE LA FINESTRA
		if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT"))) 
			dispose();					
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT"))) {
			// A blank authorization is filled in by the update window (code 3003). It is appended
			// to the table only if isChanged reports that the window saved it.
			ADMJAuthoriz adm = new ADMJAuthoriz();
			updAuthorizWindow = new UpdateAuthorizations(this, 3003, lic, adm);
			updAuthorizWindow.setVisible(true);
			if (updAuthorizWindow.isChanged()) {
			    tablemodel.addRow(adm);
		        this.validate();
			    this.repaint();
			    
				new HelpDialog4(this, "ADM-10929: "+BltWindow.msgadmresource.getString("10929"), false).setVisible(true);
				// Selects row 0 and re-enables modify and delete, which were disabled if the table
				// had been empty.
				table.setRowSelectionInterval(0, 0);
				if (!deleteButton.isEnabled()) deleteButton.setEnabled(true);
				if (!modifyButton.isEnabled()) modifyButton.setEnabled(true);
			}
		}
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT"))) {
			// The selected entry is handed to the update window (code 3004). If it reports a
			// change, the row is removed and the same object is inserted again at the selected
			// position to refresh it.
			ADMJAuthoriz adm = (ADMJAuthoriz)tablemodel.authorizationList.elementAt(table.getSelectedRow());
			
			updAuthorizWindow = new UpdateAuthorizations(this, 3004, lic, adm);
			updAuthorizWindow.setVisible(true);
			
			if (updAuthorizWindow.isChanged()) {
			    tablemodel.removeRow(table.getSelectedRow());
				tablemodel.insertRow(adm, table.getSelectedRow());
				this.validate();
				this.repaint();
					
				new HelpDialog4(this, "ADM-10941: "+BltWindow.msgadmresource.getString("10941"), false).setVisible(true);
				table.setRowSelectionInterval(0, 0);
			}
		}
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT")))
	        new HelpDialog(detailsWnd, this, "ADM-10944: "+BltWindow.msgadmresource.getString("10944")).setVisible(true);
	    
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT"))) {
			// Each radio button asks for confirmation only when its mode differs from the stored
			// default mode. radioValue records the requested mode for the later callback.
			if (defaultAuthor.getMode() != 2) {
			    radioValue = 2;
			    new HelpDialog(this, this, "ADM-10945: "+BltWindow.msgadmresource.getString("10945")).setVisible(true);
			}
		}
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT"))) {
			if (defaultAuthor.getMode() != 0) {
			    radioValue = 0;
			    new HelpDialog(this, this, "ADM-10945: "+BltWindow.msgadmresource.getString("10945")).setVisible(true);
			}			    
		}
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT"))) {
			if (defaultAuthor.getMode() != 1) {
			    radioValue = 1;
				new HelpDialog(this, this, "ADM-10945: "+BltWindow.msgadmresource.getString("10945")).setVisible(true);
			}			    
		}
		
	    else if (action.equals(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT"))) {
	        // The password window works on defaultAuthor itself. After a change, the field is
	        // refreshed from that object's password.
	        setPwdWindow = new SetPassword(this, defaultAuthor);
	        setPwdWindow.setVisible(true);
	        
	        if (setPwdWindow.isChanged()) {
	            pwdEntry.setText(defaultAuthor.getPassword());
	            this.validate();
			    this.repaint();
			    
				new HelpDialog4(this, "ADM-10941: "+BltWindow.msgadmresource.getString("10941"), false).setVisible(true);
	        }
	    }
	}
	
	
	/**
	 * Puts the radio selection back to the stored mode after a mode change is declined. A dialog
	 * is shown only when the stored mode differs from radioValue, so each branch picks between the
	 * two other modes. For example, with stored mode 2 and radioValue 0, the first button is
	 * reselected.
	 */
	public void ParseNegativeAnswer(int msg){
	    if (msg == 10945) {
	        if (radioValue == 0) {
	            if (defaultAuthor.getMode() == 2)
	                allowedButton.setSelected(true);
	            else concurrAllowedButton.setSelected(true);
	        } else if (radioValue == 2) {
	            if (defaultAuthor.getMode() == 0)
	                disallowedButton.setSelected(true);
	            else concurrAllowedButton.setSelected(true);
	        } else if (radioValue == 1) {
	            if (defaultAuthor.getMode() == 0)
	                disallowedButton.setSelected(true);
	            else allowedButton.setSelected(true);
	        } 
	    }
	}
	
    /**
     * Carries out the action behind message 10944, deleting the selected row, or 10945, applying
     * radioValue to the default entry.
     */
    public void ParseMessage(int msg) {
    	if (msg == 10944) {
	        detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  	        // The entry comes from the row selected when the delete was confirmed. The code
  	        // assumes a row is selected, which the disabled delete button keeps true while the
  	        // table is empty.
  	        ADMJAuthoriz adm = (ADMJAuthoriz)tablemodel.authorizationList.elementAt(table.getSelectedRow());
	        
	        try{
	            // If the delete fails, the error is shown and the table keeps the row, so it still
	            // matches the stored list.
	            lic.deleteAuth(lic.Lic(), adm.getADMCAuth());
	        }
	        catch(ADMJAcoreException e) {
	            detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		        new HelpDialog4(this, e.getMessage(), true).setVisible(true);
        		return;
	        }
		    
	        // The row is removed only after the stored delete succeeded. Then row 0 is reselected,
	        // or modify and delete are disabled when nothing is left.
	        tablemodel.removeRow(table.getSelectedRow());
		    this.validate();
	        this.repaint();
	        detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        
	        new HelpDialog4(this, "ADM-10930: "+BltWindow.msgadmresource.getString("10930"), false).setVisible(true);
    		if (tablemodel.getRowCount() > 0) 
                table.setRowSelectionInterval(0, 0);
		    else {
		        deleteButton.setEnabled(false);
		        modifyButton.setEnabled(false);
		    }
        } 
        else if (msg == 10945) {
            // Each branch builds a new authorization with the default's user, group and node plus
            // the target mode, and passes it to modifyAuth with the current handle. Modes 0 and 1
            // are sent with an empty password.
            ADMJAuthoriz adm;
                        
            if (radioValue == 0) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                adm = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), "", (byte) 0);
                
                 try{
                    defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), adm);
                 }
                 catch(ADMJAcoreException e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    new HelpDialog4(this, e.getMessage(), true).setVisible(true);
                    
                    // On failure, the radio selection goes back to the button for the stored mode,
                    // which has not changed.
                    if (defaultAuthor.getMode() == 2)
                        allowedButton.setSelected(true);
                    else concurrAllowedButton.setSelected(true);
                    	
                    return;
                 }
                 
                 pwdButton.setEnabled(false);
                 pwdEntry.setText("");
                 // The stored mode is updated only after success, so later comparisons in
                 // actionPerformed and ParseNegativeAnswer use the applied mode.
                 defaultAuthor.setMode((byte) 0);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                 new HelpDialog4(this, "ADM-10941: "+BltWindow.msgadmresource.getString("10941"), false).setVisible(true);
            } 
            else if (radioValue == 2) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Mode 2 keeps the default entry's current password and enables the password
                // button again.
                adm = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), defaultAuthor.getPassword(), (byte) 2);
                
                 try {
                    defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), adm);
                 }
                 catch(ADMJAcoreException e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    new HelpDialog4(this, e.getMessage(), true).setVisible(true);
                    
                    if (defaultAuthor.getMode() == 0)
                        disallowedButton.setSelected(true);
                    else concurrAllowedButton.setSelected(true);
                    	
                    return;
                 }
                 
                 pwdButton.setEnabled(true);
                 defaultAuthor.setMode((byte) 2);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                 new HelpDialog4(this, "ADM-10941: "+BltWindow.msgadmresource.getString("10941"), false).setVisible(true);
            } 
            else if (radioValue == 1) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                adm = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), "", (byte) 1);
                
                 try{
                    defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), adm);
                 }
                 catch(ADMJAcoreException e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    new HelpDialog4(this, e.getMessage(), true).setVisible(true);
                    
                    if (defaultAuthor.getMode() == 0)
                        disallowedButton.setSelected(true);
                    else allowedButton.setSelected(true);
                    	
                    return;
                 }
                 
                 pwdButton.setEnabled(false);
                 pwdEntry.setText("");
                 // Leaving mode 2 disables the password button and clears the displayed password,
                 // matching the empty password sent above.
                 defaultAuthor.setMode((byte) 1);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                 new HelpDialog4(this, "ADM-10941: "+BltWindow.msgadmresource.getString("10941"), false).setVisible(true);
            } 
        }
	}
	
}
