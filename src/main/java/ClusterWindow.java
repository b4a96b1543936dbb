/*
 * Lists the clusters; Members opens the member list of the selected cluster (ActiveServersWindow
 * id 35000), where members join or leave it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A modal dialog over the BltWindow. The cluster list is read only once, in the constructor, so
 * clusters added meanwhile appear only when the dialog is opened again.
 */
public class ClusterWindow extends JDialog implements ActionListener {
  /**
   * Read by ActiveServersWindow for the IsMainUser check.
   */
  BltWindow bltWindow;
  /**
   * The two vectors are index-aligned: list row i shows names element i, and actionPerformed uses
   * the same index to fetch clusters element i.
   */
  private Vector clusters = new Vector(), names = new Vector();
  private JList list;
  private JButton closePush;

  public ClusterWindow(BltWindow bw) {
    super(bw, BltWindow.bltresource.getString("CLUSTER_WINDOW"), true);
    bltWindow = bw;
    try {
      ADMJSnap snap = new ADMJSnap();
      snap.InitClustersList();
      // The loop ends only when GetNextCluster throws. On NoMoreElementsException the list is
      // complete; on any other ADMJAcoreException the error dialog shows, and the clusters read so
      // far are still listed.
      for (;;) {
        ADMJClst c = new ADMJClst();
        snap.GetNextCluster(c);
        clusters.addElement(c);
        names.addElement(c.getName());
      }
    } catch (NoMoreElementsException e) {
    } catch (ADMJAcoreException e) {
      BltWindow.error(this, e);
    }
    getContentPane().add(new JScrollPane(list = new JList(names)));
    JPanel p = new JPanel();
    p.add(BltWindow.add(new JButton(), "CLUSTER_MEMBERS_PSHBUT", this));
    p.add(closePush = BltWindow.add(new JButton(), "CLUSTER_CLOSE_PSHBUT", this));
    getContentPane().add(p, "South");
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    pack();
    setLocationRelativeTo(bw);
  }

  public void actionPerformed(ActionEvent e) {
    // Any source other than Close is the Members button. With no row selected the index is -1 and
    // nothing opens.
    if (e.getSource() == closePush)
      dispose();
    else if (list.getSelectedIndex() >= 0)
      new ActiveServersWindow(this, 35000, (ADMJClst) clusters.elementAt(list.getSelectedIndex()), null, 0).setVisible(true);
  }
}
