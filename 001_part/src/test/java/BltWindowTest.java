/*
 * Jobs of the administration tool, run through BltWindow and the dialogs it opens, on a copy of
 * the sample licence data (stubs/admj-sample.dat) made for each test.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BltWindowTest {

  Path data;
  BltWindow bw;

  @Before
  public void copySample() throws Exception {
    data = Files.createTempFile("admj", ".dat");
    Files.copy(new File("stubs/admj-sample.dat").toPath(), data, StandardCopyOption.REPLACE_EXISTING);
    System.setProperty("admj.data", data.toString());
    SwingUtilities.invokeAndWait(() -> bw = new BltWindow());
  }

  @After
  public void close() throws Exception {
    Dialogs.closeAll();
  }

  static ADMJLicC licence(ADMJVPrd p) throws Exception {
    ADMJLicC l = new ADMJLicC();
    p.InitLicList();
    p.GetNextLic(l);
    return l;
  }

  static String[] record(String kind, int col, String val) throws Exception {
    Vector v = ADMJStore.select(ADMJStore.load(), kind, col, val);
    return v.isEmpty() ? null : (String[]) v.elementAt(0);
  }

  @Test
  public void listsProductsAndBundledOnes() {
    assertEquals(3, bw.tablemodel1.getRowCount());
    assertEquals(2, bw.tablemodel2.getRowCount());
    assertEquals("Compiler", ((ADMJVPrd) bw.productList.elementAt(2)).getProductInfo());
  }

  @Test
  public void setNumberChecksTheCountThenDistributes() throws Exception {
    ADMJLicC lic = licence((ADMJVPrd) bw.productList.elementAt(0));
    DistributeWindow[] d = new DistributeWindow[1];
    SetNumber[] s = new SetNumber[1];
    SwingUtilities.invokeAndWait(() -> {
      d[0] = new DistributeWindow((DetailsWindow) null, lic);
      ((JList) ((javax.swing.JScrollPane) d[0].getContentPane().getComponent(0)).getViewport().getView())
          .setSelectedValue("beta", false);
      s[0] = new SetNumber(d[0]);
    });
    String[][] bad = {{"70000", "ADM-10787", "65535"}, {"0", "ADM-10726", ""}, {"12a", "ADM-10727", ""}};
    for (String[] b : bad) {
      SwingUtilities.invokeAndWait(() -> s[0].textfield.setText(b[0]));
      Dialogs.later(Dialogs.find(s[0], "OK")::doClick);
      assertTrue(Dialogs.text(Dialogs.waitFor(b[1])).contains(b[2]));
      Dialogs.answer(b[1], "OK");
    }
    assertEquals("10", record("lic", 1, "10")[5]);
    SwingUtilities.invokeAndWait(() -> s[0].textfield.setText("3"));
    Dialogs.later(Dialogs.find(s[0], "OK")::doClick);
    for (int i = 0; i < 50 && !d[0].isShowing(); i++)
      Thread.sleep(100);
    assertTrue(d[0].anyChange);
    assertEquals("7", record("lic", 1, "10")[5]);
    String[] moved = record("lic", 1, "13");
    assertEquals("beta 3", moved[3] + " " + moved[5]);
  }

  @Test
  public void reportShowsTheEventsAndPages() throws Exception {
    ReportWindow[] rw = new ReportWindow[1];
    SwingUtilities.invokeAndWait(() -> {
      rw[0] = new ReportWindow(bw, null);
      rw[0].setDateRangeCheck.setSelected(false);
    });
    Dialogs.later(rw[0]::reportOK);
    String text = Dialogs.text(Dialogs.waitFor("Server alpha started"));
    assertTrue(text.contains("No licence available") && text.contains("Page 1"));
    Dialogs.answer("Server alpha started", "Close");
  }

  @Test
  public void reportRefusesBadAndReversedDates() throws Exception {
    ReportWindow[] rw = new ReportWindow[1];
    SwingUtilities.invokeAndWait(() -> rw[0] = new ReportWindow(bw, null));
    String[][] dates = {{"2023", "2", "29", "ADM-10924"}, {"2030", "1", "1", "ADM-10052"}};
    for (String[] d : dates) {
      SwingUtilities.invokeAndWait(() -> {
        rw[0].fromYearEntry.setText(d[0]);
        rw[0].fromMonthEntry.setText(d[1]);
        rw[0].fromDayEntry.setText(d[2]);
      });
      Dialogs.later(rw[0]::reportOK);
      Dialogs.answer(d[3], "OK");
    }
  }
}
