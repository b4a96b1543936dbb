/*
 * Main window of the licence administration tool: the products of all servers in table1, shown
 * through tablemodel1, or through tablemodel2 (bundled products only) in bundle view, and a menu
 * that opens the other windows. It also runs the report operations of ReportWindow and
 * DisplayReportWindow on one ADMJSnap, and holds the bundles and help broker the dialogs share.
 */
import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class BltWindow extends JFrame implements ActionListener, MouseListener {
  static ResourceBundle bltresource = ResourceBundle.getBundle("BltResource");
  static ResourceBundle msgadmresource = ResourceBundle.getBundle("MsgAdmResource");
  static HelpBroker mainHB = helpBroker();

  JTable table1;
  TableModel1 tablemodel1, tablemodel2;
  /**
   * Every product, index-aligned with the rows of tablemodel1.
   */
  Vector productList = new Vector();
  private JMenuItem servers, clusters, details, report, bundleReport, exit;
  private JCheckBoxMenuItem bundles;
  private ADMJSnap rep = new ADMJSnap();

  public BltWindow() {
    super(bltresource.getString("MAIN_WINDOW"));
    tablemodel1 = new TableModel1(this);
    tablemodel2 = new TableModel1(this);
    table1 = new JTable();
    setModel(tablemodel1);
    table1.addMouseListener(this);
    getContentPane().add(new JScrollPane(table1));
    JMenuBar mb = new JMenuBar();
    JMenu m = add(new JMenu(), "MAIN_WINDOWS_MENU", null);
    m.add(servers = add(new JMenuItem(), "MAIN_SERVERS_MENITE", this));
    m.add(clusters = add(new JMenuItem(), "MAIN_CLUSTERS_MENITE", this));
    m.add(details = add(new JMenuItem(), "MAIN_DETAILS_MENITE", this));
    m.add(report = add(new JMenuItem(), "MAIN_REPORT_MENITE", this));
    m.add(bundleReport = add(new JMenuItem(), "MAIN_BNDREPORT_MENITE", this));
    m.add(bundles = add(new JCheckBoxMenuItem(), "MAIN_BUNDLES_MENITE", this));
    m.add(exit = add(new JMenuItem(), "MAIN_EXIT_MENITE", this));
    mb.add(m);
    setJMenuBar(mb);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    java.awt.Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
    setSize(size.width * 6 / 10, size.height * 6 / 10);
    setLocationRelativeTo(null);
    loadProducts();
  }

  public static void main(String[] args) {
    new BltWindow().setVisible(true);
  }

  // Labels a button or menu item from the resource key and its _ACK mnemonic.
  static <T extends AbstractButton> T add(T b, String key, ActionListener l) {
    b.setText(bltresource.getString(key));
    b.setMnemonic(bltresource.getString(key + "_ACK").charAt(0));
    if (l != null)
      b.addActionListener(l);
    return b;
  }

  static void error(Window w, Exception e) {
    new HelpDialog4(w, e.getMessage(), true).setVisible(true);
  }

  // Column 0 of TableModel1 reports a class named Rendering, so every column gets its renderer
  // here and the table never looks one up by class.
  private void setModel(TableModel1 m) {
    table1.setModel(m);
    DefaultTableCellRenderer r = new DefaultTableCellRenderer();
    for (int i = 0; i < table1.getColumnCount(); i++)
      table1.getColumnModel().getColumn(i).setCellRenderer(r);
  }

  void loadProducts() {
    tablemodel1.deleteAllRow();
    tablemodel2.deleteAllRow();
    productList.removeAllElements();
    try {
      ADMJSnap snap = new ADMJSnap();
      snap.InitProductsList(null);
      for (;;) {
        ADMJVPrd p = new ADMJVPrd();
        snap.GetNextProduct(p);
        productList.addElement(p);
        tablemodel1.addRow(p);
        if (p.getIsBundled())
          tablemodel2.addRow(p);
      }
    } catch (NoMoreElementsException e) {
    } catch (ADMJAcoreException e) {
      error(this, e);
    }
  }

  ADMJVPrd selected() {
    int i = table1.getSelectedRow();
    return i < 0 ? null : (ADMJVPrd) ((TableModel1) table1.getModel()).ElementAt(i);
  }

  void openDetails() {
    if (selected() != null) {
      new DetailsWindow(this, selected()).setVisible(true);
      loadProducts();
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object s = e.getSource();
    if (s == servers)
      new ActiveServersWindow(this, 32000, null, null, 0).setVisible(true);
    else if (s == clusters)
      new ClusterWindow(this).setVisible(true);
    else if (s == details)
      openDetails();
    else if (s == report)
      new ReportWindow(this, selected()).setVisible(true);
    else if (s == bundleReport)
      reportOnBundle();
    else if (s == bundles)
      setModel(bundles.isSelected() ? tablemodel2 : tablemodel1);
    else if (s == exit)
      System.exit(0);
  }

  // Asks for one of the bundles and opens the report on it, which filters by its components.
  void reportOnBundle() {
    Vector v = new Vector();
    JComboBox names = new JComboBox();
    try {
      ADMJSnap snap = new ADMJSnap();
      snap.InitBundlesList();
      for (;;) {
        ADMJBndl b = new ADMJBndl();
        snap.GetNextBundle(b);
        v.addElement(b);
        names.addItem(b.getBundleName());
      }
    } catch (NoMoreElementsException e) {
    } catch (ADMJAcoreException e) {
      error(this, e);
    }
    if (!v.isEmpty() && JOptionPane.showConfirmDialog(this, names, bltresource.getString("REP_WINDOW"),
        JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
      new ReportWindow(this, v.elementAt(names.getSelectedIndex())).setVisible(true);
  }

  // The help set B_jHelp.hs on the classpath; an empty one when it can't be read.
  private static HelpBroker helpBroker() {
    try {
      return new HelpSet(null, HelpSet.findHelpSet(null, "B_jHelp.hs")).createHelpBroker();
    } catch (Exception e) {
      System.out.println("HelpSet not found");
      return new HelpSet().createHelpBroker();
    }
  }

  boolean IsBundleView() {
    return table1.getModel() == tablemodel2;
  }

  boolean IsMainUser() throws ADMJAcoreException {
    return rep.IsMainUser();
  }

  void InsertFltrPrd(long prd, boolean audit) throws ADMJAcoreException {
    rep.InsertFltrPrd(prd, audit);
  }

  void CreateReport(int type, int mask, long from, long to) throws ADMJAcoreException {
    rep.CreateReport(type, mask, from, to);
  }

  void ReportPage(Vector v, int page) throws ADMJAcoreException {
    rep.ReportPage(v, page);
  }

  int ReportPages() throws ADMJAcoreException {
    return rep.ReportPages();
  }

  void DeleteReport() throws ADMJAcoreException {
    rep.DeleteReport();
  }

  // A double click opens the details of the product.
  public void mousePressed(MouseEvent e) {
    if (e.getClickCount() == 2)
      openDetails();
  }
  public void mouseClicked(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
}
