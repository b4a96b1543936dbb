/*
 * Builds and runs a Swing window for editing a configuration that native code loads and saves.
 * main gets a settings directory from native code, reads a serialized font and two colors from it,
 * and writes them into every matching UIManager default before it builds the frame. The
 * constructor loads three resource bundles and two JavaHelp sets, then calls the native Initialize
 * to fill the CFGJFile, CFGJState and CFGJNsi objects, and only after that builds the page panels
 * and tabs. A change listener calls the selected page's Control method and keeps PageSix port
 * controls in line with PageOne checkboxes. Closing the window starts a ParseThread; DoAttempt
 * asks about unsaved changes, checks the pages, writes through saveConfiguration and ends the JVM.
 */
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The frame registers itself as its own WindowListener, and the constructor sets
 * DO_NOTHING_ON_CLOSE, so a close request is handled only through windowClosing.
 */
public class CFGJApp extends JFrame implements WindowListener {

  static String CFGTOOL_ICON = "i4config.gif";

  /**
   * Each hidepanelN flag decides whether the constructor adds that page's tab. They start true, so
   * a tab appears only if the flag is cleared before its check; the page constructors receive this
   * frame.
   */
  boolean hidepanel2 = true;
  boolean hidepanel3 = true;

  /**
   * Holds the answer from the most recent HelpDialog or QueryDialog. In DoAttempt, 0 is taken as
   * Yes, 1 as No and 2 as Cancel.
   */
  int Result;
  /**
   * Read only in DoAttempt; when true, the CFG-20063 query is skipped.
   */
  boolean RunGBD = false;
  boolean Suspend = false;
  QueryDialog Qd;
  HelpDialog Hp;
  boolean hidepanel4 = true;
  boolean hidepanel5 = true;
  boolean hidepanel6 = true;
  static HelpSet mainHs = null;
  static HelpSet mainHs2 = null;
  static HelpBroker mainHB;
  /**
   * Stays true until the first selection of Scroll7 that finds the glb_site file; after that,
   * panel7.DoChoice is not run again.
   */
  boolean NotAdded = true;
  static HelpBroker mainHB2;
  HelpDialog3 Hp3;
  /**
   * Only when this is true does DoAttempt ask panel7 whether its database settings changed.
   */
  boolean NCSInitilaized = false;
  /**
   * Set when the user answers No to the CFG-20052 query, so the next close attempt asks that query
   * again even if no change is detected.
   */
  boolean TryAgain = false;

  boolean hidepanel7 = true;
  boolean hidepanel8 = true;
  boolean hidepanel9 = true;
  MyTabbedPane tab;
  AuxiliaryPage Aux;
  boolean NotAlreadyDone = false;
  boolean FirstTime = true;

  JScrollPane Scroll2;
  JScrollPane Scroll3;
  JScrollPane Scroll4;
  JScrollPane Scroll5;
  JScrollPane Scroll6;
  JScrollPane Scroll7;
  JScrollPane Scroll8;
  JScrollPane Scroll9;

  /**
   * Set after the user accepts the CFG-20063 query, so that query is shown at most once per run.
   */
  boolean alreadyNotify = false;
  /**
   * Cleared right after panel1.initpage, so changes made while setting up the first page do not
   * count as user edits in DoAttempt.
   */
  boolean updatedAny = false;
  static CFGJApp instance;

  String pagehandle;
  CFGQueryPane querypane;
  CFGWarningPane warningpane;
  // for NLS
  static ResourceBundle configresource;
  static ResourceBundle helpresource;
  static ResourceBundle configmsg;

  JTabbedPane tabbedPane;
  PageOne panel1;
  PageTwo panel2;
  PageThree panel3;
  JScrollPane Scroll1;
  PageFour panel4;
  PageFive panel5;
  PageSix panel6;
  PageSeven panel7;
  PageEight panel8;
  PageNine panel9;
  Dimension size;

  /**
   * Holds the configuration values that native Initialize fills in. saveConfiguration sets values
   * on it and passes them back to its Save method.
   */
  CFGJFile cfgfile;
  CFGJState cfgstate;
  CFGJNsi cfgnsi;
  String Path = null;

  /**
   * Null until setConffiles runs after construction. The color and font writer methods use these
   * paths, so they must be called only after that.
   */
  String BackColorPath = null;
  String ForColorPath = null;
  String FontPath = null;
  Color BackGroundColor = null;
  Color ForeGroundColor = null;
  private Font thisFont = null;
  Image image;

  SplashDialog splashScreen;

  // Initialize the dll

  static {
      // Runs when the class loads, so the native methods are linked before main calls
      // GetSettingsPath.
      System.loadLibrary("i4cfgjni");
  }

