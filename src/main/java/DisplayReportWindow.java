/*
 * Shows a report page by page: the lines of the current page, its number, and buttons for the
 * previous and next page, which fetch the page through BltWindow.ReportPage. Closing deletes the
 * report through ReportWindow.reportDone.
 */
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Modal dialog whose Close, window close and page buttons all go through actionPerformed.
 */
public class DisplayReportWindow extends JDialog implements ActionListener {
  JButton closePush, prevPush, nextPush;
  private ReportWindow reportWindow;
  private BltWindow bltWindow;
  private JTextArea text = new JTextArea(25, 80);
  private JLabel pageText = new JLabel();
  /**
   * Pages are numbered from 1, and the Vector given to the constructor is shown as page 1.
   */
  private int page = 1, pages;

  public DisplayReportWindow(ReportWindow rw, BltWindow bw, Vector vect, int pages) {
    super(rw, BltWindow.bltresource.getString("DISPREP_WINDOW"), true);
    reportWindow = rw;
    bltWindow = bw;
    this.pages = pages;
    text.setEditable(false);
    text.setFont(new Font("Monospaced", Font.PLAIN, 12));
    getContentPane().add(pageText, "North");
    getContentPane().add(new JScrollPane(text));
    JPanel p = new JPanel();
    p.add(prevPush = BltWindow.add(new JButton(), "DISPREP_PREV_PSHBUT", this));
    p.add(nextPush = BltWindow.add(new JButton(), "DISPREP_NEXT_PSHBUT", this));
    p.add(closePush = BltWindow.add(new JButton(), "DISPREP_CLOSE_PSHBUT", this));
    getContentPane().add(p, "South");
    // Closing the window presses Close instead, so reportDone always runs before dispose.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        closePush.doClick();
      }
    });
    showPage(vect);
    pack();
    setLocationRelativeTo(rw);
  }

  private void showPage(Vector v) {
    text.setText("");
    for (int i = 0; i < v.size(); i++)
      text.append(v.elementAt(i) + "\n");
    // Resets the caret so the view starts at the top of the page, not where the appended lines
    // left it.
    text.setCaretPosition(0);
    pageText.setText(MessageFormat.format(BltWindow.bltresource.getString("DISPREP_PAGE_STATXT"), page, pages));
    // Enabling only the buttons that stay in range keeps page within 1..pages; on page 1 of 3,
    // Prev is off and Next is on.
    prevPush.setEnabled(page > 1);
    nextPush.setEnabled(page < pages);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == closePush) {
      reportWindow.reportDone();
      dispose();
      return;
    }
    // Any source other than Close or Next is Prev, so page moves by exactly one.
    page += e.getSource() == nextPush ? 1 : -1;
    Vector v = new Vector();
    try {
      bltWindow.ReportPage(v, page);
    } catch (ADMJAcoreException ex) {
      BltWindow.error(this, ex);
    }
    // Runs even after a failed fetch, so the label and buttons follow the new page number.
    showPage(v);
  }
}
