/*
 * Panel of the details window with the reservations of a PUL product (TableModelPulRes). Reserve
 * adds a reservation on the licence selected in the details window (PulSettingsWindow id 1908),
 * Modify changes the selected reservation (id 1906).
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ConcurrWindow extends JPanel implements ActionListener {
  DetailsWindow detailsWindow;
  JTable table = new JTable();
  Vector reservations = new Vector();
  /**
   * Set by PulSettingsWindow: true after OK wrote the reservation, false after Cancel.
   */
  boolean okExecuted;
  /**
   * Last licence count entered in PulSettingsWindow.
   */
  int reserved;
  private JButton addPush;

  public ConcurrWindow(DetailsWindow dw) {
    super(new BorderLayout());
    detailsWindow = dw;
    add(new JScrollPane(table));
    JPanel p = new JPanel();
    p.add(addPush = BltWindow.add(new JButton(), "CONCURR_ADD_PSHBUT", this));
    p.add(BltWindow.add(new JButton(), "CONCURR_MODIFY_PSHBUT", this));
    add(p, BorderLayout.SOUTH);
  }

  public void actionPerformed(ActionEvent e) {
    int i = table.getSelectedRow();
    ADMJLicC l = e.getSource() == addPush ? detailsWindow.selected() : i < 0 ? null : (ADMJLicC) reservations.elementAt(i);
    if (l != null)
      new PulSettingsWindow(this, detailsWindow, e.getSource() == addPush ? 1908 : 1906, l, detailsWindow.pADMJVPrd).setVisible(true);
  }

  // Called by PulSettingsWindow after a reservation was written; the tables are read again.
  void CheckPulUpdate(String licenses) {
    if (okExecuted)
      detailsWindow.load();
  }
}