  /**
   * The order of steps matters: resources, look and feel, native Initialize, then the pages. The
   * pages are built only after Initialize has filled cfgfile, cfgstate and cfgnsi.
   */
  public CFGJApp(Font chosenFont) {

    SetChosenFont(chosenFont);

    //for NLS
    try {

        /*
            For Configuration Resource (Labels & txt)
        */
        configresource = ResourceBundle.getBundle("ConfigResource");

        /*
            for HELP
        */
        helpresource = ResourceBundle.getBundle("JCfgHelpBundle");

        /*
            for MESSAGES
        */
        configmsg = ResourceBundle.getBundle("ConfigMsg");
    }
    catch (MissingResourceException e) {
        System.out.println("MissingResourceException " + e);
    }

    // A splash screen is created only when the default locale's country is not JP. The later
    // setVisible(false) calls use the same test, so they never touch a splash that was not
    // created.
    Locale locale = Locale.getDefault();
    System.out.println("Locale= " + locale);
    if (!locale.getCountry().equals("JP"))  {
        splashScreen = new SplashDialog(this);
        // Shows the splash on the event dispatch thread while the rest of the constructor keeps
        // running on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {
  		public void run() {
                    splashScreen.setVisible(true);
  		}
        });
    }

    try {
        // A case-insensitive search for "windows" in os.name selects the Windows look and feel.
        // Other systems use the platform default. If loading fails, it is only logged.
        if (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1)
         UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        else
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

    }
    catch (Exception e) {
        System.err.println("Error loading L&F: " + e);
    }
    addWindowListener(this);
    Aux = new AuxiliaryPage(this);

    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    size = Toolkit.getDefaultToolkit().getScreenSize();
    setTitle(configresource.getString("MAIN_WINDOW_TITLE"));
    // The window is 90% of the screen in each direction; for example, 1920x1080 gives 1728x972.
    setSize(new Float(size.width * 0.9).intValue(), new Float(size.height * 0.9).intValue());
    setFont(new Font("Dialog", Font.PLAIN, 14));
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // The icon is found relative to this class's package through getResource.
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CFGTOOL_ICON));
    setIconImage(image);

    cfgfile = new CFGJFile();
    cfgstate = new CFGJState();
    cfgnsi = new CFGJNsi();

    // Help

    try {
        // Both help sets are required. If either is not found, the process exits with status 1
        // before any broker is created from a null set.
        URL hsURL = HelpSet.findHelpSet(null, "C_jHelp.hs");
        mainHs = new HelpSet(null, hsURL);
    }
    catch (Exception ee) {
        System.out.println("HelpSet not found");
        System.exit(1);
    }
    mainHB = mainHs.createHelpBroker();

    // Messages

    try {
        URL hsURL = HelpSet.findHelpSet(null, "C_jMsg.hs");
        mainHs2 = new HelpSet(null, hsURL);
    }
    catch (Exception ee) {
        System.out.println("HelpSet not found");
        System.exit(1);
    }
    mainHB2 = mainHs2.createHelpBroker();


    // If native initialization fails, the code shows an empty tabbed frame and a HelpDialog2 with
    // the exception message, then exits with status 0. No page is ever built in that case.
    try {
      Initialize(cfgfile, cfgstate, cfgnsi);
    }
    catch (CFGJCommonException cfge) {
      System.out.println("CFGJCommonException for initialize " + cfge);
      // dispose the splash screen (NLS)
      if (!locale.getCountry().equals("JP"))
          splashScreen.setVisible(false);

      tabbedPane = new MyTabbedPane();
      // create the container
      getContentPane().add(tabbedPane);
      setVisible(true);
      HelpDialog2 Hp = new HelpDialog2(this, cfge.getMessage(), false);
      Hp.setVisible(true);
      // the application is not able to go on and then it exits
      System.exit(0);
    }


    tabbedPane = new MyTabbedPane();
    Scroll1 = new JScrollPane();
    Scroll2 = new JScrollPane();
    Scroll3 = new JScrollPane();
    Scroll5 = new JScrollPane();
    Scroll4 = new JScrollPane();
    Scroll6 = new JScrollPane();
    Scroll7 = new JScrollPane();
    Scroll8 = new JScrollPane();
    Scroll9 = new JScrollPane();


    // create the JPanel instances.
    panel1 = new PageOne(this);
    // Each page gets a minimum size of 400x350, and most are placed in their own scroll pane.
    panel1.setMinimumSize(new Dimension(400, 350));
    Scroll1.getViewport().add(panel1);
    // PageOne sits inside Scroll1 and is always the first tab, which is selected at index
    // 0.
    tabbedPane.addTab(configresource.getString("CONFIGUREAS_TAB_TEXT"), null, Scroll1);
    tabbedPane.setSelectedIndex(0);

    /* If Me then do not use / display panel 2 */
    if (!(System.getProperty("os.name").toLowerCase()).equals("windows me"))  {
        panel2 = new PageTwo(this);
        panel2.setMinimumSize(new Dimension(400, 350));
        Scroll2.getViewport().add(panel2);
        if (!hidepanel2)
  	  tabbedPane.addTab(configresource.getString("SERVER_TAB_TEXT"), null, Scroll2);
    }

    panel3 = new PageThree(this);
    panel3.setMinimumSize(new Dimension(400, 350));
    Scroll3.getViewport().add(panel3);
    if (!hidepanel3)
     tabbedPane.addTab(configresource.getString("TRANSPORT_TAB_TEXT"), null, Scroll3);
    // PageFour is the only page added to the tab pane without a scroll pane, so the listener
    // compares against panel4 itself.
    panel4 = new PageFour(this);
    if (!hidepanel4)
     tabbedPane.addTab(configresource.getString("CNCSD_TAB_TEXT"), null, panel4);
    panel5 = new PageFive(this);
    panel5.setMinimumSize(new Dimension(400, 350));
    Scroll5.getViewport().add(panel5);
    if (!hidepanel5)
     tabbedPane.addTab(configresource.getString("LOG_TAB_TEXT"), null, Scroll5);
    panel6 = new PageSix(this);
    panel6.setMinimumSize(new Dimension(400, 350));
    Scroll6.getViewport().add(panel6);
    if (!hidepanel6)
     tabbedPane.addTab(configresource.getString("SNCSD_TAB_TEXT"), null, Scroll6);

    /* The user page is only available on Windows platforms */
    if (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1)  {
        panel8 = new PageEight(this);
        panel8.setMinimumSize(new Dimension(400, 350));
        Scroll8.getViewport().add(panel8);
        if (!hidepanel8)  {
            System.out.println("adding pageeigth");
            tabbedPane.addTab(configresource.getString("USER_TAB_TEXT"), null, Scroll8);
        }
    }
    panel9 = new PageNine(this);
    panel9.setMinimumSize(new Dimension(400, 350));
    Scroll9.getViewport().add(panel9);
    if (!hidepanel9)
     tabbedPane.addTab("Accessibility", null, Scroll9);




    // The page is initialized first and then updatedAny is reset, so only later edits mark the
    // configuration as changed.
    panel1.initpage();
    updatedAny = false;
    // Start a listener to respond to tab selection events
    createTabListener();

    // make the app appear
    getContentPane().setLayout(new GridLayout(1, 0));
    tabbedPane.setTabPlacement(SwingConstants.RIGHT);
    getContentPane().add(tabbedPane);
    // now we can destroy splash screen
    if (!locale.getCountry().equals("JP"))  {
        System.out.println("Hide the splash screen");
        splashScreen.setVisible(false);
    }
  }


  /* Detect if tab selection changes */

  void createTabListener() {
    // Finds the page by comparing the selected tab component, by identity, with the scroll pane or
    // page fields. It then calls that page's Control method and runs the extra steps for PageSeven
    // and Aux.
    ChangeListener changeListener = new ChangeListener() {
      public void stateChanged(ChangeEvent changeEvent) {
        System.out.println("State Changed in tabbedPane");

        Component co;
        // Keeps the source pane in the tab field; the branches below read it from there.
        tab = (MyTabbedPane) changeEvent.getSource();
        int index = tab.getSelectedIndex();

        // Scroll2 becomes a tab only in the branch that also creates panel2, so panel2 is set
        // whenever this matches.
        if (tab.getComponentAt(index) == Scroll2)  {

          panel2.Control();
        }
        else if (tab.getComponentAt(index) == Scroll1)  {
           panel1.Control();
        }
        else if (tab.getComponentAt(index) == Scroll6)  {
            panel6.Control();
        }
        else if (tab.getComponentAt(index) == Scroll5)  {
            panel5.Control();
        }
        else if (tab.getComponentAt(index) == panel4)
          panel4.Control();
        else if (tab.getComponentAt(index) == Scroll8)
          panel8.Control();
        else if (tab.getComponentAt(index) == Scroll9)
          panel9.Control();
        else if (tab.getComponentAt(index) == Scroll7)  {

          System.out.println("Scroll7 selezionato  ");


          try {
            // The first selection with the glb_site file present makes the component visible and
            // runs DoChoice once. UpdateLLBbox and Control below run on every selection, even
            // after an exception, which is only printed.
            if (cfgnsi.HasGlb_siteTxtFile() && NotAdded)  {
              System.out.println("GLb_site panel added in PageSeven");
              int pp = tabbedPane.indexOfComponent(Scroll7);
              (tab.getComponentAt(pp)).setVisible(true);
              tab.repaint();
              panel7.DoChoice();
              NotAdded = false;
            }

          }
          catch (CFGJCommonException cfge)  {

            cfge.printStackTrace();
          }
          panel7.UpdateLLBbox();
          panel7.Control();
        }
        else if (tab.getComponentAt(index) == Aux)  {

          System.out.println(" Prima volta in Panel7: sveglio il thread ");

          int pp = tabbedPane.indexOfComponent(Aux);
          (tab.getComponentAt(pp)).setVisible(true);
          tab.repaint();
          // fare partire il Thread
          panel7.IsTime = true;
          panel7.Verify();
          panel7.Control();
        }
        // A second identity check runs on the same selected component to handle page-specific
        // display rules.
        co = tab.getComponentAt(index);

        if (co == panel1)
         pagehandle = "XXXXXXXXXXXXXXXX Sono in Page One";
        else if (co == panel2 || co == panel3 || co == panel4 || co == panel5)

         ;
        else if (co == Scroll6) // If value of Radio box d_nodlicserver changes from selected to unselected, hide everything
        {                       // hide label8 & Spin boxes in tcp/netbios.ipx
          // Each of three PageOne checkboxes controls one group in PageSix. nodlicserver controls
          // label8 and the three NDL port spinners, netlicserver controls label1 and the server
          // port spinners, and centregls controls label2 and the admin port spinners.
          if (panel1 != null) {
              if (!panel1.nodlicserver.isSelected()) {
                  if (panel6.label8 != null)
                      panel6.label8.setVisible(false);
                  if (panel6.tcpipndlportspin != null)
                      panel6.tcpipndlportspin.setVisible(false);
                  if (panel6.netbiosndlportspin != null)
                      panel6.netbiosndlportspin.setVisible(false);
                  if (panel6.ipxndlportspin != null)
                      panel6.ipxndlportspin.setVisible(false);

                  // Revalidation and repaint follow the changes to the NDL group so the layout
                  // reflects the controls that are now visible.
                  panel6.invalidate();
                  panel6.validate();
                  panel6.repaint();
              }
              else {
                  if (panel6.label8 != null)
                      panel6.label8.show();
                  if (panel6.tcpipndlportspin != null)
                      panel6.tcpipndlportspin.show();
                  if (panel6.netbiosndlportspin != null)
                      panel6.netbiosndlportspin.show();
                  if (panel6.ipxndlportspin != null)
                      panel6.ipxndlportspin.show();

                  panel6.invalidate();
                  panel6.validate();
                  panel6.repaint();
              }
              if (!panel1.netlicserver.isSelected()) {
                  if (panel6.label1 != null)
                      panel6.label1.setVisible(false);
                  if (panel6.tcpipserverportspin != null)
                      panel6.tcpipserverportspin.setVisible(false);
                  if (panel6.netbiosserverportspin != null)
                      panel6.netbiosserverportspin.setVisible(false);
                  if (panel6.ipxserverportspin != null)
                      panel6.ipxserverportspin.setVisible(false);

              }
              else {
                  if (panel6.label1 != null)
                      panel6.label1.show();
                  if (panel6.tcpipserverportspin != null)
                      panel6.tcpipserverportspin.show();
                  if (panel6.netbiosserverportspin != null)
                      panel6.netbiosserverportspin.show();
                  if (panel6.ipxserverportspin != null)
                      panel6.ipxserverportspin.show();

              }
              if (!panel1.centregls.isSelected()) {
                  if (panel6.label2 != null)
                      panel6.label2.setVisible(false);
                  if (panel6.tcpipadmportspin != null)
                      panel6.tcpipadmportspin.setVisible(false);
                  if (panel6.netbiosadmportspin != null)
                      panel6.netbiosadmportspin.setVisible(false);
                  if (panel6.ipxadmportspin != null)
                      panel6.ipxadmportspin.setVisible(false);

              }
              else {
                  if (panel6.label2 != null)
                      panel6.label2.show();
                  if (panel6.tcpipadmportspin != null)
                      panel6.tcpipadmportspin.show();
                  if (panel6.netbiosadmportspin != null)
                      panel6.netbiosadmportspin.show();
                  if (panel6.ipxadmportspin != null)
                      panel6.ipxadmportspin.show();

              }
          }


          System.out.println("sono in PageSix");
        }
        else if (co == Scroll7)
          System.out.println("sono in PageSeven");
        else if (co == panel8)
          System.out.println("sono in PageEight");

      }
    };

    tabbedPane.addChangeListener(changeListener);
  }



  /**
   * Appearance settings are read and applied to UIManager defaults before the frame is built, so
   * components created in the constructor can use them.
   */
  public static void main(String[] args) {



    // Retrieve color and font settings from the settings directory
    String dirPath = null;
    
    try {
     // dirPath is used below as a plain prefix with no separator added, so any separator must
     // already end the returned path. If this throws, dirPath stays null and the concatenation
     // yields names starting with "null".
     dirPath = GetSettingsPath();
    }
    catch (CFGJCommonException cfge)  {
      cfge.printStackTrace();
    }
    
    String BackColorPath = dirPath + "I4CFGBackColor";
    String ForColorPath = dirPath + "I4CFGForeColor";
    String FontPath = dirPath + "I4CFGFont";

    Font chosenFont = null;
    Color chosenBColor = null;
    Color chosenFColor = null;

    // The three reads are independent. A missing or unreadable file is logged and leaves its value
    // null, which means that default is left unchanged.
    try (FileInputStream fi = new FileInputStream(FontPath))  {
      ObjectInputStream oi = new ObjectInputStream(fi);
      chosenFont = (Font) oi.readObject();
      oi.close();

    }
    catch (Exception es)  {

      System.err.println("Failed to load font " + FontPath);
    }
    try (FileInputStream fi = new FileInputStream(BackColorPath)) {
      ObjectInputStream oi = new ObjectInputStream(fi);
      chosenBColor = (Color) oi.readObject();
      oi.close();
    }
    catch (Exception es)  {

      System.out.println("Failed to load Back color " + BackColorPath);
    }
    try (FileInputStream fi = new FileInputStream(ForColorPath)) {
      ObjectInputStream oi = new ObjectInputStream(fi);
      chosenFColor = (Color) oi.readObject();
      oi.close();
    }
    catch (Exception es)  {

      System.out.println("Failed to load Fore color " + ForColorPath);
    }

    UIDefaults defaults = UIManager.getDefaults();


    // Apply the chosen font and colors to the UI defaults
    Enumeration e2 = defaults.keys();

    // Keys are matched by suffix, ignoring case. For example, "Button.font" gets the font and
    // "Panel.background" gets the background color. Because of the else-if chain, a key ending in
    // "font" is never checked for a color.
    // Not every key is a String (look and feels also key on classes), so keys are read as text.
    while (e2.hasMoreElements()) {
      String key = String.valueOf(e2.nextElement());

      if (chosenFont != null && key.toLowerCase().endsWith("font"))  {

        defaults.put(key, chosenFont);

      }
      else if (chosenBColor != null && key.toLowerCase().endsWith("background"))

       defaults.put(key, chosenBColor);
      else if (chosenFColor != null && key.toLowerCase().endsWith("foreground"))

       defaults.put(key, chosenFColor);

    }

    // The paths are passed only after construction, so nothing in the constructor can use them.
    CFGJApp app = new CFGJApp(chosenFont);
    app.setConffiles(BackColorPath, ForColorPath, FontPath);
    
    app.setVisible(true);
  }


  /**
   * Returns null when no font was passed to the constructor or set later.
   */
  public String GetFontName() {
  if (thisFont != null)

    return thisFont.getFontName();

    return null;

   }
  /**
   * Expects a non-null chosen font, from the constructor or SetChosenFont.
   */
  public int GetFontSize()  {

  return thisFont.getSize();

   }
  public int GetFontStyle()  {

  return thisFont.getStyle();

   }

  /* This method saves the cfgfile */

  public boolean saveConfiguration() {


    // Steps run in order. A failure to save the direct binding list shows CFG-20057 and returns
    // false before anything else is saved. Next the NCS page saves when it has changes, then
    // PageSix spinner values are copied into cfgfile, and last one Save call writes everything.
    try {
      System.out.println("sono in saveconfiguration");
      if (panel4 != null)  {
        if (panel4.DBLUpdated)  {
          if (!panel4.saveDirectBindingList())  {

             HelpDialog3 Hp3 = new HelpDialog3(this, "CFG-20057: " + configmsg.getString("CFG-20057"), true);
             Hp3.setVisible(true);
             System.out.println("Errore in save direct binfding list");
             return false;
          }
        }
      }
      if (panel7 != null)  {
        if (panel7.updatedAny)  {
          System.out.println("saving NameSpace Binding page");
          System.out.println("Prima di salvare UUID attuale=  " + cfgfile.getNcsCell());
          panel7.saveNCSConfiguration();
        }
      }

      /*
        From JNI for porting
      */

      if (panel6.tcpipserverportspin != null) {
          // Each spinner value is copied only if that spinner exists; a missing one leaves the
          // value already in cfgfile.
          System.out.println("porta tcpipserverportspin " +
                                 panel6.tcpipserverportspin.getValue());
          cfgfile.setIpLSPort(panel6.tcpipserverportspin.getValue());
      }
      if (panel6.tcpipadmportspin != null) {
          cfgfile.setIpCRPort(panel6.tcpipadmportspin.getValue());
          if (panel6.tcpipndlportspin != null) {
              cfgfile.setIpNDPort(panel6.tcpipndlportspin.getValue());
          }
      }
      if (panel6.netbiosserverportspin != null) {
          cfgfile.setNetbiosLSPort(panel6.netbiosserverportspin.getValue());
      }
      if (panel6.netbiosadmportspin != null) {
          cfgfile.setNetbiosCRPort(panel6.netbiosadmportspin.getValue());
      }
      if (panel6.netbiosndlportspin != null) {
          cfgfile.setNetbiosNDPort(panel6.netbiosndlportspin.getValue());
      }
      if (panel6.ipxserverportspin != null) {
          cfgfile.setIpxLSPort(panel6.ipxserverportspin.getValue());
      }
      if (panel6.ipxadmportspin != null) {
          cfgfile.setIpxCRPort(panel6.ipxadmportspin.getValue());
      }

      if (panel6.ipxndlportspin != null) {
          cfgfile.setIpxNDPort(panel6.ipxndlportspin.getValue());
      }

      // The nbsupport checkbox maps inversely: unchecked sets UseDirectBindingOnly to true, and
      // checked sets it to false.
      if (!panel1.nbsupport.isSelected()) {
          cfgfile.setUseDirectBindingOnly(true);
      }
      else {
          cfgfile.setUseDirectBindingOnly(false);
      }

      // Save takes the file name and then 44 values in a fixed position order, marked by the
      // numbered comments. Every value is read back from cfgfile, so the setters above must run
      // before this call.
      cfgfile.Save(cfgfile.getFileName(),/* CfgFile */
                   cfgfile.getNetworkClient(),  /* 1 */
                   cfgfile.getNetworkServer(),  /* 2 */
                   cfgfile.getNodelockedServer(), /* 3 */
                   cfgfile.getCentralRegistryServer(),  /* 4 */
                   cfgfile.getAdvancedConfiguration(),  /* 5 */
                   cfgfile.getUserName(),  /* 6 */
                   cfgfile.getGroupName(), /* 7 */
                   cfgfile.getMachineName(), /* 8 */
                   cfgfile.getNcsCell(),   /* 9 */
                   cfgfile.getLogAll(),    /* 10*/
                   cfgfile.getLogCheck(),     /* 11 */
                   cfgfile.getLogWait(),     /* 12 */
                   cfgfile.getLogTimeOut(),     /* 13 */
                   cfgfile.getLogErrors(),    /* 14 */
                   cfgfile.getLogGrantRelease(),   /* 15 */
                   cfgfile.getLogVendorAddDelete(),  /* 16 */
                   cfgfile.getLogVendorMessage(),   /* 17 */
                   cfgfile.getLogProductAddDelete(),  /* 18 */
                   cfgfile.getLogStartStop(),   /* 19 */
                   cfgfile.getLogFilePath(),    /* 20 */
                   cfgfile.getAutoStart(),   /* 21 */
                   cfgfile.getDisableRemoteAdmin(),   /* 22 */
                   cfgfile.getDisableRemoteAdminNdl(),   /* 23 */
                   cfgfile.getIpSupport(),   /* 24 */
                   cfgfile.getIpxSupport(),  /* 25 */
                   cfgfile.getNetbiosSupport(),  /* 26 */
                   cfgfile.getIpLSPort(),    /* 27 */
                   cfgfile.getIpNDPort(),    /* 28 */
                   cfgfile.getIpCRPort(),    /* 29 */
                   cfgfile.getIpxLSPort(),   /* 30 */
                   cfgfile.getIpxNDPort(),   /* 31 */
                   cfgfile.getIpxCRPort(),   /* 32 */
                   cfgfile.getNetbiosLSPort(), /* 33 */
                   cfgfile.getNetbiosNDPort(), /* 34 */
                   cfgfile.getNetbiosCRPort(), /* 35 */
                   cfgfile.getUseDirectBindingOnly(), /* 36 */
                   cfgfile.getNameSpaceSupport(),  /* 37 */
                   cfgfile.getStartLLBD(),    /* 38 */
                   cfgfile.getStartGLBD(),    /* 39 */
                   cfgfile.getDefaultCell(),  /* 40 */
                   cfgfile.getCreate(),    /* 41 */
                   cfgfile.getReplicaHostName(),   /* 42 */
                   cfgfile.getFamily(),   /* 43 */
                   cfgfile.getOS2NumServers()/* 44 */);

      if (cfgfile.getStartGLBD())
       System.out.println(" Start GLBD= YES");
      else
       System.out.println(" Start GLBD= NO");

      if (cfgfile.getStartLLBD())
       System.out.println("Yes LLBD, Yes GLBD");
      else
       System.out.println("No LLBD, No GLBD");

      return true;
    }
    catch (CFGJCommonException cfge)  {

      System.out.println("CFGJCommonException for save " + cfge);
      // A CFG-20061 failure returns false with no dialog. Any other failure shows its message in a
      // HelpDialog2 and also returns false.
      if (cfge.getMessage().indexOf("CFG-20061") != -1)
       return false;
      else  {
        HelpDialog2 Hp = new HelpDialog2(this, cfge.getMessage(), true);
        Hp.setVisible(true);
        return false;
      }
    }
  }

  public void windowOpened(WindowEvent e) {

  }

  /* Asks whether pending changes should be saved, then exits */

  public void DoAttempt()  {

    // A change counts if updatedAny is set, if PageFour's binding list changed, or if PageSix
    // reports a change. When none applies, the else branch at the end disposes the frame and
    // exits.
    if (updatedAny || (panel4 != null && panel4.DBLUpdated) || (panel6 != null && panel6.isPageChanged()))  {
    Hp = new HelpDialog(this, "CFG-20050: " + configmsg.getString("CFG-20050"));
    Hp.setVisible(true);
    Result = Hp.GetResult();
    // On No, non-Windows systems restore glb_site first when UseGlb_siteTxtFile returns 2. If that
    // native call throws, the stack trace is printed and the window stays open.
    if (Result == 1) // User choose No.
    {
      // before close the application I must restore glb_site (if moved in another directory)
      if (System.getProperty("os.name").toLowerCase().indexOf("windows") == -1)  {
        try {
          System.out.println(" glb_sitenumber = " + cfgnsi.UseGlb_siteTxtFile());
            if (cfgnsi.UseGlb_siteTxtFile() == 2)  {
              System.out.println("Restoring GLB_SITE");
              TryAgain = false;
              cfgnsi.RestoreGlb_siteTxtFile();
              // now close the application
              this.dispose();
              System.exit(0);
            }
            else  {

              TryAgain = false;
              this.dispose();
              System.exit(0);

            }

        }
        catch (CFGJCommonException cfger) {
         cfger.printStackTrace();
        }

      }
      else  {

        TryAgain = false;
        this.dispose();
        System.exit(0);
      }
    }
    else if (Result == 2)
      return; // User choose Cancel :  do nothing
    else if (Result == 0) // User chooses Yes: Try to save changes
    {

      // Each check below shows its message and returns, leaving the window open so the user can
      // correct the data. Nothing is saved until every check passes.
      if (panel4 != null)  {

        if (!panel4.checkRequiredData())  {

          HelpDialog2 Hp = new HelpDialog2(this, "CFG-20061: " + configmsg.getString("CFG-20061"), true);
            Hp.setVisible(true);
          return;
        }
      }
      // A network license client without nbsupport must have binding servers listed in PageFour.
      if (!panel1.nbsupport.isSelected()
          && panel1.netlicclient.isSelected()
          && panel4 != null)  {
          if (!panel4.checkBindingServers())  {

            HelpDialog2 Hp = new HelpDialog2(this, "CFG-20069: " + configmsg.getString("CFG-20069"), true);
            Hp.setVisible(true);
            return;
          }
      }

      // The CFG-20063 query is reached only when PageFour is absent or its list has entries, it
      // was not already accepted, centregls is checked and RunGBD is false. On Yes, the PageFour
      // tab is selected and the method goes on; on No or Cancel, it returns.
      if (panel4 == null || (panel4 != null && panel4.listmodel.getSize() != 0))
       if (!alreadyNotify)
                if (panel1 != null)
                 if (panel1.centregls.isSelected())
                  if (!RunGBD)  {

                    Qd = new QueryDialog(this, "CFG-20063: " + configmsg.getString("CFG-20063"));
          Qd.setVisible(true);
          Result = Qd.GetResult();
                    if (Result == 1) // User choose No.
                       return;
                    else if (Result == 2)
                           return;
                    else  {

                     alreadyNotify = true;
                     tabbedPane.setSelectedIndex(tabbedPane.indexOfComponent(panel4));
                    }
          }
      if (panel5 != null)  {

        // The log path is copied from the text field only when PageFive marked it as updated.
        if (panel5.updatedLogPath)
            cfgfile.setLogFilePath(panel5.logfiledirtextfield.getText());
      }
      if (panel6 != null) {
          if( panel6.isPageChanged() ) {
              // All three TCP/IP ports must pass checkPort. For example, 70000 or 0 fails and
              // shows CFG-20999, while 1 through 65535 passes.
              if  ( !checkPort(panel6.tcpipserverportspin.getValue())
                   || !checkPort(panel6.tcpipadmportspin.getValue())
                   || !checkPort(panel6.tcpipndlportspin.getValue()))
                      {
                          HelpDialog2 Hp1 = new HelpDialog2(this, "CFG-20999: " + configmsg.getString("CFG-20999"), true);
                          Hp1.setVisible(true);
                          return;
                      }

                  panel6.updatePage();
          }
      }
        if (panel8 != null)
            if (panel8.updatedAny)  {

                // A group name that is blank after trimming is rejected; otherwise the untrimmed
                // text is stored.
                if (panel8.tgroup.getText().trim().equals("")) {
              HelpDialog2 Hp2 = new HelpDialog2(this, "CFG-20014: " + configmsg.getString("CFG-20014"), true);
                    Hp2.setVisible(true);
              return;
            }
            else
              cfgfile.setGroupName(panel8.tgroup.getText());
        }
        if (panel7 != null)  {
            if (!panel7.CheckRequiredData())  {
              HelpDialog2 Hpo = new HelpDialog2(this, "CFG-20055: " + configmsg.getString("CFG-20055"), true);
              Hpo.setVisible(true);
              return;
            }
        }

        // When NCS settings changed, or a previous No set TryAgain, the user confirms with
        // CFG-20052. No sets TryAgain and keeps the window open. Yes saves and exits, but only if
        // the save succeeds. Any other answer does nothing.
        if ( (panel7 != null && NCSInitilaized && panel7.CheckDBchanges()) || TryAgain)  {
        System.out.println("La configuratione NCS e' cambiata");

        Qd = new QueryDialog(this, "CFG-20052: " + configmsg.getString("CFG-20052"));
          Qd.setVisible(true);
          Result = Qd.GetResult();
          System.out.println(" Risultato = " + Result);
            if (Result == 1) // User choose No.
              TryAgain = true;
            else if (Result == 0)  {

              if (saveConfiguration())  {

                // After a successful save, CFG-20062 is shown if any of the three server roles is
                // checked; the frame is then disposed and the JVM exits.
                if (panel1.nodlicserver.isSelected() || panel1.netlicserver.isSelected() || panel1.centregls.isSelected())  {

                  HelpDialog3 Hp3 = new HelpDialog3(this, "CFG-20062: " + configmsg.getString("CFG-20062"), true);
                  Hp3.setVisible(true);

                }
                this.dispose();
                System.exit(0);

              }
            }

        }
         else if (saveConfiguration())  {

           // With no NCS change to confirm, the code saves directly. It uses the same server-role
           // notice and exit as above, and stays open if the save returns false.
           if (panel1.nodlicserver.isSelected() || panel1.netlicserver.isSelected() || panel1.centregls.isSelected())  {

             HelpDialog3 Hp3 = new HelpDialog3(this, "CFG-20062: " + configmsg.getString("CFG-20062"), true);
             Hp3.setVisible(true);

           }
           this.dispose();
           System.exit(0);

         }
      }
    }
    else  {

      // nothing changed: close the application
      this.dispose();
      System.exit(0);

    }
  }

  public void ParseNegativeAnswer(int action) {

  }



  /**
   * Every close request starts a new ParseThread with this frame, so repeated requests start
   * separate threads.
   */
  public void windowClosing(WindowEvent e) {
    // handle the close request in a separate thread
    ParseThread windowCloser = new ParseThread(this);
        windowCloser.start();
  }

  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}


  /**
   * Fills the three given objects from native code. Its CFGJCommonException message is what the
   * constructor shows on failure.
   */
  native void Initialize(CFGJFile cfgfile, CFGJState cfgstate, CFGJNsi cfgnsi)
   throws CFGJCommonException;

  /**
   * Static so that main can call it before any frame exists; the library is already loaded by the
   * static block.
   */
  static native String GetSettingsPath()
   throws CFGJCommonException;

  static native String GetIniFilePath(int Loc)
   throws CFGJCommonException;

  /**
   * Saves the color as a serialized Color object in the same form that main reads at the next
   * start. It does not repaint the current UI, and an exception is only printed.
   */
  public void SetForeGroundColor(Color foregroundcolor)  {

      System.out.println(" setting ForeGroundColor please wait ...");
      ForeGroundColor = foregroundcolor;
      try  {

        FileOutputStream fo = new FileOutputStream(ForColorPath);
        ObjectOutputStream os = new ObjectOutputStream(fo);
        os.writeObject(ForeGroundColor);
        os.close();
        fo.close();
      }
      catch (Exception ew)  {
        ew.printStackTrace();
        System.out.println("Error - writing some font failed! ");
      }
      return;
  }

  /**
   * Mirrors SetForeGroundColor for the background color, using BackColorPath.
   */
  public void SetBackGroundColor(Color backgroundcolor)  {

      BackGroundColor = backgroundcolor;
      try  {
        System.out.println("Back color Path file : " + BackColorPath);
        FileOutputStream fo1 = new FileOutputStream(BackColorPath);

        ObjectOutputStream os1 = new ObjectOutputStream(fo1);
        os1.writeObject(BackGroundColor);
        os1.close();
        fo1.close();
      }
      catch (Exception ew)  {
        ew.printStackTrace();
        System.out.println("Error - writing some font failed! ");
      }
      return;
  }

  /**
   * pointSize must parse as an integer, or parseInt throws. A name of "Default", in
   * any case, writes a null object, which main reads back as null and so leaves the default fonts
   * in place. Neither case changes thisFont.
   */
  public void setFont(String fontName, int style, String pointSize) {

      Font f = null;
      int size = Integer.parseInt(pointSize);
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();

      if (!fontName.equalsIgnoreCase("Default"))
       f = new Font(fontName, style, size);

      try  {
        FileOutputStream fo = new FileOutputStream(FontPath);
        ObjectOutputStream os = new ObjectOutputStream(fo);
        os.writeObject(f);
        os.close();
        fo.close();
      }
      catch (Exception es)  {

        System.out.println("Error - writing some font failed! ");
      }

      return;
  }


  /**
   * Only stores the font; GetFontName, GetFontSize and GetFontStyle read it.
   */
  public void SetChosenFont(Font f)  {

   this.thisFont = f;

   }

   public Font GetChosenFont() {

   return this.thisFont;

   }
    /**
     * Must be called before the color and font writer methods, because they open files at these
     * paths.
     */
    public void setConffiles(String BCpath, String FCpath, String FPath)  {

      this.BackColorPath = BCpath;
      this.ForColorPath = FCpath;
      this.FontPath = FPath;
      return;
    }


    /**
     * Accepts port numbers from 1 through 65535 (0xFFFF); 0, negative numbers and larger values
     * return false.
     */
    public boolean checkPort ( int p) {
        // check range of port
        if (p > 0xFFFF || p <= 0)
                return false;
        else
                return true;
    }

}
