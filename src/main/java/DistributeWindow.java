/*
 * Moves licences of one licence to another server: the user picks the server and Distribute asks
 * for the number through SetNumber, which hands it to setLicenses.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DistributeWindow extends JDialog implements ActionListener {
  /**
   * Set by SetNumber: true when OK passed a number, false on Cancel or when the move failed.
   */
  boolean anyChange;
  private ADMJLicC pADMJLicC;
  private Vector servers = new Vector();
  private JList list;
  private JButton closePush;

  public DistributeWindow(DetailsWindow dw, ADMJLicC lic) {
    super(dw, BltWindow.bltresource.getString("DISTR_WINDOW"), true);
    pADMJLicC = lic;
    try {
      ADMJSnap snap = new ADMJSnap();
      snap.InitServersList();
      for (;;) {
        ADMJSvr s = new ADMJSvr();
        snap.GetNextServer(s);
        servers.addElement(s.getServerName());
      }
    } catch (NoMoreElementsException e) {
    } catch (ADMJAcoreException e) {
      BltWindow.error(this, e);
    }
    getContentPane().add(new JScrollPane(list = new JList(servers)));
    JPanel p = new JPanel();
    p.add(BltWindow.add(new JButton(), "DISTR_DISTRIBUTE_PSHBUT", this));
    p.add(closePush = BltWindow.add(new JButton(), "DISTR_CLOSE_PSHBUT", this));
    getContentPane().add(p, "South");
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    pack();
    setLocationRelativeTo(dw);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == closePush)
      dispose();
    else if (list.getSelectedValue() != null)
      new SetNumber(this).setVisible(true);
  }

  // Moves n licences to the selected server.
  void setLicenses(int n) {
    try {
      pADMJLicC.Distribute((String) list.getSelectedValue(), n);
    } catch (ADMJAcoreException e) {
      anyChange = false;
      BltWindow.error(this, e);
    }
  }
}
