/*
 * Swing page that lets the user pick which cell the configuration uses, through two check boxes,
 * three grouped radio buttons, a combo of cell names, Details and Refresh buttons, and arrows that
 * move between tabs. initCellList fills two parallel vectors from cfg.cfgnsi: cells holds display
 * names and cfgjcell the CFGJCell objects. initCombo and initPage copy the names into the combo
 * and select the entry whose UUID matches cfg.cfgfile.getNcsCell(). Because the combo's selected
 * index is used directly as an index into cfgjcell, the combo order and both vectors must stay
 * aligned. The item and action handlers keep cfg.cfgfile flags and the updatedAny change flags
 * current, and saveNCSConfiguration writes the chosen UUID back. DoCheck waits on this object's
 * monitor until IsTime is true, then loads the list, sets up the page, attaches listeners and puts
 * Scroll7 in place of the Aux tab.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PageSeven extends JPanel implements ItemListener, HelpInspector ,ActionListener 
{
	/**
	 * Details window; actionPerformed creates a new one each time the Details button is pressed.
	 */
	GLBsWindow glbwindow;
	MioAscoltatoreBottoneHelp listenhelp;
	CFGJApp cfg;
	/**
	 * Keeps the CFG-20038 dialog raised by selecting button3 with an empty list to at most one
	 * showing for the life of this page.
	 */
	boolean MessageNotDone = true;
	CFGJCell cfgcell;
	CFGJCell selectedcell;
	JComboBox glbsrvcombo;
	/**
	 * DoCheck blocks on this object's monitor until this reads true; nothing in this class sets
	 * it.
	 */
	public boolean IsTime=false;
	JLabel titlelabel;
	JPanel FirstPanel, LastPanel, LastPanel2, LastPanel3, panel1 ;
	MessageFormat fmt;
	boolean OnlyOnce = true;
	JLabel namelabel;
	CFGQueryPane querypane;
	JTextField Text=null, textfieldname;
	ButtonGroup group;
	JRadioButton button1, button2;
	ImageIcon downIcon, deselectedIcon, downleftIcon, desleftIcon, pressedIcon, pressIcon;
	Image image;
	/**
	 * Verify also calls notifyAll when this is true, but DoCheck's loop re-checks only IsTime, so
	 * such a wakeup just waits again.
	 */
	boolean ChoiceDone = false;
	JButton  Imagebutton, Imageleft, helpbutton, glbsrvbutton, refreshbutton;
	JRadioButton button3;
	JCheckBox llbcheckbox;
	JCheckBox glbcheckbox;
	JLabel bottomlabel;
	/**
	 * Combo display names. Index i here, index i in cfgjcell and combo index i all refer to the
	 * same cell, because both vectors are filled in the same loop iteration.
	 */
	Vector cells = new Vector();
	Vector cfgjcell = new Vector();
	
	/**
	 * Page-local change flag; every handler that sets it also sets cfg.updatedAny.
	 */
	boolean updatedAny=false;
	//variabile del file di config
	String cfg_ncscell_v="333b91c50000.0d.00.00.87.84.00.00.00";
	/**
	 * Holds the result of whichever GenerateUUID call ran last, in saveNCSConfiguration or in
	 * GetSelectedCell.
	 */
	String newUUID;


	/**
     * Builds the NCS page; unless dummy is set, a CellThread loads the cell list.
     */
	public PageSeven(CFGJApp cfg, boolean dummy)
	{
		this.cfg = cfg;
		// FirstPanel goes in CENTER and the navigation/status panel in SOUTH; Reset and
		// RefreshPanel later swap the SOUTH panel.
		setLayout(new BorderLayout());
		FirstPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
    		FirstPanel.setLayout(gridbag);
    		GridBagConstraints c = new GridBagConstraints();
     	
		
		System.out.println("creating  checkboxes in PageSeven");

		// Checkbox
		c.fill = GridBagConstraints.HORIZONTAL;
      		// One constraints object c is reused for every FirstPanel child.
      		// GridBagLayout.setConstraints stores a copy, so changing c afterwards does not affect
      		// components already placed.
      		c.weighty=0.05;
    		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(20,0,10, 5);
	
	llbcheckbox = new JCheckBox(CFGJApp.configresource.getString("NCS_LLBD_CHKBOX"));
	// The mnemonic is the first character of the _ACK resource; an empty resource string would
	// throw StringIndexOutOfBoundsException here.
	llbcheckbox.setMnemonic((CFGJApp.configresource.getString("NCS_LLBD_CHKBOX_ACK")).charAt(0));
	gridbag.setConstraints(llbcheckbox, c);
	FirstPanel.add(llbcheckbox);
	
	System.out.println("(page seven)  dopo add libcheckbox");

	c.fill = GridBagConstraints.HORIZONTAL;
     	c.weighty=0.05;
    	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.WEST;
	c.insets = new Insets(5,0,10, 5);
	
	glbcheckbox = new JCheckBox(CFGJApp.configresource.getString("NCS_ISGLB_CHKBOX"));
	glbcheckbox.setMnemonic((CFGJApp.configresource.getString("NCS_ISGLB_CHKBOX_ACK")).charAt(0));
	gridbag.setConstraints(glbcheckbox, c);
	FirstPanel.add(glbcheckbox);
	
	
	System.out.println("(page seven)  dopo add glcheckbox");
	// Radiobuttons
	group = new ButtonGroup();
	// All three radios share one ButtonGroup, so selecting one deselects the others. Each change
	// therefore fires a DESELECTED event for the old radio and a SELECTED event for the new one.
	button1 = new JRadioButton(CFGJApp.configresource.getString("NCS_NEWGLB_RDBBUT"));
	button1.setMnemonic((CFGJApp.configresource.getString("NCS_NEWGLB_RDBBUT_ACK")).charAt(0));
	group.add(button1);
	button2 = new JRadioButton(CFGJApp.configresource.getString("NCS_ALTGLB_RDBBUT"));
	button2.setMnemonic((CFGJApp.configresource.getString("NCS_ALTGLB_RDBBUT_ACK")).charAt(0));
	group.add(button2);
	button3 = new JRadioButton(CFGJApp.configresource.getString("NCS_REPGLB_RDBBUT"));
	button3.setMnemonic((CFGJApp.configresource.getString("NCS_REPGLB_RDBBUT_ACK")).charAt(0));
	group.add(button3);
	
	// Graphic features
	
	c.fill = GridBagConstraints.NONE;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weighty=0.05;
   	c.insets = new Insets(20,20,10, 5);
	gridbag.setConstraints(button1, c);
	FirstPanel.add(button1);
	System.out.println("(page seven)  dopo add button1");
	
	c.fill = GridBagConstraints.NONE;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weighty=0.05;
   	c.insets = new Insets(5,20,10, 5);
	gridbag.setConstraints(button2, c);
	FirstPanel.add(button2);
	System.out.println("(page seven)  dopo add button2");
	
	c.fill = GridBagConstraints.NONE;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weighty=0.05;
	gridbag.setConstraints(button3, c);
	
	// compareTo tests the whole lower-cased os.name, so button3 is left out of the layout only
	// when the name is exactly "linux". It is still created and grouped, so code that selects it
	// works even when it is not shown.
	if (System.getProperty("os.name").toLowerCase().compareTo("linux")!=0) 
	{
		FirstPanel.add(button3);
		System.out.println("(page seven)  dopo add button3");
	}
	
	// Hides every option when panel1 exists and none of its three server options is selected, or
	// when os.name contains "os/400". hide() is the deprecated form of setVisible(false).
	if (((cfg.panel1 != null) && (!cfg.panel1.nodlicserver.isSelected()) && (!cfg.panel1.netlicserver.isSelected()) && (!cfg.panel1.centregls.isSelected())) || (System.getProperty("os.name").toLowerCase().indexOf("os/400") != -1))
	{
		llbcheckbox.hide();
		glbcheckbox.hide();
		button1.hide();
		button2.hide();
		button3.hide();
	}
	panel1 = new JPanel();
	

	panel1.setBorder(new TitledBorder(LineBorder.
                          createGrayLineBorder(), CFGJApp.configresource.getString("NCS_CURCEL_GROUP"),
                          TitledBorder.LEFT, TitledBorder.TOP));
	 
	// Minimum size of 350 by 200 pixels for the upper area.
	FirstPanel.setMinimumSize(new Dimension(350, 200));

	GridBagLayout gridbag1 = new GridBagLayout();
    	panel1.setLayout(gridbag1);
    	GridBagConstraints c1 = new GridBagConstraints();
     
    
		// Name field
	
	namelabel = new JLabel(CFGJApp.configresource.getString("NCS_SERVER_TEXT"));
	namelabel.setDisplayedMnemonic((CFGJApp.configresource.getString("NCS_SERVER_TEXT_ACK")).charAt(0));
	glbsrvcombo = new JComboBox();

	// Ties the label's mnemonic to the combo, so the key moves focus to the combo.
	namelabel.setLabelFor(glbsrvcombo);

	// actionPerformed recognises combo selection events by comparing against this command.
	glbsrvcombo.setActionCommand("NCS Cell");

	c1.fill = GridBagConstraints.HORIZONTAL;
	c1.gridwidth = 1;
	c1.weighty=0.7;
	c1.weightx=0.8;
	c1.anchor = GridBagConstraints.NORTH;
	c1.insets = new Insets(5,10, 30, 0);
    
	gridbag1.setConstraints(namelabel, c1);
	panel1.add(namelabel);
                
	// REMAINDER ends the row, so the label (gridwidth 1) and the combo share one row.
	c1.gridwidth = GridBagConstraints.REMAINDER;
	c1.insets = new Insets(5,10, 30, 0);
    	gridbag1.setConstraints(glbsrvcombo, c1);
	panel1.add(glbsrvcombo);

	// Details button
	glbsrvbutton = new JButton(CFGJApp.configresource.getString("NCS_DETAIL_PSHBUT"));
	glbsrvbutton.setMnemonic((CFGJApp.configresource.getString("NCS_DETAIL_PSHBUT_ACK")).charAt(0));
	c1.fill = GridBagConstraints.NONE;
	c1.gridwidth = 1;
	c1.weighty=0.3;
	c1.insets = new Insets(10, 10,10, 0);
	c1.anchor = GridBagConstraints.SOUTH;
	gridbag1.setConstraints(glbsrvbutton, c1);
	panel1.add(glbsrvbutton);
	// Details stays disabled until initCombo or initPage finds at least one cell.
	glbsrvbutton.setEnabled(false);
	
	System.out.println("(page seven)  dopo add glbsrvbutton");

	// refresh now button
	refreshbutton = new JButton(CFGJApp.configresource.getString("NCS_REFNOW_PSHBUT"));
	refreshbutton.setMnemonic((CFGJApp.configresource.getString("NCS_REFNOW_PSHBUT_ACK")).charAt(0));
	
	
	c1.gridwidth = GridBagConstraints.REMAINDER;
	c1.insets = new Insets(10, 10,10, 0);
	c1.anchor = GridBagConstraints.SOUTH;
	gridbag1.setConstraints(refreshbutton, c1);
	panel1.add(refreshbutton);
	
	System.out.println("(page seven)  dopo add refreshbutton");
	// Main Page Layout
	c.fill = GridBagConstraints.BOTH;
     	// weighty 0.65 against 0.05 for each check box and radio gives the cell group most of any
     	// extra vertical space.
     	c.weighty=0.65;
    	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.SOUTH;
	c.insets = new Insets(5,10,10, 5);
	gridbag.setConstraints(panel1, c);
	FirstPanel.add(panel1);
	
	System.out.println("(page seven)  dopo add panel1");
	add(FirstPanel, BorderLayout.CENTER);

	// Bottom panel
	
	GridBagLayout gridbag2= new GridBagLayout();
	LastPanel = new JPanel();
    	LastPanel.setLayout(gridbag2);
   
	helpbutton = new JButton(CFGJApp.configresource.getString("NCS_HELP_PSHBUT"));
	helpbutton.setMnemonic((CFGJApp.configresource.getString("NCS_HELP_PSHBUT_ACK")).charAt(0));
	GridBagConstraints c2 = new GridBagConstraints();
	c2.fill = GridBagConstraints.NONE;
    	c2.gridwidth = GridBagConstraints.REMAINDER;
    	c2.anchor =GridBagConstraints.CENTER;
    	c2.insets = new Insets(5, 108, 10, 10);
	gridbag2.setConstraints(helpbutton, c2);
	LastPanel.add(helpbutton);
	
	// Registers the same help id for the page's help key and for the Help button.
	CFGJApp.mainHB.enableHelpKey(this, "C_dNameB", null);
	CFGJApp.mainHB.enableHelpOnButton(helpbutton, "C_dNameB", null);
	
	System.out.println("(page seven)  dopo add helpbutton");

	//Navigation buttons
	
	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
	// Each arrow gets a normal, pressed and disabled icon loaded as a class resource; Control
	// switches the arrows to the disabled icon at either end of the tab list.
	downleftIcon = new ImageIcon(image);
	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));
	pressedIcon = new ImageIcon(image);
	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
	desleftIcon = new ImageIcon(image);
	Imageleft = new JButton(downleftIcon);
	Imageleft.setToolTipText(CFGJApp.configresource.getString("LEFT_TIP"));
	// The action command comes from the LEFT_CHOICE resource, and actionPerformed compares against
	// that same resource string.
	Imageleft.setActionCommand(CFGJApp.configresource.getString("LEFT_CHOICE"));
	Imageleft.addActionListener(this);
	Imageleft.setPressedIcon(pressedIcon);
	Imageleft.setDisabledIcon(desleftIcon);

	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));
	downIcon = new ImageIcon(image);
	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
	deselectedIcon = new ImageIcon(image);
	image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
	pressIcon = new ImageIcon(image);
	Imagebutton = new JButton(downIcon);
	Imagebutton.setToolTipText(CFGJApp.configresource.getString("RIGHT_TIP"));
	Imagebutton.setActionCommand(CFGJApp.configresource.getString("RIGHT_CHOICE"));
	Imagebutton.addActionListener(this);
	Imagebutton.setPressedIcon(pressIcon);
	Imagebutton.setDisabledIcon(deselectedIcon);
	

	c2.anchor = GridBagConstraints.WEST;
	c2.gridwidth = GridBagConstraints.REMAINDER;
	// gridwidth is set to REMAINDER and then to 1, so the label shares a row with the arrows. The
	// 332-pixel right inset pushes the arrows toward the right edge.
	c2.gridwidth = 1;
	c2.insets = new Insets(10, 0, 10, 332);
	bottomlabel = new JLabel(CFGJApp.configresource.getString("NCS_STATOK_TEXT"));
	// A bold 12-point Dialog font is applied only when no font has been chosen in cfg; otherwise
	// the label keeps its default.
	if(cfg.GetChosenFont()==null)
	{
		Font f = new Font("Dialog",Font.BOLD,12);
		bottomlabel.setFont(f);
	}
	gridbag2.setConstraints(bottomlabel, c2);
	LastPanel.add(bottomlabel);
	
	
	c2.fill = GridBagConstraints.NONE;
    	// RELATIVE makes the left arrow next-to-last in the row, and the right arrow's REMAINDER
    	// closes it.
    	c2.gridwidth = GridBagConstraints.RELATIVE;
    	c2.anchor =GridBagConstraints.EAST;
    	c2.insets = new Insets(5, 5, 10, 0);
	gridbag2.setConstraints(Imageleft, c2);
	LastPanel.add(Imageleft);
	

	c2.fill = GridBagConstraints.NONE;
    	c2.gridwidth = GridBagConstraints.REMAINDER;
    	c2.anchor =GridBagConstraints.NORTHEAST;
	gridbag2.setConstraints(Imagebutton, c2);
	LastPanel.add(Imagebutton);

	add(LastPanel, BorderLayout.SOUTH);
	validate();
	// With dummy set, no CellThread starts, so the cell vectors stay empty until initCellList is
	// called another way.
	if(!dummy)
	{
	CellThread temp = new CellThread(this);
	temp.start();
	}

	}

	public boolean CheckRequiredData()
	{
		// Returns false in one case only: a server option qualifies (netlicserver or centregls
		// selected, or nodlicserver with getIsCommunication() > 0), nbsupport is selected, the glb
		// box and button3 are selected, cfgjcell is empty, and cfgfile has StartGLBD false or
		// Create true. Example: netlicserver on, nbsupport on, glb and button3 on, no cells,
		// StartGLBD true, Create false gives true. cfg.panel1 must be non-null.
		if (((cfg.panel1.netlicserver.isSelected()) || (cfg.panel1.centregls.isSelected()))|| ((cfg.panel1.nodlicserver.isSelected()) && (cfg.cfgstate.getIsCommunication() > 0)))
		{
			if(cfg.panel1.nbsupport.isSelected())
			{
				System.out.println("Verifica dati iniziata !!!!!!!!");
				if(glbcheckbox.isSelected())
				{
					if((button3.isSelected()) && (cfgjcell.size() == 0))
					{
						boolean startGLBD = cfg.cfgfile.getStartGLBD();
						boolean create = cfg.cfgfile.getCreate();
						if (!startGLBD || create)
							return false;
					}
				}
			}
		}
		return true;
	}

	public boolean IsTimeNow()
	{
		return IsTime;
	}

	public void Reset()
	{
		// Builds a fresh LastPanel with the same help button, status label and arrows. Adding a
		// component to a new parent removes it from its old one. This method does not remove the
		// current SOUTH panel, so callers remove it first, as RefreshPanel does.
		GridBagLayout gridbag = new GridBagLayout();
		LastPanel = new JPanel();
		LastPanel.setLayout(gridbag);
		GridBagConstraints c2 = new GridBagConstraints();
		
		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.anchor =GridBagConstraints.CENTER;
		c2.insets = new Insets(5, 108, 10, 10);
		gridbag.setConstraints(helpbutton, c2);
		LastPanel.add(helpbutton);
		
		c2.anchor = GridBagConstraints.WEST;
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.gridwidth = 1;
		c2.insets = new Insets(10, 0, 10, 332);
		gridbag.setConstraints(bottomlabel, c2);
		LastPanel.add(bottomlabel);
		
		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.RELATIVE;
		c2.anchor =GridBagConstraints.EAST;
		c2.insets = new Insets(5, 5, 10, 0);
		gridbag.setConstraints(Imageleft, c2);
		LastPanel.add(Imageleft);

		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.anchor =GridBagConstraints.NORTHEAST;
		gridbag.setConstraints(Imagebutton, c2);
		LastPanel.add(Imagebutton);
		
		add(LastPanel, BorderLayout.SOUTH);
		validate();
		this.repaint();
	}

	public void RefreshPanel()
	{
		// The south panel is swapped for LastPanel2, which shows a status text field while the
		// list reloads.
		this.remove(LastPanel);
			//nuovo pannello durante refresh
		GridBagLayout gridbag = new GridBagLayout();
		LastPanel2 = new JPanel();
		LastPanel2.setLayout(gridbag);
		GridBagConstraints c2 = new GridBagConstraints();
		
		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.anchor =GridBagConstraints.CENTER;
		c2.insets = new Insets(5, 108, 10, 10);
		gridbag.setConstraints(helpbutton, c2);
		LastPanel2.add(helpbutton);
		
		
		
		c2.anchor = GridBagConstraints.WEST;
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.gridwidth = 1;
		c2.insets = new Insets(10, 0, 10, 332);
		// A new text field is created on each refresh, with a 14-point bold font when no font has
		// been chosen in cfg.
		Text = new JTextField();
		if(cfg.GetChosenFont()==null)
		{
			Font f = new Font("Dialog",Font.BOLD,14);
			Text.setFont(f);
		}
		gridbag.setConstraints(Text, c2);
		Text.setText(CFGJApp.configresource.getString("STATUS_INFO"));
		LastPanel2.add(Text);
		
		
		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.RELATIVE;
		c2.anchor =GridBagConstraints.EAST;
		c2.insets = new Insets(5, 5, 10, 0);
		gridbag.setConstraints(Imageleft, c2);
		LastPanel2.add(Imageleft);

		c2.fill = GridBagConstraints.NONE;
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.anchor =GridBagConstraints.NORTHEAST;
		gridbag.setConstraints(Imagebutton, c2);
		LastPanel2.add(Imagebutton);

		

		add(LastPanel2, BorderLayout.SOUTH);
		
		this.validate();
		// paint the status text right away, before the cell list is reloaded
		Rectangle r = Text.getBounds(null);
		r.x=0;
		r.y=0;
		Text.paintImmediately(r);
		// Reload the list, remove the status panel, refill the combo from the new vectors, then
		// rebuild the normal south panel. initCombo must run after initCellList, or the combo
		// shows stale names.
		initCellList();
		this.remove(LastPanel2);
		initCombo();
		Reset();
}

	public void initCellList()
	{
		System.out.println("sono in initcelllist ");
	
		try
		{
		
			// The repaint of cfg.tab is queued on the event thread, so when this runs on the event
			// thread it happens only after the current event finishes.
			EventQueue.invokeLater(new Runnable() 
			{
				public void run() 
				{
					cfg.tab.repaint();
				}
			});
			
					
			//update to the ncs cell list
			cfg.cfgnsi.InitNCSCells();
			// Both init calls run before the vectors are cleared, so if either throws, the
			// previous list is kept unchanged.
			cfg.cfgnsi.InitNCSCellsList();
			
		
			cfgjcell.removeAllElements();
			cells.removeAllElements();
		
			// reads cells until NoMoreElementsException ends the list
			while(true)
			{
				
				cfgcell = new CFGJCell();
				
				cfg.cfgnsi.GetNextNCSCell(cfgcell);
				
				cfgjcell.addElement(cfgcell);
			
				cells.addElement((cfgcell.getName()));
			
				System.out.println("Name "+ cfgcell.getName());
				System.out.println ("UUID "+ cfgcell.getUUID());
				System.out.println ("Default Cell"+ cfgcell.getDefault());
			
			}
			
		}
			
		catch (NoMoreElementsException e)
		{
			System.out.println("No more elements");
			
		}
    			
		catch (CFGJCommonException e)
		{
			System.out.println("CFGJCommonException " +e.getMessage());
		}
		
		catch (Exception e)
		{
			
			e.printStackTrace();
		}
	}

	public void initCombo()
	{
		System.out.println("sono dentro initCombo");
		// Rebuilds the combo from cells and selects the cell whose UUID equals
		// cfgfile.getNcsCell(). The search does not stop at a match, so the last match wins. With
		// no match, or a null ini cell, index 0 is selected. Example: UUIDs [a, b, c] with ini
		// value b selects index 1. An empty list shows the CFG-20038 text as the only item and
		// disables Details.
		int index = -1;
				glbsrvcombo.removeAllItems();
				if(cells.size() != 0)
				{
					glbsrvbutton.setEnabled(true);
					for(int i=0; i < cells.size(); i++) glbsrvcombo.addItem(cells.elementAt(i));
						
					for(int i=0; i < cfgjcell.size(); i++)
					{
						
						if(cfg.cfgfile.getNcsCell() == null) 
						{
						}
						else if (((CFGJCell) cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell())) 
						{
							System.out.println("Ho trovato la stessa cella" +i);
							index = i;
						}
					}
					
					if(index == -1) 	//not found in list
					{
						CFGJCell cellbuff = (CFGJCell) cfgjcell.elementAt(0);
						glbsrvcombo.setSelectedIndex(0);
					}
					else glbsrvcombo.setSelectedIndex(index);
					
				}
				else 
				{
					glbsrvcombo.addItem(("CFG-20038:" + CFGJApp.configmsg.getString("CFG-20038")));
					glbsrvbutton.setEnabled(false);
				}
	
				glbsrvcombo.validate();
	
	}


	public void initPage()
	{
		System.out.println("sono in initpage");
		// Sets up the check boxes, radios and combo from cfgfile and the cell vectors; call it
		// after initCellList. When it runs before addListener, as in DoCheck, its setSelected
		// calls fire no itemStateChanged.
		int index = -1;
		
		
		
				glbsrvcombo.removeAllItems();
				// When panel1 is null or the system is OS/400, the server-based check box setup is
				// skipped.
				if((cfg.panel1 == null) || (System.getProperty("os.name").toLowerCase().indexOf("os/400")!= -1))
				{
				
				}
				else
				{ 
					// Any selected server option forces the llb box checked and disabled and
					// writes StartLLBD true. The glb box then mirrors the stored StartGLBD value.
					if((cfg.panel1.nodlicserver.isSelected()) || (cfg.panel1.netlicserver.isSelected()) || (cfg.panel1.centregls.isSelected()))
					{
					System.out.println("un server almeno e' stato selezionato");
					llbcheckbox.setSelected(true);
					cfg.cfgfile.setStartLLBD(true);
					System.out.println(" llbcheckbox selected");
					llbcheckbox.setEnabled(false);
					llbcheckbox.validate();
					glbcheckbox.setSelected(cfg.cfgfile.getStartGLBD());
					llbcheckbox.repaint();
					glbcheckbox.repaint();
					}
					else
					{
						System.out.println("Nessun server selezionato");
					}
				}
				
				
				if(glbcheckbox.isSelected())
				{
					try {
					// A glb_site text file that exists and is in use (UseGlb_siteTxtFile() returns
					// 1) forces button3 and disables the two new-cell radios.
					if (cfg.cfgnsi.HasGlb_siteTxtFile() && (cfg.cfgnsi.UseGlb_siteTxtFile()==1))
					{
						button3.setEnabled(true);
						button3.setSelected(true);
						button1.setEnabled(false);
						button2.setEnabled(false);
						
					}
					else
					{
						// The radio comes from the stored flags: Create with DefaultCell picks
						// button1, Create without DefaultCell picks button2, and no Create picks
						// button3. Exactly one of these holds for any flag pair.
						if((cfg.cfgfile.getDefaultCell() ==true) && (cfg.cfgfile.getCreate()==true))
						{
							button1.setSelected(true);
							System.out.println("button1 selected");
							refreshbutton.setEnabled(false);
						}
						if(cfg.cfgfile.getDefaultCell() ==false && cfg.cfgfile.getCreate()==true )
						{
							if (button2 != null) {
							button2.setSelected(true);
							System.out.println("button2 selected");}
							refreshbutton.setEnabled(false);
						}
						System.out.println("Default cell? "+cfg.cfgfile.getDefaultCell());
						System.out.println("Create= "+cfg.cfgfile.getCreate());
						if(cfg.cfgfile.getCreate()==false)
						{
							if (button3 != null) {
							button3.setSelected(true);
							System.out.println("button3 selected");}
						}
						
						// A new-cell choice has no list to pick from, so the combo shows only the
						// CFG-20035 text and Details is disabled.
						if((button1.isSelected()) || (button2.isSelected()))
						{
							glbsrvcombo.addItem(("CFG-20035:" + CFGJApp.configmsg.getString("CFG-20035")));
							glbsrvcombo.validate();
							glbsrvbutton.setEnabled(false);
							
						}
						
					}
						if (button3.isSelected())
						{
							if(cells.size() != 0)
							{
								for(int i=0; i < cells.size(); i++) glbsrvcombo.addItem(cells.elementAt(i));
						
								
									 for(int i=0; i < cfgjcell.size(); i++)
									 {
										if(cfg.cfgfile.getNcsCell() == null) 
										{
										}
										else if (((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell())) 
										{
											System.out.println("Sto usando la stessa cella " +i);
											index = i;
										}
									}

								// The stored cell is not in the list, so the first cell is
								// selected and both change flags are set, because saving will
								// write a different UUID.
								if(index == -1) 
								{
									CFGJCell cellbuff = (CFGJCell) cfgjcell.elementAt(0);
									glbsrvcombo.setSelectedIndex(0);
									cfg.updatedAny=true;
									updatedAny=true;
									System.out.println("UUID changed **********"+cellbuff.getUUID());
				
								}
								else 
									glbsrvcombo.setSelectedIndex(index);
								
							}
							else
							{
								glbsrvcombo.addItem(("CFG-20038:" + CFGJApp.configmsg.getString("CFG-20038")));
								glbsrvbutton.setEnabled(false);
								glbsrvbutton.repaint();

								HelpDialog2 helpdialog6 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
								helpdialog6.setVisible(true);
							}

							glbsrvcombo.validate();
							glbsrvbutton.setEnabled(cells.size() != 0);
						}
					}
					catch (CFGJCommonException e)
					{
						e.printStackTrace();
					}
				
				}
				else
				{
					// With the glb box unchecked, the radio is chosen by the same flag rule but
					// all three are disabled, so they only display the stored state.
					if((cfg.cfgfile.getDefaultCell() ==true) && (cfg.cfgfile.getCreate()==true))
					{
						button1.setSelected(true);
						System.out.println("button1 selected");
					}
					if(cfg.cfgfile.getDefaultCell() ==false && cfg.cfgfile.getCreate()==true )
					{
						if (button2 != null) {
						button2.setSelected(true);
						System.out.println("button2 selected");}
					}
					if(cfg.cfgfile.getCreate()==false)
					{
						if (button3 != null) {
						button3.setSelected(true);
						System.out.println("button3 selected");}
					}
					
					button1.setEnabled(false);
					button2.setEnabled(false);
					button3.setEnabled(false);
					button1.repaint();
					button2.repaint();
					button3.repaint();
			
					if(cells.size() != 0)
					{
						glbsrvbutton.setEnabled(true);
						System.out.println("details on glb servers enabled");
							
							for(int i=0; i < cells.size(); i++) 
							{
								glbsrvcombo.addItem(cells.elementAt(i));
								
							}
						
							for(int i=0; i < cfgjcell.size(); i++)
                            {
								if(cfg.cfgfile.getNcsCell() == null) 
								{}
								else if (((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell())) 
								{ 
									System.out.println("Sto usando la stessa cella " +i);
									index = i;
								}
							}

							if(index==-1) 
							{
								CFGJCell cellbuff = (CFGJCell) cfgjcell.elementAt(0);
								glbsrvcombo.setSelectedIndex(0);
								cfg.updatedAny=true;
								updatedAny=true;
								System.out.println("UUID changed **********"+cellbuff.getUUID());
				
							}
							else 
								glbsrvcombo.setSelectedIndex(index);
								
					}
					else
					{
						// No cells while the llb box is checked: after the CFG-20038 dialog, the
						// page switches to the glb box with button2 (new alternate cell), enables
						// the radios and writes StartGLBD true. With no cells the combo has
						// nothing to select.
						glbsrvbutton.setEnabled(false);
						if(llbcheckbox.isSelected())
						{
							HelpDialog2 helpdialog5 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
							helpdialog5.setVisible(true);
							button2.setSelected(true);
							glbcheckbox.setSelected(true);
							cfg.cfgfile.setStartGLBD(true);
							button1.setEnabled(true);
							button2.setEnabled(true);
							button3.setEnabled(true);
							glbsrvcombo.removeAllItems();
							glbsrvcombo.addItem(("CFG-20035:" + CFGJApp.configmsg.getString("CFG-20035")));
							glbsrvcombo.validate();
							refreshbutton.setEnabled(false);
							refreshbutton.validate();
							cfg.updatedAny=true;
							updatedAny=true;
						
						}
					}
	
					glbsrvcombo.validate();
		}

	}

	public void addListener()
	{
		
		// Called after initPage so that initPage's own selections do not reach the handlers. The
		// refresh button is attached with no null check because the constructor always creates it.
		if(llbcheckbox!= null)
		{
			llbcheckbox.addItemListener(this);
		}
		if(glbcheckbox!= null)
		{
			glbcheckbox.addItemListener(this);
		}
		if(button1!= null)
		{
			button1.addItemListener(this);
		}
		if(button2!= null)
		{
			button2.addItemListener(this);
		}
		if(button3!= null)
		{
			button3.addItemListener(this);
		}
		if(glbsrvbutton!= null)
		{
			glbsrvbutton.addActionListener(this);
		}
		if(glbsrvcombo!= null)
		{
			glbsrvcombo.addActionListener(this);
		}
		refreshbutton.addActionListener(this);
		
	}

	public void itemStateChanged(ItemEvent e) {
	System.out.println("itemstatechanged in PageSeven");
	// The glb and llb checks are separate ifs, and the three radios form an else-if chain. A check
	// box or radio fires with itself as the event item, so equals identifies the source.
	int index = -1;
	if(e.getItem().equals(glbcheckbox))
	{
	
		// Any toggle of the glb box marks the page changed, including unchecking it.
		cfg.updatedAny=true;
		updatedAny=true;

		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			//init all buttons + refresh
			cfg.cfgfile.setStartGLBD(true);
			button1.setEnabled(true);
			button2.setEnabled(true);
			button3.setEnabled(true);
			button1.repaint();
			button2.repaint();
			button3.repaint();
			
			if(cfgjcell.size()> 0)
			{
				// Details makes sense only for a listed cell, so it is enabled only when cells
				// exist and neither new-cell radio is selected.
				if(!button1.isSelected() && !button2.isSelected())	
					glbsrvbutton.setEnabled(true);	 
				else
					glbsrvbutton.setEnabled(false);
			}
			else
					glbsrvbutton.setEnabled(false);
			glbsrvbutton.repaint();
			
			if((button1.isSelected()) || (button2.isSelected()))
			{
				glbsrvcombo.removeAllItems();
				glbsrvcombo.addItem(("CFG-20035:" + CFGJApp.configmsg.getString("CFG-20035")));
				glbsrvcombo.validate();
				refreshbutton.setEnabled(false);
				refreshbutton.validate();
			}

		}
		else
		{
			System.out.println("glbd not selected");
			// Unchecking writes StartGLBD false, disables the radios and re-enables Refresh.
			cfg.cfgfile.setStartGLBD(false);
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button1.repaint();
			button2.repaint();
			button3.repaint();
			if(cfgjcell.size() > 0)
				glbsrvbutton.setEnabled(true);
			refreshbutton.setEnabled(true);
			glbsrvbutton.validate();
			refreshbutton.validate();
			glbsrvbutton.repaint();
			refreshbutton.repaint();
			System.out.println("cfg.cfgfile.getNcsCell() "+cfg.cfgfile.getNcsCell());
			
			// With no stored cell and an empty list, the box is re-checked. That re-enters this
			// handler with SELECTED, and the following button2.setSelected fires button2's
			// SELECTED branch, so the combo ends up showing the CFG-20035 text.
			if (cfg.cfgfile.getNcsCell()==null)
			{
				glbsrvcombo.removeAllItems();
				if (cells.size()==0) 
				{
					HelpDialog2 helpdialog4 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
					helpdialog4.setVisible(true);
					glbcheckbox.setSelected(true);
					button2.setSelected(true);
					return;
					

				}
				// With no stored cell there is nothing to match, so the combo keeps the default
				// selection, its first item.
				for(int i=0; i < cells.size(); i++) 
				{
					glbsrvcombo.addItem(cells.elementAt(i));
					
				}
			}
			else
			{
				glbsrvcombo.removeAllItems();
				if (cells.size()!=0) 
				{
					for(int i=0; i < cells.size(); i++) 
					{
						glbsrvcombo.addItem(cells.elementAt(i));
						
					}
					
					for(int i=0; i < cfgjcell.size(); i++)
					{
						if(cfg.cfgfile.getNcsCell() == null) 
						{
						}
						else if (((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell())) 
						{ 
		
							System.out.println("Sto usando la stessa cella " +i);
							index = i;
						}
					}
			
					System.out.println("get selected index" + glbsrvcombo.getSelectedIndex());
					
					// The stored cell is matched as in initCombo, falling back to index 0.
					if(index==-1) glbsrvcombo.setSelectedIndex(0);
						else 
							glbsrvcombo.setSelectedIndex(index);
					
				}
				else
				{
					// An empty list while a server option and the llb box are selected cannot work
					// without the glb box, so the code reverts to glb with button2 after the
					// dialog.
					if(((cfg.panel1.nodlicserver.isSelected()) || (cfg.panel1.netlicserver.isSelected()) || (cfg.panel1.centregls.isSelected())) && (llbcheckbox.isSelected()))
					{
						HelpDialog2 helpdialog3 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
						helpdialog3.setVisible(true);
						button2.setSelected(true);
						glbcheckbox.setSelected(true);
						return;
					}
				}
			}
			glbsrvcombo.repaint();
			glbsrvcombo.validate();
			
		}
		
	}

	if(e.getItem().equals(llbcheckbox))
	{
		cfg.updatedAny=true;
		updatedAny=true;
		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			cfg.cfgfile.setStartLLBD(true);
			// Checking the llb box with no cells and no glb box cannot work, so after the dialog
			// the code forces glb with button2; the setSelected calls re-enter this handler.
			if (cells.size()==0)
			{
				if(!glbcheckbox.isSelected())
				{
				HelpDialog2 helpdialog2 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
				helpdialog2.setVisible(true);
				glbcheckbox.setSelected(true);
				button2.setSelected(true);
				
				return;	
				}
			}
			
		}
		else
		{	
			cfg.cfgfile.setStartLLBD(false);
			// Unchecking the llb box refills the combo and reselects the stored cell, or index 0;
			// with no cells only the CFG-20038 text is shown.
			glbsrvcombo.removeAllItems();
			if (cells.size()!=0) 
			{
				for(int i=0; i < cells.size(); i++) 
				{
					glbsrvcombo.addItem(cells.elementAt(i));
					
				}
					
				for(int i=0; i < cfgjcell.size(); i++)
				{
					if(cfg.cfgfile.getNcsCell() == null) 
					{
					}
					else if (((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell())) 
					{ 
		
						System.out.println("Sto usando la stessa cella del i4ls.ini ->" +i);
						index = i;
					}
				}
			
				if(index==-1) glbsrvcombo.setSelectedIndex(0);
						else 
							glbsrvcombo.setSelectedIndex(index);
					
			}
			else
			{
				glbsrvcombo.addItem(("CFG-20038:" + CFGJApp.configmsg.getString("CFG-20038")));
			}

		}
	}

	if(e.getItem().equals(button1))
	{
		cfg.updatedAny=true;
		updatedAny=true;
		// Only SELECTED is handled for button1 and button2. The DESELECTED event of the radio
		// losing the selection is ignored, because the newly selected radio's event does the work.
		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			glbsrvcombo.removeAllItems();
			glbsrvcombo.addItem(("CFG-20035:" + CFGJApp.configmsg.getString("CFG-20035")));
			glbsrvcombo.validate();
			glbsrvbutton.setEnabled(false);
			refreshbutton.setEnabled(false);
			 glbsrvbutton.validate();
			 refreshbutton.validate();
			 glbsrvbutton.repaint();
			 refreshbutton.repaint();
		}
	}

	else if(e.getItem().equals(button2))
	{
		cfg.updatedAny=true;
		updatedAny=true;
		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			glbsrvcombo.removeAllItems();
			glbsrvcombo.addItem(("CFG-20035:" + CFGJApp.configmsg.getString("CFG-20035")));
			glbsrvcombo.validate();
			glbsrvbutton.setEnabled(false);
			refreshbutton.setEnabled(false);
			glbsrvbutton.validate();
			refreshbutton.validate();
			glbsrvbutton.repaint();
			refreshbutton.repaint();
		}
	}

	else if(e.getItem().equals(button3))
	{
		cfg.updatedAny=true;
		updatedAny=true;
		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			// Details is enabled only when there are cells to show details for.
			if(cfgjcell.size()> 0)
				glbsrvbutton.setEnabled(true);
			else
				glbsrvbutton.setEnabled(false);
			refreshbutton.setEnabled(true);
			glbsrvbutton.validate();
			refreshbutton.validate();
			glbsrvbutton.repaint();
			refreshbutton.repaint();
			// After removeAllItems the combo has no selection, and adding the first item makes it
			// the selected one. So the first listed cell is selected, not the stored one, and the
			// change flag is set.
			glbsrvcombo.removeAllItems();

			if(cells.size()!= 0)
			{
				for(int i=0; i < cells.size(); i++) glbsrvcombo.addItem(cells.elementAt(i));
				updatedAny=true;
			}
			else
			{
					
				glbsrvcombo.addItem(("CFG-20038:" + CFGJApp.configmsg.getString("CFG-20038")));
				if (MessageNotDone)
				{
					HelpDialog2 helpdialog5 = new HelpDialog2(cfg, "CFG-20038: " + CFGJApp.configmsg.getString("CFG-20038"), false);
					helpdialog5.setVisible(true);
					MessageNotDone = false;
				}
			}

			glbsrvcombo.validate();
		}
	}
	
	}

	public void actionPerformed(ActionEvent e)
	{
		System.out.println("action performed in page seven");
		// Independent ifs compare the command with each known one. A JButton with no explicit
		// command reports its label, so Details and Refresh are recognised by their resource text.
		if ((e.getActionCommand()).equals(glbsrvcombo.getActionCommand()))
		{
				cfg.updatedAny=true;
				updatedAny=true;
				System.out.println("Cella cambiata");
		}

		if ((e.getActionCommand()).equals(CFGJApp.configresource.getString("NCS_DETAIL_PSHBUT")))
		{
			// The combo index addresses cfgjcell directly. This relies on the combo holding
			// exactly the names from cells, in order, and Details being enabled only when cells
			// exist.
			selectedcell = (CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
			// The main window is disabled while the details window opens; this method does not
			// re-enable it.
			cfg.setEnabled(false);
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			glbwindow = new GLBsWindow(cfg, selectedcell);
			glbwindow.show();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		if ((e.getActionCommand()).equals(CFGJApp.configresource.getString("NCS_REFNOW_PSHBUT")))
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			RefreshPanel();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		}
		if ((e.getActionCommand()).equals(CFGJApp.configresource.getString("RIGHT_CHOICE")))
		{
			System.out.println(" Button !!!!!!!!!");
			// The arrows move one tab right or left. Control disables the arrow at either end,
			// which keeps index±1 within range.
			int index = cfg.tabbedPane.getSelectedIndex();
			cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index +1));
		}
		if ((e.getActionCommand()).equals(CFGJApp.configresource.getString("LEFT_CHOICE")))
		{
			System.out.println(" Button !!!!!!!!!");
			int index = cfg.tabbedPane.getSelectedIndex();
			cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index-1));
		}
	}


	// Modify .ini file
	
	public boolean saveNCSConfiguration()
	{
	
		// Writes the chosen cell to cfgfile and configures cfgnsi with its UUID. glb checked:
		// button1 uses the fixed UUID, button2 a newly generated one, and button3 the listed cell.
		// glb unchecked: the listed cell, or the fixed UUID when the list is empty. Returns false
		// only when the first block throws CFGJCommonException, after showing its message.
		CFGJCell cellbuff= null;
		try
		{
			if (glbcheckbox.isSelected())
			{
				if (button1.isSelected())
				{
					if((cfg != null) && (cfg.cfgnsi != null))
					{

						System.out.println("new default cell " + cfg_ncscell_v);
						// In the glb branches cfgfile is updated before Configure, so cfgfile
						// holds the new UUID even when Configure throws.
						cfg.cfgfile.setNcsCell(cfg_ncscell_v);
						cfg.cfgnsi.Configure(cfg_ncscell_v);
						cfg.cfgfile.setDefaultCell(true);
						cfg.cfgfile.setCreate(true);

					}
				}
				else
				{
					if (button2.isSelected())
					{
						if((cfg != null) && (cfg.cfgnsi != null))
						{
							newUUID = cfg.cfgnsi.GenerateUUID();
							System.out.println("new alternate cell " + newUUID);
							cfg.cfgfile.setNcsCell(newUUID);
							cfg.cfgnsi.Configure(newUUID);
							cfg.cfgfile.setDefaultCell(false);
							cfg.cfgfile.setCreate(true);
						}
					}
					else
					{
						if (button3.isSelected()) 
						{
							if ((cfg != null) && (cfgjcell.size()> 0) && (cfg.cfgnsi != null))
							{
								cellbuff = (CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
								System.out.println("uuid " + cellbuff.getUUID());
								cfg.cfgfile.setNcsCell(cellbuff.getUUID());
											
								cfg.cfgnsi.Configure(cellbuff.getUUID());
														
											
								cfg.cfgfile.setCreate(false);
								String buffer;
								// The replica host is the combo text before the first '('.
								// Example: "alpha(1)" gives host "alpha" with DefaultCell true,
								// while "beta" gives host "beta" with DefaultCell false.
								buffer = (String)glbsrvcombo.getSelectedItem();
								int index;
								index = buffer.indexOf('('); // primo pto ( in buffer
											
								if(index != -1)
								{
									cfg.cfgfile.setReplicaHostName(buffer.substring(0, index));
									cfg.cfgfile.setDefaultCell(true);
								}
								else
								{
									cfg.cfgfile.setReplicaHostName(buffer);
									cfg.cfgfile.setDefaultCell(false);
								}
							}	
						}
					}
				}
			}
			else
			{
				if((cfg != null) && (cfg.cfgnsi != null))
				{
					if(cfgjcell.size()> 0)
					{
						cellbuff = (CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
						System.out.println("uuid to save= " + cellbuff.getUUID());
						// Here Configure runs first, so if it throws, cfgfile keeps its previous
						// cell.
						cfg.cfgnsi.Configure(cellbuff.getUUID());
						cfg.cfgfile.setNcsCell(cellbuff.getUUID());
					}
					else {
                        System.out.println("uuid to save= " + cfg_ncscell_v);
						cfg.cfgnsi.Configure(cfg_ncscell_v);
						cfg.cfgfile.setNcsCell(cfg_ncscell_v);
                    }
				}
			}
	
		}
			
			
		catch (CFGJCommonException e)
		{
			HelpDialog2 helpdialog = new HelpDialog2(cfg, e.getMessage(), true);
			helpdialog.setVisible(true);
			return false;
		}
	
		try{
		// cellbuff is non-null with the glb box checked only after a listed cell was saved through
		// button3. In that case a glb_site use flag of 1 is reset to 0; failures are only printed.
		if ((cellbuff != null) && (glbcheckbox.isSelected()))
			{
				if (cfg.cfgnsi.UseGlb_siteTxtFile()==1) 
					cfg.cfgnsi.SetUseGlb_siteTxtFile(0);
			}
		}
		catch (CFGJCommonException e)
		{
			e.printStackTrace();
		}
	
	return true;
	}

	public void UpdateLLBbox() 
	{

		// Outside OS/400, any selected server option forces the llb box checked and disabled;
		// otherwise it is unchecked and its enabled state is left as is. With listeners attached,
		// each state change runs itemStateChanged, which writes StartLLBD and sets the change
		// flags.
		if (System.getProperty("os.name").toLowerCase().indexOf("os/400") == -1) 
		{
			if ((cfg.panel1.nodlicserver.isSelected()) || (cfg.panel1.netlicserver.isSelected()) || (cfg.panel1.centregls.isSelected()))
			{
				llbcheckbox.setSelected(true);
				llbcheckbox.setEnabled(false);
				llbcheckbox.validate();
			}
			else
			{
				llbcheckbox.setSelected(false);
				llbcheckbox.validate();	
			}
		} 

	}
	//buttons of navigation control
	public void Control()
	{
			// The arrows are enabled from Scroll7's position among the tabs: right is disabled on
			// the last tab and left on the first.
			if(cfg.tabbedPane.indexOfComponent(cfg.Scroll7)==cfg.tabbedPane.getTabCount()-1)
				Imagebutton.setEnabled(false);
			else
				Imagebutton.setEnabled(true);
		
			if(cfg.tabbedPane.indexOfComponent(cfg.Scroll7)== 0)
				Imageleft.setEnabled(false);
			else
				Imageleft.setEnabled(true);
			repaint();
			cfg.Scroll7.repaint();
	}

	public void DoChoice()
	{
		System.out.println("Choice taken");
		// Shows a wait cursor, disables the main window and asks the CFG-20905 question, with the
		// glb_site file value as the {0} parameter. cfg is re-enabled only in ParseMessage or
		// ParseNegativeAnswer, for code 20905.
		int page = cfg.tab.indexOfComponent(cfg.Scroll7);
		cfg.tab.getComponentAt(page).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		cfg.tab.getComponentAt(page).repaint();
		cfg.setEnabled(false);
		fmt = new MessageFormat(CFGJApp.configmsg.getString("CFG-20905"));
		Object[] param1={cfg.cfgnsi.Glb_SiteTxtFile()};	

		NewHelpDialog newhelpdialog = new NewHelpDialog(cfg, this, "CFG-20905: " +fmt.format(param1));
		newhelpdialog.setVisible(true);
	
	}

	public void ParseNegativeAnswer(int message_code)
	{ 
		// For code 20905: the use flag is set to 2 and the glb_site file is deleted, with failures
		// only printed. Then Scroll7's tab is replaced by the Aux tab appended at the end and
		// selected, and a new CellThread is started.
		if(message_code==20905)
		{
			updatedAny=true;
			cfg.updatedAny=true;
			cfg.setEnabled(true);

			try
			{
				cfg.cfgnsi.SetUseGlb_siteTxtFile(2);
				System.out.println(" glb_sitenumber = "+cfg.cfgnsi.UseGlb_siteTxtFile());
				cfg.cfgnsi.DeleteGlb_siteTxtFile();
				System.out.println(" glb_sitenumber = "+cfg.cfgnsi.UseGlb_siteTxtFile());
			}
			catch(CFGJCommonException e)
			{
				e.printStackTrace();
			}
		
			cfg.tabbedPane.removeTabAt(cfg.tabbedPane.indexOfComponent(cfg.Scroll7));
			cfg.tabbedPane.addTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null, cfg.Aux); 
			int page = cfg.tab.indexOfComponent(cfg.Aux);
			cfg.tabbedPane.setSelectedIndex(page);
			cfg.tab.getComponentAt(page).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			cfg.tab.getComponentAt(page).repaint();
			CellThread temp = new CellThread(this);
			temp.start();
		}
	}

	public void ParseMessage(int i)
	{
		// For code 20905: the use flag is set to 1 and the page is rebuilt. initPage then takes
		// its glb_site branch when the file exists and the flag reads back as 1, forcing button3.
		if( i == 20905)
		{
			updatedAny=true;
			cfg.updatedAny=true;
			cfg.setEnabled(true);
			try
			{
				cfg.cfgnsi.SetUseGlb_siteTxtFile(1);
			
			}
			catch(CFGJCommonException e)
			{
				e.printStackTrace();
			}
		
			initCellList();
			try
			{
				System.out.println(" glb_sitenumber dopo initcelllist = "+cfg.cfgnsi.UseGlb_siteTxtFile());
			}
			catch(CFGJCommonException e)
			{
				e.printStackTrace();
			}
			
			initPage();
			addListener();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			this.validate();
			this.repaint();
		
			return;
		}
	}

	public boolean CheckDBchanges()
	{
		// True when the selected cell's UUID differs from the stored one, ignoring case. A null
		// cell, such as button3 with an empty list, gives false. For button2 with no existing
		// configuration, GetSelectedCell generates a new UUID, so the result is true, as it is
		// when no cell is stored yet.
		String uuid;
		boolean returnvalue = false;
		CFGJCell cell = GetSelectedCell();
		if(cell == null) 
		{
			System.out.println("Null cell!!!!!!!!!!!");
			return false;
		}
		uuid = cell.getUUID();
		if (!uuid.equalsIgnoreCase(cfg.cfgfile.getNcsCell()))
		{
			returnvalue = true;
			System.out.println(" UUID Changed !!");
		}
		else
			System.out.println("UUID Not changed");

		return returnvalue;
	}
	public synchronized void DoCheck()
	{
		// wait releases the monitor so Verify can enter and notify. The loop re-tests the flag
		// after every wakeup, including ones from ChoiceDone or interruption.
		while(!IsTimeNow())
		{
			try
			{
				this.wait();
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		// The page is loaded and set up while the Aux placeholder still occupies the tab. Scroll7
		// is then inserted at the same index, so the tab order is kept, and NCSInitilaized is set.
		int page = cfg.tab.indexOfComponent(cfg.Aux);
		cfg.tab.getComponentAt(page).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		cfg.tab.getComponentAt(page).repaint();
		initCellList();
		try
		{
			System.out.println(" glb_sitenumber dopo initcelllist = "+cfg.cfgnsi.UseGlb_siteTxtFile());
		}
		catch(CFGJCommonException e)
		{
			e.printStackTrace();
		}
			
		initPage();
		addListener();
		// replace the placeholder tab with this page
		cfg.tab.removeTabAt(page);
		cfg.tab.insertTab(CFGJApp.configresource.getString("NCS_TAB_TEXT"), null, cfg.Scroll7, null, page);
		System.out.println("Ho sostituito aux page con pageSeven-> adesso seleziono il nuovo tab");
			
		cfg.tab.setSelectedComponent(cfg.Scroll7);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		cfg.NCSInitilaized = true;
		this.repaint();
	}

	public synchronized void Verify()
	{
		// notifyAll needs this object's monitor, hence synchronized. Waiters are woken when either
		// IsTime or ChoiceDone is true.
		if(IsTimeNow())
			this.notifyAll();
		else
			if(ChoiceDone) 
				this.notifyAll();
	}

	public CFGJCell GetSelectedCell()
	{
		// Picks the cell that saving would use, without writing anything. glb unchecked: the
		// listed cell, or a new cell with the fixed UUID. button1: the stored UUID when a default
		// create is already configured, otherwise the fixed one. button2: the stored UUID when an
		// alternate create is configured, otherwise a newly generated one. button3: the listed
		// cell, or null when the list is empty or no radio is selected.
		CFGJCell cellbuff = null;
		if(glbcheckbox.isSelected() == false)
		{
			if(cfgjcell.size()> 0)
			{
				cellbuff =  (CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
			}
			else
			{
                cellbuff = new CFGJCell();
                cellbuff.setUUID(cfg_ncscell_v);
            }
		}
		else
		{
			boolean startGLBD = cfg.cfgfile.getStartGLBD();
			// Example: StartGLBD true, DefaultCell false and Create true with button2 selected
			// returns the stored UUID, so no new UUID is generated.
			boolean defaultvalue = cfg.cfgfile.getDefaultCell() ;
			boolean create = cfg.cfgfile.getCreate() ;

		
			if(button1.isSelected())
			{
				// a default cell to be created is already configured: keep its UUID
				if (startGLBD && defaultvalue && create)
				{
					cellbuff = new CFGJCell();
					cellbuff.setUUID(cfg.cfgfile.getNcsCell());
					return cellbuff;
				}
				else
				{
					cellbuff = new CFGJCell();
					cellbuff.setUUID(cfg_ncscell_v);
				}
			}
			else if(button2.isSelected())
			{
				// an alternate cell to be created is already configured: keep its UUID
				if (startGLBD && create && !defaultvalue)
				{
					cellbuff = new CFGJCell();
					cellbuff.setUUID(cfg.cfgfile.getNcsCell());
					return cellbuff;
				}
				else
				{
					if((cfg != null) && (cfg.cfgnsi != null))
					{
						newUUID = cfg.cfgnsi.GenerateUUID();
						cellbuff = new CFGJCell();
						cellbuff.setUUID(newUUID);
					}

				}
			}
			else
			{
					
				if (button3.isSelected()) 
				{
					if (cfgjcell.size()> 0)
						cellbuff =  (CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
				}
			}
		}
		return cellbuff;
	}

}
