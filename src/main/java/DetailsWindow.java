/*
 * Shows the licences of one product (TableModelPul for PUL products, type 20, TableModelPerServer
 * otherwise), its users (TableModelUser) and, in concurrContainer, its reservations. The buttons
 * act on the selected licence: authorizations, distribution to another server and the licence
 * figures of the cluster the licence's server belongs to (ActiveServersWindow id 35001).
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A modal dialog over the BltWindow. The licence table shows whichever model load chose, and the
 * buttons act on its selected row.
 */
public class DetailsWindow extends JDialog implements ActionListener {
  BltWindow bltWindow;
  ADMJVPrd pADMJVPrd;
  ConcurrWindow concurrContainer;
  private JTable table = new JTable(), users = new JTable();
  private Vector licenses;
  private JButton authPush, distrPush, clusterPush, closePush;

  public DetailsWindow(BltWindow bw, ADMJVPrd prd) {
    super(bw, BltWindow.bltresource.getString("DETAILS_WINDOW") + " " + prd.getProductInfo(), true);
    bltWindow = bw;
    pADMJVPrd = prd;
    concurrContainer = new ConcurrWindow(this);
    JPanel p = new JPanel(new GridLayout(0, 1));
    p.add(new JScrollPane(table));
    // The reservation panel is shown only for type 20, but load fills its table for every product
    // type.
    if (prd.getProductType() == 20)
      p.add(concurrContainer);
    p.add(new JScrollPane(users));
    getContentPane().add(p);
    p = new JPanel();
    p.add(authPush = BltWindow.add(new JButton(), "DETAILS_AUTH_PSHBUT", this));
    p.add(distrPush = BltWindow.add(new JButton(), "DETAILS_DISTR_PSHBUT", this));
    p.add(clusterPush = BltWindow.add(new JButton(), "DETAILS_CLUSTER_PSHBUT", this));
    p.add(closePush = BltWindow.add(new JButton(), "DETAILS_CLOSE_PSHBUT", this));
    getContentPane().add(p, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    java.awt.Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
    // The dialog takes 70% of each screen dimension: a 1920 by 1080 screen gives 1344 by 756.
    setSize(size.width * 7 / 10, size.height * 7 / 10);
    setLocationRelativeTo(bw);
    // load must come last because it sets the models of the table, the users table and the
    // concurrContainer table, which must all exist by then.
    load();
  }

  // Reads licences, reservations (licences with a user, group or node) and users again.
  void load() {
    // New models are built on each call, so a reload replaces the rows rather than appending to
    // the old ones.
    boolean pul = pADMJVPrd.getProductType() == 20;
    TableModelPerServer ms = new TableModelPerServer();
    TableModelPul mp = new TableModelPul();
    TableModelPulRes mr = new TableModelPulRes();
    TableModelUser mu = new TableModelUser();
    try {
      pADMJVPrd.InitLicList();
      // The inner catch ends only the licence loop, so the users are still read afterwards; the
      // outer catch ends the user loop.
      try {
        for (;;) {
          ADMJLicC l = new ADMJLicC();
          pADMJVPrd.GetNextLic(l);
          // Joining the three ids tests whether any of them is non-empty. A licence with only a
          // group id, "" + "g1" + "", counts as a reservation and goes to mr whatever the product
          // type.
          if (!(l.getPulResUserId() + l.getPulResGroupId() + l.getPulResNodeId()).equals(""))
            mr.addRow(l);
          else if (pul)
            mp.addRow(l);
          else
            ms.addRow(l);
        }
      } catch (NoMoreElementsException e) {
      }
      pADMJVPrd.InitUsersList();
      for (;;) {
        ADMJUsr u = new ADMJUsr();
        pADMJVPrd.GetNextUser(u);
        mu.addRow(u);
      }
    } catch (NoMoreElementsException e) {
    } catch (ADMJAcoreException e) {
      BltWindow.error(this, e);
    }
    // licenses must be the list of the model that the table shows, because selected() maps a table
    // row to the same index in this vector.
    licenses = pul ? mp.licenseList : ms.licenseList;
    table.setModel(pul ? (javax.swing.table.TableModel) mp : ms);
    users.setModel(mu);
    concurrContainer.reservations = mr.licenseList;
    concurrContainer.table.setModel(mr);
  }

  ADMJLicC selected() {
    int i = table.getSelectedRow();
    return i < 0 ? null : (ADMJLicC) licenses.elementAt(i);
  }

  public void actionPerformed(ActionEvent e) {
    // selected() is read before the Close test, so Close works with no row selected, while every
    // other button does nothing then.
    ADMJLicC l = selected();
    if (e.getSource() == closePush)
      dispose();
    else if (l == null)
      return;
    else if (e.getSource() == authPush)
      new AuthorizationWindow(this, l).displayAuthorizations();
    else if (e.getSource() == distrPush) {
      new DistributeWindow(this, l).setVisible(true);
      // load follows setVisible, so the lists are read again once that call returns.
      load();
    } else if (e.getSource() == clusterPush) {
      // Walks every cluster and each of its members, comparing the member's StringBinding with the
      // licence's server name. The first match opens that cluster's view and returns at once. If
      // no cluster holds the server, nothing opens.
      try {
        ADMJSnap snap = new ADMJSnap();
        snap.InitClustersList();
        for (;;) {
          ADMJClst c = new ADMJClst();
          snap.GetNextCluster(c);
          ADMJSnap m = new ADMJSnap();
          m.InitHalList(0, c.getName(), 0, 0);
          try {
            for (;;) {
              ADMJHost h = new ADMJHost();
              m.GetNextHalMemb(h);
              if (h.StringBinding().equals(l.getServerName())) {
                new ActiveServersWindow(this, 35001, c, pADMJVPrd, l.Lic()).setVisible(true);
                // Returning here skips the remaining clusters. The inner catch moves on to the
                // next cluster when one cluster's members are exhausted, and the outer catch ends
                // the search when the clusters run out.
                return;
              }
            }
          } catch (NoMoreElementsException ex) {
          }
        }
      } catch (NoMoreElementsException ex) {
      } catch (ADMJAcoreException ex) {
        BltWindow.error(this, ex);
      }
    }
  }
}
