/*
 * Jobs of the configuration tool, run through CFGJApp as main starts it, on a settings directory
 * holding a copy of the sample ini. Closing the window ends in System.exit, which the test's
 * security manager turns into an exception so the test goes on.
 */
import static org.junit.Assert.*;

import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.Permission;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CFGJAppTest {

  /**
   * Created once for the whole class and set as the i4cfg.dir system property before any start, so
   * every test and every CFGJApp.main call in this class uses the same directory.
   */
  static Path dir;
  /**
   * Path of i4ls.ini inside dir; before each test it is overwritten with a fresh copy of
   * stubs/i4ls.ini.
   */
  Path ini;

  @BeforeClass
  public static void blockExit() throws Exception {
    dir = Files.createTempDirectory("i4cfg");
    System.setProperty("i4cfg.dir", dir.toString());
    // The empty checkPermission lets every other permission check pass. Only checkExit is
    // overridden to throw, so installing this manager stops nothing but exits.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) {}
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
  }

  @AfterClass
  public static void allowExit() {
    // Removes the manager, so System.exit after this class ends the JVM again.
    System.setSecurityManager(null);
  }

  @Before
  public void copySample() throws Exception {
    ini = dir.resolve("i4ls.ini");
    // REPLACE_EXISTING is needed because an earlier test may have saved changes into the same
    // file; the source path is resolved against the working directory.
    Files.copy(new File("stubs/i4ls.ini").toPath(), ini, StandardCopyOption.REPLACE_EXISTING);
    // Removes the font and colour files an earlier test may have left in dir, so a font applied in
    // one test cannot reach the next start.
    for (String f : new String[] {"I4CFGFont", "I4CFGBackColor", "I4CFGForeColor"})
      Files.deleteIfExists(dir.resolve(f));
  }

  @After
  public void close() throws Exception {
    // Disposes every window, including dialogs a failed test left unanswered, so the next test
    // finds only its own dialogs.
    Dialogs.closeAll();
  }

  /**
   * Frames disposed by earlier starts stay in getFrames but are not displayable, so only a live
   * CFGJApp is picked. If several are live, the last one listed wins; if none is, null is
   * returned.
   */
  static CFGJApp start() throws Exception {
    CFGJApp.main(new String[0]);
    CFGJApp app = null;
    for (java.awt.Frame f : java.awt.Frame.getFrames())
      if (f instanceof CFGJApp && f.isDisplayable())
        app = (CFGJApp) f;
    return app;
  }

  /** Runs DoAttempt as the close request does, off the event thread. */
  static Thread close(CFGJApp app) {
    // The test thread stays free to answer DoAttempt's dialogs through Dialogs.answer and then
    // joins this thread. The SecurityException thrown for the exit is swallowed, so the thread
    // ends quietly once the window closes.
    Thread t = new Thread(() -> {
      try {
        app.DoAttempt();
      } catch (SecurityException exit) {
      }
    });
    t.start();
    return t;
  }

  @Test
  public void startOpensTheWindowOnTheIniAndUsesTheFontSavedOnTheAccessibilityPage() throws Exception {
    CFGJApp app = start();
    assertTrue(app.isShowing());
    assertNotNull(app.getIconImage());
    assertTrue(app.tabbedPane.getTabCount() > 0);
    // 1515 is the port held in the sample ini.
    assertEquals(1515, app.panel6.tcpipserverportspin.getValue());
    SwingUtilities.invokeAndWait(() -> {
      app.panel9.fontcombo.setSelectedItem("Default");
      app.panel9.fontcombo.setSelectedIndex(1);
      // Index Font.BOLD is 1, so this relies on the style list being in the order of the Font
      // constants: 0 plain, 1 bold.
      app.panel9.stylecombo.setSelectedIndex(Font.BOLD);
      app.panel9.sizecombo.setSelectedItem("16");
      app.panel9.applybutton.doClick();
    });
    // The family is read back here rather than named, because the test does not fix what the list
    // holds at index 1.
    String family = (String) app.panel9.fontcombo.getSelectedItem();
    // Disposing everything and starting again shows that the applied font was stored, not just set
    // in memory for the open window.
    Dialogs.closeAll();
    CFGJApp next = start();
    Font f = UIManager.getFont("Button.font");
    assertEquals(family, f.getName());
    assertEquals(Font.BOLD, f.getStyle());
    assertEquals(16, f.getSize());
    assertNotNull(next);
  }

  @Test
  public void closeWithYesSavesAndTheNextStartShowsTheSavedPort() throws Exception {
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> {
      app.panel4.listmodel.addElement("ip:localhost[1515]");
      app.panel6.tcpipserverportspin.setValue(2000);
    });
    Thread t = close(app);
    Dialogs.answer("CFG-20050", "Yes");
    // The ten second limit keeps a hung DoAttempt from hanging the test; the assertions after it
    // then fail instead.
    t.join(10000);
    assertFalse(app.isDisplayable());
    assertTrue(new String(Files.readAllBytes(ini)).contains("IpLSPort=2000"));
    // A new start reads the port back from the saved file.
    assertEquals(2000, start().panel6.tcpipserverportspin.getValue());
  }

  @Test
  public void closeWithNoLeavesTheFileUnchanged() throws Exception {
    // Byte for byte snapshot; a No answer must not rewrite the file at all.
    byte[] before = Files.readAllBytes(ini);
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> app.panel6.tcpipserverportspin.setValue(2000));
    Thread t = close(app);
    Dialogs.answer("CFG-20050", "No");
    t.join(10000);
    assertFalse(app.isDisplayable());
    assertArrayEquals(before, Files.readAllBytes(ini));
  }

  @Test
  public void badPortIsRefusedAndNothingIsSaved() throws Exception {
    byte[] before = Files.readAllBytes(ini);
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> app.panel4.listmodel.addElement("ip:localhost[1515]"));
    // Both values fall outside 1 to 65535. Each one is refused with CFG-20999, and the window
    // stays open, so the same app is closed again on the next pass.
    for (int port : new int[] {70000, 0}) {
      SwingUtilities.invokeAndWait(() -> app.panel6.tcpipadmportspin.setValue(port));
      Thread t = close(app);
      Dialogs.answer("CFG-20050", "Yes");
      Dialogs.answer("CFG-20999", "OK");
      t.join(10000);
      assertTrue(app.isDisplayable());
    }
    assertArrayEquals(before, Files.readAllBytes(ini));
  }

  @Test
  public void configureAsChoicesShowAndHideTheirTabs() throws Exception {
    CFGJApp app = start();
    assertNotEquals(-1, app.tabbedPane.indexOfComponent(app.panel4));
    SwingUtilities.invokeAndWait(() -> app.panel1.netlicclient.setSelected(false));
    // Unticking the client role removes the tab at once and also updates cfgfile before any save.
    assertEquals(-1, app.tabbedPane.indexOfComponent(app.panel4));
    assertFalse(app.cfgfile.getNetworkClient());
    assertEquals(-1, app.tabbedPane.indexOfComponent(app.Scroll2));
    SwingUtilities.invokeAndWait(() -> app.panel1.netlicserver.setSelected(true));
    assertNotEquals(-1, app.tabbedPane.indexOfComponent(app.Scroll2));
    assertTrue(app.cfgfile.getNetworkServer());
  }

  @Test
  public void portColumnsFollowTheRolesAndTheRestartNoticeWaitsForOk() throws Exception {
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> {
      app.panel4.listmodel.addElement("ip:localhost[1515]");
      app.panel1.advconf.setSelected(true);
      app.panel1.netlicserver.setSelected(true);
      // Showing the ports page before checking which of its labels and spinners are visible.
      app.tabbedPane.setSelectedComponent(app.Scroll6);
    });
    assertTrue(app.panel6.label1.isVisible());
    assertFalse(app.panel6.label2.isVisible());
    assertFalse(app.panel6.tcpipndlportspin.isVisible());
    Thread t = close(app);
    Dialogs.answer("CFG-20050", "Yes");
    // Waiting until the restart notice shows proves the window is still open while the notice
    // waits for OK.
    Dialogs.waitFor("CFG-20062");
    assertTrue(app.isDisplayable());
    Dialogs.answer("CFG-20062", "OK");
    t.join(10000);
    assertFalse(app.isDisplayable());
    assertTrue(new String(Files.readAllBytes(ini)).contains("NetworkServer=true"));
  }

  @Test
  public void namespacePageListsTheCellsAndSavesTheChosenOne() throws Exception {
    // Two lines give two cell entries; the test expects the second item to read cellB, the second
    // word of its line.
    Files.write(dir.resolve("cells.txt"), "aaaa.01 cellA default\nbbbb.02 cellB\n".getBytes());
    // no cell stored yet, so choosing one is a change
    Files.write(ini, new String(Files.readAllBytes(ini)).replaceFirst("NcsCell=.*\n", "").getBytes());
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> app.panel1.nbsupport.setSelected(true));
    SwingUtilities.invokeAndWait(() -> app.tabbedPane.setSelectedComponent(app.Aux));
    // waitUntil gives up silently after five seconds, so the assertion below is what reports a
    // page that never loaded its cells.
    Dialogs.waitUntil(() -> app.NCSInitilaized);
    assertTrue(app.NCSInitilaized);
    javax.swing.JComboBox c = app.panel7.glbsrvcombo;
    assertEquals(2, c.getItemCount());
    assertEquals("cellB", c.getItemAt(1));
    SwingUtilities.invokeAndWait(() -> {
      app.panel7.glbcheckbox.setSelected(true);
      app.panel7.button3.setSelected(true);
      c.setSelectedIndex(0);
    });
    // The click goes through later because Details opens a modal dialog that would block
    // invokeAndWait; answer then closes the dialog that shows aaaa.01.
    Dialogs.later(() -> Dialogs.find(app.panel7, "Details...").doClick());
    Dialogs.answer("aaaa.01", "Close");
    Thread t = close(app);
    Dialogs.answer("CFG-20050", "Yes");
    // Choosing a cell adds a second question, CFG-20052, after the save question.
    Dialogs.answer("CFG-20052", "Yes");
    t.join(10000);
    String saved = new String(Files.readAllBytes(ini));
    for (String v : new String[] {"NcsCell=aaaa.01", "DefaultCell=true", "ReplicaHostName=cellA"})
      assertTrue(v, saved.contains(v));
  }

  @Test
  public void settingsPagesWriteTheirValuesOnSave() throws Exception {
    CFGJApp app = start();
    SwingUtilities.invokeAndWait(() -> {
      app.panel4.listmodel.addElement("ip:localhost[1515]");
      app.panel2.autostart.setSelected(true);
      app.panel2.machinetextfield.setText("host2");
      app.panel3.ipxsupport.setSelected(true);
      app.panel3.numserversspin.setValue(3);
      app.panel5.logall.setSelected(true);
      app.panel5.logfiledirtextfield.setText("/tmp/logs");
    });
    Thread t = close(app);
    Dialogs.answer("CFG-20050", "Yes");
    t.join(10000);
    String saved = new String(Files.readAllBytes(ini));
    // LogWait=true is expected even though only logall is set above.
    for (String v : new String[] {"AutoStart=true", "MachineName=host2", "IpxSupport=true", "OS2NumServers=3",
        "LogAll=true", "LogWait=true", "LogFilePath=/tmp/logs"})
      assertTrue(v, saved.contains(v));
  }
}
