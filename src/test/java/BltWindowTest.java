/*
 * Jobs of the administration tool, run through BltWindow and the dialogs it opens, on a copy of
 * the sample licence data (stubs/admj-sample.dat) made for each test.
 */
import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Every test builds a new BltWindow on a fresh copy of the sample, so changes written by one test
 * never reach another.
 */
public class BltWindowTest {

  Path data;
  BltWindow bw;

  @Before
  public void copySample() throws Exception {
    data = Files.createTempFile("admj", ".dat");
    Files.copy(new File("stubs/admj-sample.dat").toPath(), data, StandardCopyOption.REPLACE_EXISTING);
    // The property is set before BltWindow is constructed, which points it at the temporary copy.
    System.setProperty("admj.data", data.toString());
    SwingUtilities.invokeAndWait(() -> bw = new BltWindow());
  }

  @After
  public void close() throws Exception {
    // Closes the dialogs a test leaves open, including after a failed assertion.
    Dialogs.closeAll();
  }

  // The n-th licence of the product, 0 for the first.
  static ADMJLicC licence(ADMJVPrd p, int n) throws Exception {
    ADMJLicC l = new ADMJLicC();
    // The list is restarted and GetNextLic refills the same object n+1 times, so n = 1 leaves the
    // second licence in l.
    p.InitLicList();
    for (int i = 0; i <= n; i++)
      p.GetNextLic(l);
    return l;
  }

  static String[] record(String kind, int col, String val) throws Exception {
    // The data is reloaded from the file on each call, so asserts see what was written; null means
    // no record of that kind has val in column col.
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
    ADMJLicC lic = licence((ADMJVPrd) bw.productList.elementAt(0), 0);
    // One-element arrays let the lambdas run on the event thread hand their objects back.
    DistributeWindow[] d = new DistributeWindow[1];
    SetNumber[] s = new SetNumber[1];
    SwingUtilities.invokeAndWait(() -> {
      d[0] = new DistributeWindow((DetailsWindow) null, lic);
      // The target "beta" is selected before SetNumber opens.
      Dialogs.all(d[0], JList.class).get(0).setSelectedValue("beta", false);
      s[0] = new SetNumber(d[0]);
    });
    // Each row holds the count typed, the message id expected and text the message must contain;
    // 70000 must quote the 65535 limit, while "" is contained in any text.
    String[][] bad = {{"70000", "ADM-10787", "65535"}, {"0", "ADM-10726", ""}, {"12a", "ADM-10727", ""}};
    for (String[] b : bad) {
      SwingUtilities.invokeAndWait(() -> s[0].textfield.setText(b[0]));
      // The click runs later because the error message is modal and would block the test thread.
      Dialogs.later(Dialogs.find(s[0], "OK")::doClick);
      assertTrue(Dialogs.text(Dialogs.waitFor(b[1])).contains(b[2]));
      Dialogs.answer(b[1], "OK");
    }
    // After the three refused counts, field 5 of licence 10 is still 10.
    assertEquals("10", record("lic", 1, "10")[5]);
    SwingUtilities.invokeAndWait(() -> s[0].textfield.setText("3"));
    Dialogs.later(Dialogs.find(s[0], "OK")::doClick);
    Dialogs.waitUntil(d[0]::isShowing);
    assertTrue(d[0].anyChange);
    // Moving 3 leaves 10 - 3 = 7, and a new licence 13 holds beta in field 3 and 3 in field 5.
    assertEquals("7", record("lic", 1, "10")[5]);
    String[] moved = record("lic", 1, "13");
    assertEquals("beta 3", moved[3] + " " + moved[5]);
  }

  // Creates the report with no date range and the event boxes set by the caller, and returns
  // the text of the first page.
  String report(java.util.function.Consumer<ReportWindow> set) throws Exception {
    ReportWindow[] rw = new ReportWindow[1];
    SwingUtilities.invokeAndWait(() -> rw[0] = new ReportWindow(bw, null));
    return report(rw[0], set);
  }

