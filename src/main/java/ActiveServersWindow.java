/*
 * Builds one of three dialogs, chosen by the id passed in: a list of every server, the members of
 * a cluster, or the members of a cluster with shared licence figures for a product and licence.
 * Both constructors set modality and hand off to MakeWindow. MakeWindow sizes and centres the
 * dialog and creates the table model, columns and renderers. It then fills rows from an ADMJSnap
 * until that snapshot throws NoMoreElementsException, and lays out a menu bar, a count label and
 * the table. Only the cluster view (35000) gets activate and deactivate actions;
 * setEnabledMenuItems rechecks them on every mouse click, press and release. actionPerformed joins
 * or leaves the cluster through the snapshot kept from loading and then replaces the affected row;
 * a guarded leave finishes later in ParseMessage.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

//Dialog listing the active servers (id 32000), the members of a cluster (id 35000)
//or the members of a cluster with their licences (id 35001).
public class ActiveServersWindow extends JDialog implements HelpInspector,
     ActionListener, MouseListener{

  /**
   * Owner passed to MakeWindow; its runtime type must match the id: BltWindow for 32000,
   * ClusterWindow for 35000, DetailsWindow for 35001, or the casts in MakeWindow throw
   * ClassCastException.
   */
  Container owner;
  /**
   * Read by setEnabledMenuItems for the IsMainUser check; it is set only for ids 32000 and 35000.
   */
  BltWindow bltwindow;
  ClusterWindow clusterwindow;	
  /**
   * Member chosen by the last deactivate action; ParseMessage reads it later, so it must still
   * hold that member when the warning is confirmed.
   */
  ADMJSvr server;
  private ConcurrWindow concurrwindow;
  
  /**
   * Index of the row being joined or left, saved before the row is deleted and reinserted;
   * ParseMessage reuses it for the confirmed leave.
   */
  int selectedrow; 
    	
  private String panelTitle;
  private String detailsTitle;
  
  private JMenuBar menubar;
  private JMenu selected;
  private JMenuItem activate;
  private JMenuItem deactivate;
  private JMenu help;
  private JMenuItem helpitem;
  private JPopupMenu popup;
  private JMenuItem activatePop; 
  private JMenuItem deactivatePop; 
  private JMenu helpPop;
  private JMenuItem helpitemPop;
    	
  private TableColumn iconCnrCol;
  private TableColumn serverIconCnrCol;  	
  private TableColumn serverNameCnrCol;	  	
  private TableColumn serverStatusCnrCol;	
  private TableColumn serverShareCnrCol;
  private TableColumn targetTypeCnrCol;
  private TableColumn targetIDCnrCol;
  private TableColumn serverTypeCnrCol;
  private TableColumn annotationCnrCol;
  private TableColumn sharedLicCnrCol;
  private TableColumn sharedUseLicCnrCol;
    	
  private JTable table; 
  private TableModelServer tablemodelserver;
  private TableModelDetailsCluster tablemodelcluster;
  private TableModelDetailsLicCluster tablemodeldetailscluster;
  private JScrollPane scrollpane1;
  private Dimension size; 
  /**
   * Snapshot that loaded the rows; kept so that HalJoin and HalLeave run on the same object later.
   */
  private ADMJSnap  pADMJSnap;
  private ADMJSvr   pADMJSvr;
  private ADMJHost   pADMJHost;
  private ADMJClst cluster_;
  private ADMJVPrd pADMJVPrd;
  private long pADMCLic; 
	  	
  private ImageIcon servericon;
  private Image image;
  private int servercount;
  
  private JPanel panel = new JPanel();
  private JLabel statusTotal;
  int id;
  /**
   * Set to true after each successful join or leave.
   */
  private boolean IsChanged;
  /**
   * Number of elements fetched while loading; it is shown in the status label.
   */
  private int iNum;
  private MessageFormat fmt;
  private BltQueryPane querypane;
  
  /**
   * Here the owner is a dialog; the JFrame overload below differs only in owner type. Modality is
   * off when the os.name property equals IRIX, ignoring case, and on otherwise.
   */
  public ActiveServersWindow(JDialog frame, int id, ADMJClst cluster, ADMJVPrd pADMJVPrd, long pADMCLic){
    super(frame);
    if(System.getProperty("os.name").equalsIgnoreCase("IRIX")){
      setModal(false);			    		
    }else{
      setModal(true);
    }//end else  
    MakeWindow(frame, id, cluster, pADMJVPrd, pADMCLic);    	
  }//ActiveServersWindow()
    
  public ActiveServersWindow(JFrame frame, int id, ADMJClst cluster, ADMJVPrd pADMJVPrd, long pADMCLic){
    super(frame);
    if(System.getProperty("os.name").equalsIgnoreCase("IRIX")){
      setModal(false);			    		
    }else{
      setModal(true);
    }//end else   	
    MakeWindow(frame, id, cluster, pADMJVPrd, pADMCLic);    	
  }//ActiveServersWindow()
	
  /**
   * Must run once, from a constructor, because every later method reads the table, models and
   * menus it creates. id must be 32000, 35000 or 35001, since no other value creates a table.
   */
  public void MakeWindow(Container owner, int id, ADMJClst cluster, ADMJVPrd pADMJVPrd, long pADMCLic){
    this.owner = owner;
    this.cluster_ = cluster;
    this.pADMJVPrd = pADMJVPrd;
    this.pADMCLic = pADMCLic;
    this.id = id;
    iNum = 0;    
    IsChanged = false;
    // The dialog takes half of each screen dimension; on a 1280x1024 screen it is 640x512 and is
    // placed at (320, 256), which centres it.
    size = Toolkit.getDefaultToolkit().getScreenSize();	  	
    setSize(new Float(size.width * .5).intValue(), 
    new Float(size.height * .5).intValue());
    
    if(this.id == 32000){
      // Each cast fixes the owner type expected for its id; a mismatched owner throws
      // ClassCastException here.
      bltwindow = (BltWindow) owner;
      Dimension dlgSize = getSize();	
      setLocation((int) ((size.getWidth() - dlgSize.getWidth()) / 2.0), 
      (int) ((size.getHeight() - dlgSize.getHeight()) / 2.0)); 
    }else{
      if(this.id == 35000){
        clusterwindow = (ClusterWindow) owner;
      	// The cluster view takes its parent's BltWindow so that setEnabledMenuItems can ask
      	// IsMainUser.
      	bltwindow = clusterwindow.bltWindow;
        Dimension dlgSize = getSize();	
        setLocation((int) ((size.getWidth() - dlgSize.getWidth()) / 2.0), 
        (int) ((size.getHeight() - dlgSize.getHeight()) / 2.0)); 
      }else{
      	if(this.id == 35001){
          // The licence view takes the owner's concurrContainer and sets no bltwindow.
          concurrwindow = ((DetailsWindow) owner).concurrContainer;
          Dimension dlgSize = getSize();	
          setLocation((int) ((size.getWidth() - dlgSize.getWidth()) / 2.0), 
          (int) ((size.getHeight() - dlgSize.getHeight()) / 2.0)); 		
      	}//end if for 35001
      }//end else
    }//end else for  if(id == 32000){
  	
  	
    // The default close action is off, so closing goes only through the WindowCloser registered
    // next.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowCloser(this));
    
    if(this.id == 35000){
      panelTitle = BltWindow.bltresource.getString("CLUSTER_DETAILS_WINDOW") + 
      " " + this.cluster_.getName();
      setTitle(panelTitle);  	
    }//end if for 35000
    else{
      if(this.id == 35001){
      	panelTitle = BltWindow.bltresource.getString("CLUSTER_DETAILSLIC_WINDOW") + 
        " " + this.cluster_.getName();
    	setTitle(panelTitle);  	
      }else{
        if(this.id == 32000){
      	  panelTitle = BltWindow.bltresource.getString("ACTIVE_SERVER_WINDOW");
    	  setTitle(panelTitle);  	
        }//end if for 32000
      }//end else if for 35001 id
    }//end else if for 35000 id
    
    // One instance of each renderer is shared by all columns and rows; each holds this dialog.
    TableCellRenderer nameRendererCellRenderer = new ServerNameRenderer(this);
    TableCellRenderer iconRendererCellRenderer = new ServerIconRenderer(this);
    TableCellRenderer cellRendererDefault      = new DefaultCellRenderer(this);
    TableCellRenderer headerRendererCellRenderer = new HeaderCellRenderer(this);
    
    if(this.id == 32000){	
      tablemodelserver = new TableModelServer();
      table = new JTable(tablemodelserver);
      // Columns are picked by counting back from the model's last column, so with a five-column
      // model these are columns 0 to 4. getColumn matches by identifier, which for auto-created
      // columns is the header name, and throws IllegalArgumentException if none matches.
      serverNameCnrCol     = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount() - 5));
      targetTypeCnrCol     = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount() - 4));
      targetIDCnrCol       = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount() - 3));
      serverTypeCnrCol     = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount() - 2));
      annotationCnrCol     = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount() - 1));
      
      serverNameCnrCol.setMinWidth(50);	
      targetTypeCnrCol.setMinWidth(20);
      targetIDCnrCol.setMinWidth(20);
      serverTypeCnrCol.setMinWidth(20); 
      annotationCnrCol.setMinWidth(50);	   	
      	
      table.removeEditor();
      Enumeration cols = table.getColumnModel().getColumns();
      // The default and header renderers go on every column first; the name column's own renderer
      // is set after the loop, because setting it earlier would be overwritten.
      for(;cols.hasMoreElements();){
        TableColumn tc = (TableColumn) cols.nextElement();
        tc.setCellRenderer(cellRendererDefault);
        tc.setHeaderRenderer(headerRendererCellRenderer);
      }//end for all cols
            
      serverNameCnrCol.setCellRenderer(nameRendererCellRenderer);      
      
      servericon = new ImageIcon(getClass().getResource(BltIcon.SERVER_ICON));
            
      // The loop has no exit test. GetNextServer throws NoMoreElementsException after the last
      // server, which ends loading normally. An ADMJAcoreException stops loading and shows its
      // message, and the rows added so far remain.
      try{
          pADMJSnap = new ADMJSnap();
          pADMJSnap.InitServersList();
          pADMJSvr = new ADMJSvr();
      	  for(;;){    	
            pADMJSnap.GetNextServer(pADMJSvr);
            pADMJSvr.setServerInfo(servericon, pADMJSvr.getServerName()); 
            iNum++;
            tablemodelserver.addRow(pADMJSvr); 
          }//end for all server in cell
        }catch(ADMJAcoreException ADMJe){
      	  System.out.println("ADMJAcoreException");
      	  HelpDialog4 helpdialog4 = new HelpDialog4(this, ADMJe.getMessage(), true);
                  helpdialog4.setVisible(true);
        }catch(NoMoreElementsException NMEe){
      	  System.out.println("No more servers");
       }//end GetnextServer     
    }//end if for 32000
    else{
        if(this.id == 35000){
      	  tablemodelcluster = new TableModelDetailsCluster();
          table = new JTable(tablemodelcluster);
          // These are the model's last five columns, icon first; the icon column gets the icon
          // renderer after the default loop.
          serverIconCnrCol     = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount() - 5));
          serverNameCnrCol     = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount() - 4));
          serverStatusCnrCol   = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount() - 3));
          serverShareCnrCol    = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount() - 2));
          targetIDCnrCol       = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount() - 1));
         
          serverIconCnrCol.setMinWidth(15);
          serverNameCnrCol.setMinWidth(50);	
          serverStatusCnrCol.setMinWidth(20);
          serverShareCnrCol.setMinWidth(20);
          targetIDCnrCol.setMinWidth(20);
      	  
          table.removeEditor();
          Enumeration cols = table.getColumnModel().getColumns();
          for(;cols.hasMoreElements();){
            TableColumn tc = (TableColumn) cols.nextElement();
            tc.setCellRenderer(cellRendererDefault);
            tc.setHeaderRenderer(headerRendererCellRenderer);
          }//end for all cols	      
    
          serverIconCnrCol.setCellRenderer(iconRendererCellRenderer);
      
          try{
            pADMJSnap = new ADMJSnap();
            // This view passes 0 for the product and licence arguments, whereas the licence view
            // passes ViewProduct() and pADMCLic.
            pADMJSnap.InitHalList(0, cluster_.getName(), 0, 0);    	
            System.out.println("dopo inithallist");
      	      	
            // Each pass builds a new host and a new row object. Share and target id are stored as
            // lowercase hex, so 255 becomes "ff" and -1 becomes "ffffffff". Loading ends when
            // GetNextHalMemb throws NoMoreElementsException.
            for(;;){
              pADMJHost = new ADMJHost();
              pADMJSnap.GetNextHalMemb(pADMJHost);
              iNum++;
              System.out.println("pADMJHost.StringBinding() "+pADMJHost.StringBinding());
      	      	  
              ADMJSvr server = new ADMJSvr();
              ImageIcon image = new ImageIcon(getClass().getResource(BltIcon.SERVER_ICON));
              server.setIcon(image);
              server.setServerName(pADMJHost.StringBinding());
              server.setServerStatus(pADMJHost.HostStatus());
              server.setShare(Integer.toHexString(pADMJHost.Share()));
              server.setTargetID(Integer.toHexString(pADMJHost.TargetID()));
              tablemodelcluster.addRow(server);
            }//end for add members
          }catch(NoMoreElementsException NMEe){
            System.out.println("No more members");
          }catch(ADMJAcoreException ADMJe){
            HelpDialog4 helpdialog3 = new HelpDialog4(this, ADMJe.getMessage(), true);
            helpdialog3.setVisible(true);
          }
      	    
          // Only the cluster view gets a Selected menu; its items and their popup copies all
          // report to this dialog's actionPerformed.
          menubar = new JMenuBar();
          selected = new JMenu(BltWindow.bltresource.getString("SERVER_SELECTED_MENITE"));
          selected.setMnemonic(BltWindow.bltresource.getString("SERVER_SELECTED_MENITE_ACK").charAt(0));
      	    
          selected.add(activate = new JMenuItem(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE")));
          activate.setMnemonic(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE_ACK").charAt(0));
          // Only this item sets its command explicitly. The deactivate item and both popup items
          // leave it unset, so Swing reports their label text, which is the same resource text
          // actionPerformed compares against.
          activate.setActionCommand(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE"));
          activate.addActionListener(this);
          selected.add(deactivate = new JMenuItem(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE")));
          deactivate.setMnemonic(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE_ACK").charAt(0));
          deactivate.addActionListener(this);
      	  
          menubar.add(selected);
      	  
          help = new JMenu(BltWindow.bltresource.getString("SERVER_MENU"));
                  help.setMnemonic(BltWindow.bltresource.getString("SERVER_MENU_ACK").charAt(0));
      	  
                  help.add(helpitem = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
          menubar.add(help);
         //**********HELP ********************************************** 	    
          BltWindow.mainHB.enableHelpKey(getRootPane(),"B_dClusM",null);
          BltWindow.mainHB.enableHelpOnButton(helpitem,"B_dClusM",null);
	  //****************************************************************
 	          
          popup = new JPopupMenu();
            	    
          popup.add(activatePop = new JMenuItem(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE")));
          activatePop.setMnemonic(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE_ACK").charAt(0));
          activatePop.addActionListener(this);
            	    
          popup.add(deactivatePop = new JMenuItem(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE")));
          deactivatePop.setMnemonic(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE_ACK").charAt(0));
          deactivatePop.addActionListener(this);
          enableEvents(AWTEvent.MOUSE_EVENT_MASK);      
        }else{      	
          if(this.id == 35001){
        	System.out.println("CLUSTER_DETAILSLIC_WINDOW");
          	tablemodeldetailscluster = new TableModelDetailsLicCluster();
            table = new JTable(tablemodeldetailscluster);
            // Seven columns are counted back from the end; the last two hold the shared licence
            // count and the in-use value.
            serverIconCnrCol     = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 7));
            serverNameCnrCol     = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 6));
            serverStatusCnrCol   = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 5));
            serverShareCnrCol    = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 4));
            targetIDCnrCol       = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 3));
            sharedLicCnrCol      = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 2));
            sharedUseLicCnrCol   = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount() - 1));
         
            serverIconCnrCol.setMinWidth(15);
            serverNameCnrCol.setMinWidth(50);	
            serverStatusCnrCol.setMinWidth(20);
            serverShareCnrCol.setMinWidth(20);
            targetIDCnrCol.setMinWidth(20);
            sharedLicCnrCol.setMinWidth(20);
            sharedUseLicCnrCol.setMinWidth(20);
      	  
            table.removeEditor();
            Enumeration cols = table.getColumnModel().getColumns();
            for(;cols.hasMoreElements();){
              TableColumn tc = (TableColumn) cols.nextElement();
              tc.setCellRenderer(cellRendererDefault);
              tc.setHeaderRenderer(headerRendererCellRenderer);
            }//end for all cols	      
  	      
            serverIconCnrCol.setCellRenderer(iconRendererCellRenderer);
      
            try{
              pADMJSnap = new ADMJSnap();
              // The licence view narrows the member list by the product's ViewProduct() value and
              // the licence handle.
              pADMJSnap.InitHalList(0, cluster_.getName(), pADMJVPrd.ViewProduct(), pADMCLic);    	
              System.out.println("dopo inithallist");
      	      	
              for(;;){
                pADMJHost = new ADMJHost();
                pADMJSnap.GetNextHalMemb(pADMJHost);
                iNum++;
                System.out.println("pADMJHost.StringBinding() "+pADMJHost.StringBinding());
      	      	  
                ADMJSvr server = new ADMJSvr();
                image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
                ImageIcon image = new ImageIcon(getClass().getResource(BltIcon.SERVER_ICON));
                server.setIcon(image);
                server.setServerName(pADMJHost.StringBinding());
                server.setServerStatus(pADMJHost.HostStatus());
                server.setShare(Integer.toHexString(pADMJHost.Share()));
                // The shared licence count is stored in decimal, unlike share and target id, which
                // are hex.
                server.setShareLic(Integer.toString(pADMJHost.ShareLic()));
                server.setShareLicInUse(pADMJHost.ShareLicInUse());
                server.setTargetID(Integer.toHexString(pADMJHost.TargetID()));
                tablemodeldetailscluster.addRow(server);
              }//end for add members
            }catch(NoMoreElementsException NEMe){
              System.out.println("No more members");
            }catch(ADMJAcoreException ADMJe){
              HelpDialog4 helpdialog3 = new HelpDialog4(this, ADMJe.getMessage(), true);
              helpdialog3.setVisible(true);
            }
          }//end if for 35001 
        }//end else for 35000
    }//end else for 32000
                
    // Rows are 30 pixels tall. The mouse listener is added in every view, and it drives menu
    // states and the popup.
    table.setRowHeight(30);    
    table.addMouseListener(this);
    
    // Views 32000 and 35001 get help only: a Help menu in the bar and a popup whose single entry
    // is a Help submenu. Help is opened through mainHB, not through actionPerformed.
    if(this.id == 32000 || this.id == 35001){ 	            	
      menubar = new JMenuBar();	
      help = new JMenu(BltWindow.bltresource.getString("SERVER_MENU"));
      help.setMnemonic(BltWindow.bltresource.getString("SERVER_MENU_ACK").charAt(0));
      help.add(helpitem = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
      menubar.add(help);
      popup = new JPopupMenu();
      popup.add(helpPop = new JMenu(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
      helpPop.setMnemonic(BltWindow.bltresource.getString("SERVER_MENU_ACK").charAt(0));
      helpPop.add(helpitemPop = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
      helpitemPop.addActionListener(this);
      enableEvents(AWTEvent.MOUSE_EVENT_MASK);      
      // The root pane's help key and both help items open one topic chosen by id: B_sLSact for the
      // server list and B_dClusL for the licence view.
      if(this.id == 32000){
                //**********HELP ********************************************** 	    
      	BltWindow.mainHB.enableHelpKey(getRootPane(),"B_sLSact",null);
      	BltWindow.mainHB.enableHelpOnButton(helpitem,"B_sLSact",null);
      	BltWindow.mainHB.enableHelpOnButton(helpitemPop,"B_sLSact",null);
    	//**************************************************************** 	
      }//end if for 32000
      else{
      	//cod = 35001
      	//**********HELP ********************************************** 	    
  	BltWindow.mainHB.enableHelpKey(getRootPane(),"B_dClusL",null);
  	BltWindow.mainHB.enableHelpOnButton(helpitem,"B_dClusL",null);
  	BltWindow.mainHB.enableHelpOnButton(helpitemPop,"B_dClusL",null);
	//****************************************************************    	  
      }//end else if for 32000  
    }//end if for 32000 or 35001   
        
    // Must run before the panel is filled, since it creates statusTotal. The count is the number
    // of elements fetched, so four members give the label text followed by " 4".
    setupStatusArea(iNum); 
    
    table.setBackground(Color.white);
    scrollpane1 = new JScrollPane(table);
    scrollpane1.getViewport().setBackground(Color.white);
    scrollpane1.setBackground(Color.white);   	
    // The preferred size is half the screen, like the dialog; the minimum is zero and the maximum
    // is the full screen.
    scrollpane1.setPreferredSize(new Dimension(new Dimension(
    new Float(size.width * 0.5).intValue(), 
    new Float(size.height * 0.5).intValue())));
    scrollpane1.setMinimumSize(new Dimension(new Dimension(
    size.width * 0, 
    new Float(size.height * 0).intValue())));	
    scrollpane1.setMaximumSize(new Dimension(new Dimension(
    size.width, 
    new Float(size.height).intValue())));
    scrollpane1.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    
    panel.setLayout(new BorderLayout());
    // The menu bar is added as an ordinary component at the top of a panel, not through
    // setJMenuBar, with the total label below it. The panel sits above the scrolled table.
    panel.add(menubar, "North");
    panel.add(statusTotal, "Center");
    
    getContentPane().setBackground(Color.white);
    getContentPane().add(panel, "North");
    getContentPane().add(scrollpane1, "Center");
    // Runs last, once the menus exist; with no row selected, the cluster view starts with its
    // Selected menu disabled.
    setEnabledMenuItems();
  }//end MakeWindow

  /**
   * Acts only for id 35000, the one view whose activate and deactivate items exist. For a user who
   * is not the main user, all four items are disabled and nothing here enables them again. With
   * exactly one row selected, activate is enabled for a main user only when the status is the
   * not-activated text. Deactivate is enabled only when the status is neither not-activated nor
   * unavailable. With two or more rows selected, the items keep their previous states.
   */
  void setEnabledMenuItems(){
    int numsel = table.getSelectedRowCount();

    if(this.id == 35000){
      try{
        // An ADMJAcoreException from IsMainUser is printed, and the items are left as they were.
        if(bltwindow.IsMainUser() == false){ 
          activate.setEnabled(false);
          activatePop.setEnabled(false);
          deactivate.setEnabled(false);
          deactivatePop.setEnabled(false);
        }//end if for User
      }catch(ADMJAcoreException ADMJe){
        ADMJe.printStackTrace();
      }//end if
                
      if(numsel == 0){
        selected.setEnabled(false);
      }else{
      	selected.setEnabled(true);
      }//end if for selected	
      	
      if(numsel == 1){
      	// The selected view row is used directly as an index into serverList, so table order and
      	// model order must match.
      	ADMJSvr svr = (ADMJSvr) tablemodelcluster.serverList.elementAt(table.getSelectedRow());
        if(svr.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT"))){
          try{
            if(bltwindow.IsMainUser() == true){ 
              activate.setEnabled(true);
              activatePop.setEnabled(true);
            }//end if for User
          }catch(ADMJAcoreException ADMJe){
            ADMJe.printStackTrace();
          }//end if
        }else{
          activate.setEnabled(false);
          activatePop.setEnabled(false);
        }//end if for if not activated
        		
        if(svr.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT")) || 
        svr.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_UNAVAILABLE_TEXT"))){
          deactivate.setEnabled(false);
          deactivatePop.setEnabled(false);	
        }else{
          try{
            if(bltwindow.IsMainUser() == true){ 
              deactivate.setEnabled(true);
              deactivatePop.setEnabled(true);
            }//end if for User
          }catch(ADMJAcoreException ADMJe){
            ADMJe.printStackTrace();
          }//end if
        }//end if for if not deactivated
        activate.repaint();
        activatePop.repaint(); 
        deactivate.repaint();
        deactivatePop.repaint(); 	
      }//end if for one row selected
    }//end if for 35000 id
  }//end setEnabledmenuItems	
		
  /**
   * Creates a new label on each call, so it must run before the label is added to the panel. The
   * count comes from the parameter, not from the field of the same name.
   */
  void setupStatusArea(int servercount){
    statusTotal = new JLabel();
    statusTotal.setFont(new Font("Times", Font.BOLD, 18));	
    statusTotal.setText(BltWindow.bltresource.getString("ACTIVE_STATOT_TEXT") +" "+ 
    Integer.toString(servercount));
    statusTotal.setAlignmentX(JComponent.LEFT_ALIGNMENT);  
    statusTotal.setAlignmentY(JComponent.TOP_ALIGNMENT);
  }//end setupStatusArea()
  
  //Mouse Listeners
  public void mouseClicked(MouseEvent event){
    setEnabledMenuItems();
  }//end mouseClicked(MouseEvent event)
  /**
   * isPopupTrigger is true on press on some platforms and on release on others, so both handlers
   * check it. Menu states are refreshed first, so the popup shows current enabled states.
   */
  public void mousePressed(MouseEvent event){
    setEnabledMenuItems();
            	
    if(event.isPopupTrigger()){
      popup.show(event.getComponent(), event.getX(), event.getY());
    }//end if
    super.processMouseEvent(event);
  }//end mousePressed(MouseEvent event)
  public void mouseReleased(MouseEvent event){
    setEnabledMenuItems();
    if(event.isPopupTrigger()){
      popup.show(event.getComponent(), event.getX(), event.getY());
    }//end if
    super.processMouseEvent(event);
  }//end mouseReleased(MouseEvent event)
  public void mouseEntered(MouseEvent event){
  	
  }//end mouseEntered(MouseEvent event)	
  public void mouseExited(MouseEvent event){
 			
  }//end mouseExited(MouseEvent event)
					
  /**
   * Chooses a branch by comparing the command with the localized activate and deactivate labels.
   * Both branches index tablemodelcluster, which exists only in the 35000 view that creates those
   * items. After a change, the row is deleted and reinserted at the same index with its new status
   * so the table redraws it.
   */
  public void actionPerformed(ActionEvent e){
    if(e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE"))){
      try{
        // With no row selected, getSelectedRow returns -1 and nothing happens.
        if(table.getSelectedRow() != -1){
          selectedrow = table.getSelectedRow();
          ADMJSvr svr = (ADMJSvr) tablemodelcluster.serverList.elementAt(table.getSelectedRow());
          System.out.println("Server name = "+svr.getServerName());
          // A member with a null or empty name is not joined; message 10103 is shown instead.
          if(svr.getServerName() == null || svr.getServerName().equals("")){
            fmt = new MessageFormat(BltWindow.msgadmresource.getString("10103"));
            Object[] arrobj={svr.getServerName()};
            HelpDialog4 helpdialog4 = 
            new HelpDialog4(this, "ADM-10103: " + fmt.format(arrobj), false);
            helpdialog4.setVisible(true);
          }else{
            // The wait cursor covers the blocking HalJoin; the catch restores the default cursor
            // because an exception skips the reset here.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            pADMJSnap.HalJoin(cluster_.getID(),svr.getServerName(), null, false);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            fmt = new MessageFormat(BltWindow.msgadmresource.getString("10802"));
            Object[] arrobj={svr.getServerName(), cluster_.getName()};
            HelpDialog4 helpdialog4 = 
            new HelpDialog4(this, "ADM-10802: " + fmt.format(arrobj), false);
            helpdialog4.setVisible(true);
            // Status code 0 is stored on the row object before it is put back at the saved index.
            svr.setServerStatus(0);
            tablemodelcluster.deleteOneRow(selectedrow);
            tablemodelcluster.insertRow(selectedrow, svr);
            table.repaint(); 
            IsChanged = true;
          }//end else if name server = "" 
        }//end if for 
      }catch(ADMJAcoreException ADMJe){
        System.out.println("ADMJAcoreException for HalJoin");
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));  
        HelpDialog4 helpdialog3 = new HelpDialog4(this, ADMJe.getMessage(), true);
        helpdialog3.setVisible(true);
      }    	
    }else{
      if(e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE"))){
        try{
          // Counts every member, and those whose status is the not-activated text, before looking
          // at the selection. Example: 3 members with 2 not activated give n = 3 and n_not = 2, so
          // n_not == n - 1 and the leave waits behind warning 10810. With only 1 not activated,
          // the leave runs at once.
          int n = 0;
          int n_not = 0;
          for(int j = 0; j < tablemodelcluster.getRowCount(); j++){
            server = (ADMJSvr) tablemodelcluster.serverList.elementAt(j);
            n++;
            if(server.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT"))){
              n_not++;   	
            }//end for HalJoin not activated 
          }//end for check all members' row selected 
          System.out.println("num members "+n); 
          System.out.println("num members not activated "+n_not); 
        if(table.getSelectedRow() != -1){
          selectedrow = table.getSelectedRow();
          // The selected member goes into the server field and its index into selectedrow, so
          // ParseMessage can finish the leave after the warning.
          server = (ADMJSvr) tablemodelcluster.serverList.elementAt(table.getSelectedRow());
	  if(n_not == n-1){
    	    //just one is activated no HalLeave, display warning!!!!!!
	    fmt = new MessageFormat(BltWindow.msgadmresource.getString("10810"));
            Object[] arrobj={server.getServerName(), cluster_.getName()};
            HelpDialog helpdialog = 
            new HelpDialog(this, this, "ADM-10810: "+ fmt.format(arrobj));
            helpdialog.setVisible(true);	        
	  }else{
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            pADMJSnap.HalLeave(cluster_.getID(), server.getServerName());
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            fmt = new MessageFormat(BltWindow.msgadmresource.getString("10803"));
            Object[] arrobj={server.getServerName(), cluster_.getName()};
            HelpDialog4 helpdialog4 = 
            new HelpDialog4(this, "ADM-10803: " + fmt.format(arrobj), false);
            helpdialog4.setVisible(true);
            // Status code 4 is stored on the row before it is reinserted at the saved index.
            server.setServerStatus(4);
            tablemodelcluster.deleteOneRow(selectedrow);
            tablemodelcluster.insertRow(selectedrow, server);
            table.repaint();
            IsChanged = true;
          }//end else if for n_not == n-1
          }//end if for 
      }catch(ADMJAcoreException ADMJe){
        System.out.println("ADMJAcoreException for HalLeave");
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
        HelpDialog4 helpdialog3 = new HelpDialog4(this, ADMJe.getMessage(), true);
        helpdialog3.setVisible(true);
      }    	
    } //end if for deactivate
   }    
  }//end actionPerforms(ActionEvent e)

  /**
   * Has no body, so any answer received here leaves membership and the table unchanged.
   */
  public void ParseNegativeAnswer(int answerId){

  }//end ParseNegativeAnswer
 
  //Called when the user confirms the 10810 warning: deactivates the last active member anyway
  public void ParseMessage(int answerId){
    // Only answer 10810 is acted on. The steps repeat the normal leave: wait cursor, HalLeave,
    // message 10803, status 4, row replaced at selectedrow, and IsChanged set.
    if(answerId == 10810){
      try{
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	
        pADMJSnap.HalLeave(cluster_.getID(), server.getServerName());
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        fmt = new MessageFormat(BltWindow.msgadmresource.getString("10803"));
        Object[] arrobj={server.getServerName(), cluster_.getName()};
        HelpDialog4 helpdialog4 = 
        new HelpDialog4(this, "ADM-10803: " + fmt.format(arrobj), false);
        helpdialog4.setVisible(true);
        server.setServerStatus(4);
        tablemodelcluster.deleteOneRow(selectedrow);
        tablemodelcluster.insertRow(selectedrow, server);
        table.repaint();
        IsChanged = true;
      }catch(ADMJAcoreException ADMJe){
        System.out.println("ADMJAcoreException for HalLeave");
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        HelpDialog4 helpdialog3 = new HelpDialog4(this, ADMJe.getMessage(), true);
        helpdialog3.setVisible(true);
      }      
    }//end if for 10810

  }//end ParseMessage

} // end ActiveServersWindow