  String report(ReportWindow rw, java.util.function.Consumer<ReportWindow> set) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // With the date range off, every event in the file is reported.
      rw.setDateRangeCheck.setSelected(false);
      set.accept(rw);
    });
    Dialogs.later(rw::reportOK);
    return Dialogs.text(Dialogs.waitFor("Page 1 of"));
  }

  @Test
  public void reportShowsTheEventsAndPages() throws Exception {
    StringBuilder more = new StringBuilder();
    // The 20 appended event lines come after the sample's own events and push the report onto a
    // second page.
    for (int i = 0; i < 20; i++)
      more.append("event\t17000004").append(i + 10).append("\t2\t1\tann\tLicence released\n");
    Files.write(data, more.toString().getBytes(), java.nio.file.StandardOpenOption.APPEND);
    String text = report(rw -> {});
    assertTrue(text, text.contains("Server alpha started") && text.contains("Page 1 of 2"));
    // Next replaces the page shown, found by its new title "Page 2 of 2".
    Dialogs.press(Dialogs.waitFor("Page 1 of 2"), "Next");
    Dialogs.waitFor("Page 2 of 2");
    Dialogs.answer("Page 2 of 2", "Close");
  }

  @Test
  public void reportMaskKeepsOnlyTheChosenEvents() throws Exception {
    String text = report(rw -> {
      // With only errors kept, "No licence available" stays and "Server alpha started" is dropped.
      rw.allEventsCheck.setSelected(false);
      rw.errorsCheck.setSelected(true);
    });
    assertTrue(text, text.contains("No licence available") && !text.contains("Server alpha started"));
  }

  @Test
  public void bundleReportKeepsOnlyItsComponentsEvents() throws Exception {
    // reportOnBundle first asks with a dialog titled "Report", answered OK, then opens the
    // ReportWindow that waitFor finds under the same title.
    Dialogs.later(bw::reportOnBundle);
    Dialogs.answer("Report", "OK");
    String text = report((ReportWindow) Dialogs.waitFor("Report"), rw -> {});
    assertTrue(text, text.contains("Licence granted") && !text.contains("No licence available")
        && !text.contains("Server alpha started"));
  }

  @Test
  public void reportRefusesBadAndReversedDates() throws Exception {
    ReportWindow[] rw = new ReportWindow[1];
    SwingUtilities.invokeAndWait(() -> rw[0] = new ReportWindow(bw, null));
    // Each row holds the from year, month and day and the message expected: 29 February 2023 is
    // not a date, and the second row is a real date that is refused with ADM-10052.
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

  @Test
  public void activeServersListsEveryServer() throws Exception {
    // a server type the table has no text for still keeps its annotation in the last column
    Files.write(data, "server\tdelta\t7\tHostID\t0a0b0c0d\tSpare\n".getBytes(), java.nio.file.StandardOpenOption.APPEND);
    ActiveServersWindow[] w = new ActiveServersWindow[1];
    SwingUtilities.invokeAndWait(() -> w[0] = new ActiveServersWindow(bw, 32000, null, null, 0));
    JTable t = Dialogs.all(w[0], JTable.class).get(0);
    // The table shows the sample's servers plus the appended delta, four rows in all, and the
    // window text agrees with that total.
    assertEquals(4, t.getRowCount());
    assertEquals("Spare", t.getModel().getValueAt(3, 4));
    assertTrue(Dialogs.text(w[0]).contains("Total: 4"));
  }

  static ADMJClst cluster() throws Exception {
    ADMJSnap snap = new ADMJSnap();
    ADMJClst c = new ADMJClst();
    snap.InitClustersList();
    // The first cluster of the snapshot is used.
    snap.GetNextCluster(c);
    return c;
  }

  // Runs a cluster member action on the given row, as the Selected menu does.
  static void member(ActiveServersWindow w, int row, String action) throws Exception {
    // The selection is made synchronously; the action runs later because it opens modal messages.
    SwingUtilities.invokeAndWait(() -> Dialogs.all(w, JTable.class).get(0).setRowSelectionInterval(row, row));
    Dialogs.later(() -> w.actionPerformed(new ActionEvent(w, ActionEvent.ACTION_PERFORMED, action)));
  }

  @Test
  public void clusterMembersJoinAndLeaveAndTheLastOneIsGuarded() throws Exception {
    ADMJClst c = cluster();
    ActiveServersWindow[] w = new ActiveServersWindow[1];
    SwingUtilities.invokeAndWait(() -> w[0] = new ActiveServersWindow(new ClusterWindow(bw), 35000, c, null, 0));
    // Activating row 1, gamma, writes "0" to field 3 of its member record.
    member(w[0], 1, "Activate");
    Dialogs.answer("ADM-10802", "OK");
    assertEquals("0", record("member", 2, "gamma")[3]);
    // Deactivating row 0, beta, writes "4" to field 3 of its record.
    member(w[0], 0, "Deactivate");
    Dialogs.answer("ADM-10803", "OK");
    assertEquals("4", record("member", 2, "beta")[3]);
    // gamma is now the last active member, so deactivating it first asks ADM-10810, answered Yes,
    // before writing "4".
    member(w[0], 1, "Deactivate");
    Dialogs.answer("ADM-10810", "Yes");
    Dialogs.answer("ADM-10803", "OK");
    assertEquals("4", record("member", 2, "gamma")[3]);
  }

  @Test
  public void clusterLicencesShowTheSharedFigures() throws Exception {
    ADMJVPrd p = (ADMJVPrd) bw.productList.elementAt(2);
    ADMJClst c = cluster();
    ActiveServersWindow[] w = new ActiveServersWindow[1];
    SwingUtilities.invokeAndWait(() -> w[0] = new ActiveServersWindow(new DetailsWindow(bw, p), 35001, c, p, 11));
    JTable t = Dialogs.all(w[0], JTable.class).get(0);
    assertEquals(2, t.getRowCount());
    StringBuilder cells = new StringBuilder();
    for (int i = 0; i < t.getColumnCount(); i++)
      cells.append(t.getModel().getValueAt(0, i)).append(' ');
    assertTrue(cells.toString(), cells.toString().contains(" 5 1 "));
  }

  // Opens the authorizations of the first licence of the product (11 of the Compiler, 10 of the
  // Editor) as the details window does.
  AuthorizationWindow authorizations(int product) throws Exception {
    ADMJVPrd p = (ADMJVPrd) bw.productList.elementAt(product);
    ADMJLicC l = licence(p, 0);
    AuthorizationWindow[] w = new AuthorizationWindow[1];
    SwingUtilities.invokeAndWait(() -> w[0] = new AuthorizationWindow(new DetailsWindow(bw, p), l));
    // displayAuthorizations runs later and the test waits until the window shows.
    Dialogs.later(w[0]::displayAuthorizations);
    Dialogs.waitUntil(w[0]::isShowing);
    return w[0];
  }

  // Presses the button, types the text into field i of the dialog it opens, presses OK and
  // confirms the change (10945), which the modify and password dialogs both ask for.
  static void editAndConfirm(AuthorizationWindow w, String button, String title, int i, String text) throws Exception {
    Dialogs.press(w, button);
    JDialog d = Dialogs.waitFor(title);
    Dialogs.later(() -> {
      // i picks the Field within the opened dialog, in the order Dialogs.all returns them.
      Dialogs.all(d, Field.class).get(i).setText(text);
      Dialogs.find(d, "OK").doClick();
    });
    Dialogs.answer("ADM-10945", "Yes");
    Dialogs.answer("ADM-10941", "OK");
  }

  @Test
  public void addAuthorizationChecksItsEntries() throws Exception {
    AuthorizationWindow w = authorizations(2);
    Dialogs.press(w, "Add...");
    JDialog add = Dialogs.waitFor("Add authorization");
    java.util.List<Field> f = Dialogs.all(add, Field.class);
    // Each try gives the user, the code and the message expected: both empty gives ADM-10946,
    // "12G4" is refused with ADM-10934, and "1aF9" is accepted with ADM-10929.
    String[][] tries = {{"", "", "ADM-10946"}, {"carl", "12G4", "ADM-10934"}, {"carl", "1aF9", "ADM-10929"}};
    for (String[] t : tries) {
      Dialogs.later(() -> {
        f.get(0).setText(t[0]);
        f.get(2).setText(t[1]);
        Dialogs.find(add, "OK").doClick();
      });
      Dialogs.answer(t[2], "OK");
    }
    // The accepted code ends up in field 5 of carl's authorization record.
    assertEquals("1aF9", record("auth", 3, "carl")[5]);
  }

  @Test
  public void modifyAuthorizationAsksThenWrites() throws Exception {
    editAndConfirm(authorizations(2), "Modify...", "Modify authorization", 1, "qa");
    assertEquals("qa", record("auth", 3, "bob")[4]);
  }

  @Test
  public void deleteAuthorizationAfterYes() throws Exception {
    AuthorizationWindow w = authorizations(2);
    Dialogs.press(w, "Delete");
    // Answering No keeps authorization 2; Yes and then ADM-10930 removes it.
    Dialogs.answer("ADM-10944", "No");
    assertNotNull(record("auth", 1, "2"));
    Dialogs.press(w, "Delete");
    Dialogs.answer("ADM-10944", "Yes");
    Dialogs.answer("ADM-10930", "OK");
    assertNull(record("auth", 1, "2"));
  }

  @Test
  public void defaultModeAndPasswordAreWritten() throws Exception {
    editAndConfirm(authorizations(2), "Modify password...", "Modify password", 0, "newpw");
    // The new password lands in field 6 of authorization 1.
    assertEquals("newpw", record("auth", 1, "1")[6]);
    AuthorizationWindow w = authorizations(0);
    Dialogs.press(w, "All disallowed");
    Dialogs.answer("ADM-10945", "Yes");
    Dialogs.answer("ADM-10941", "OK");
    // "All disallowed" on the Editor's licence 10 writes "0" to field 7 of its authorization.
    assertEquals("0", record("auth", 2, "10")[7]);
  }

  // Opens the reservation dialog (1908 add, 1906 modify) on the n-th licence of the Compiler
  // (0 the PUL licence 11, 1 its reservation 12) as the concurrent window does.
  PulSettingsWindow reservation(int id, int n) throws Exception {
    ADMJVPrd p = (ADMJVPrd) bw.productList.elementAt(2);
    ADMJLicC l = licence(p, n);
    PulSettingsWindow[] w = new PulSettingsWindow[1];
    SwingUtilities.invokeAndWait(() -> {
      DetailsWindow dw = new DetailsWindow(bw, p);
      w[0] = new PulSettingsWindow(dw.concurrContainer, dw, id, l, p);
    });
    Dialogs.later(() -> w[0].setVisible(true));
    Dialogs.waitUntil(w[0]::isShowing);
    return w[0];
  }

  @Test
  public void reservationChecksCountAndDateThenIsSaved() throws Exception {
    PulSettingsWindow w = reservation(1908, 0);
    java.util.List<JTextField> f = Dialogs.all(w, JTextField.class);
    java.util.List<JSpinButton> date = Dialogs.all(w, JSpinButton.class);
    // Each try gives the count, the day and the message expected: 70000 gives ADM-10709, 31
    // February 2027 gives ADM-10107, and 28 February passes with no error.
    String[][] tries = {{"70000", "2", "ADM-10709"}, {"2", "31", "ADM-10107"}, {"2", "28", null}};
    for (String[] t : tries) {
      Dialogs.later(() -> {
        f.get(0).setText(t[0]);
        f.get(1).setText("carl");
        // The spinners are year, month and day in that order.
        date.get(0).setValue(2027);
        date.get(1).setValue(2);
        date.get(2).setValue(t[1]);
        Dialogs.find(w, "OK").doClick();
      });
      if (t[2] != null)
        Dialogs.answer(t[2], "OK");
    }
    // The accepted reservation is confirmed with ADM-10761, after which the dialog is disposed.
    Dialogs.answer("ADM-10761", "OK");
    Dialogs.waitUntil(() -> !w.isDisplayable());
    assertTrue(w.parent.okExecuted);
    // The parent now holds two reservations, and carl's new record has 2 in field 5 and 11 in
    // field 22.
    assertEquals(2, w.parent.reservations.size());
    String[] r = record("lic", 19, "carl");
    assertEquals("2 11", r[5] + " " + r[22]);
  }

  @Test
  public void reservationModifyWritesOnlyAChange() throws Exception {
    byte[] before = Files.readAllBytes(data);
    PulSettingsWindow w = reservation(1906, 1);
    Dialogs.press(w, "OK");
    // The empty task queues behind the click, so its effects are done before the asserts run.
    SwingUtilities.invokeAndWait(() -> {});
    assertTrue(w.isDisplayable());
    // An OK with nothing changed leaves the dialog open and the data file unchanged byte for byte.
    assertArrayEquals(before, Files.readAllBytes(data));
    Dialogs.closeAll();
    // The reservation is reopened so that the change is made on a fresh dialog.
    PulSettingsWindow changed = reservation(1906, 1);
    Dialogs.later(() -> {
      Dialogs.all(changed, JTextField.class).get(1).setText("carl");
      Dialogs.find(changed, "OK").doClick();
    });
    Dialogs.answer("ADM-10761", "OK");
    // Only the changed user is written, into field 19 of licence 12.
    assertEquals("carl", record("lic", 1, "12")[19]);
  }
}
