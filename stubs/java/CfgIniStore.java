/*
 * STAND-IN for the native configuration library i4cfgjni, which can't be had here. The stand-in
 * library stubs/i4cfgjni.c forwards each native method of CFGJApp to the static method of the same
 * name below; CFGJFile.Save and CFGJNsi call the other methods directly. Everything is kept in
 * plain files of the settings directory: the system property i4cfg.dir, else the environment
 * variable I4CFG_DIR, else ~/.i4cfg. There are
 *   i4ls.ini      the configuration, [section] and key=value lines (made empty when missing);
 *                 its [Installed] keys Runtime, Communication and Namespace fill CFGJState
 *                 (1 when missing);
 *   cells.txt     the namespace cells that can be found, one a line: uuid name [default];
 *   glb_site.txt  the global location broker sites file (glb_site.txt.sav while moved aside).
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CfgIniStore {

  static CFGJCommonException Fail(Exception e) {
    return new CFGJCommonException(e.toString());
  }

  /**
   * The settings directory, made if missing, ending with a separator.
   */
  public static String GetSettingsPath() {
    String d = System.getProperty("i4cfg.dir");
    if (d == null)
      d = System.getenv("I4CFG_DIR");
    if (d == null)
      d = System.getProperty("user.home") + File.separator + ".i4cfg";
    new File(d).mkdirs();
    return d.endsWith(File.separator) ? d : d + File.separator;
  }

  /**
   * The ini file; Loc is not used, there is one file.
   */
  public static String GetIniFilePath(int Loc) throws CFGJCommonException {
    File f = new File(GetSettingsPath() + "i4ls.ini");
    try {
      f.createNewFile();
    }
    catch (IOException e) {
      throw Fail(e);
    }
    return f.getPath();
  }

  public static void Initialize(CFGJFile file, CFGJState state, CFGJNsi nsi) throws CFGJCommonException {
    file.FileName = GetIniFilePath(0);
    file.values = Read(file.FileName);
    state.IsRuntime = Flag(file.values.get("Installed.Runtime"));
    state.IsCommunication = Flag(file.values.get("Installed.Communication"));
    state.IsNamespace = Flag(file.values.get("Installed.Namespace"));
    nsi.UseGlbSite = 0;
  }

  static int Flag(String v) {
    try {
      return Integer.parseInt(v.trim());
    }
    catch (Exception e) {
      return 1;
    }
  }

  /**
   * The entries of an ini file, keyed section.key in file order.
   */
  static Map<String, String> Read(String file) throws CFGJCommonException {
    Map<String, String> m = new LinkedHashMap<String, String>();
    String section = "";
    try {
      for (String l : Files.readAllLines(new File(file).toPath(), StandardCharsets.ISO_8859_1)) {
        l = l.trim();
        int eq = l.indexOf('=');
        if (l.startsWith("[") && l.endsWith("]"))
          section = l.substring(1, l.length() - 1).trim();
        else if (eq > 0 && !l.startsWith(";") && !l.startsWith("#"))
          m.put(section + "." + l.substring(0, eq).trim(), l.substring(eq + 1).trim());
      }
    }
    catch (Exception e) {
      throw Fail(e);
    }
    return m;
  }

  /**
   * Writes the entries again, each section once, in the order its first key comes.
   */
  static void Write(String file, Map<String, String> m) throws CFGJCommonException {
    Map<String, StringBuffer> sections = new LinkedHashMap<String, StringBuffer>();
    for (Map.Entry<String, String> e : m.entrySet()) {
      int dot = e.getKey().indexOf('.');
      String s = e.getKey().substring(0, dot);
      if (!sections.containsKey(s))
        sections.put(s, new StringBuffer("[" + s + "]\n"));
      sections.get(s).append(e.getKey().substring(dot + 1) + "=" + e.getValue() + "\n");
    }
    StringBuffer out = new StringBuffer();
    for (StringBuffer b : sections.values())
      out.append(b).append("\n");
    try {
      Files.write(new File(file).toPath(), out.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
    catch (IOException e) {
      throw Fail(e);
    }
  }

  static List<String[]> Cells() throws CFGJCommonException {
    List<String[]> cells = new ArrayList<String[]>();
    File f = new File(GetSettingsPath() + "cells.txt");
    try {
      if (f.exists())
        for (String l : Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1))
          if (l.trim().length() > 0 && !l.trim().startsWith("#"))
            cells.add(l.trim().split("\\s+", 3));
    }
    catch (IOException e) {
      throw Fail(e);
    }
    return cells;
  }

  /**
   * This machine joins the cell: it is added to cells.txt, named after the host, if not listed.
   */
  static void Configure(String uuid) throws CFGJCommonException {
    for (String[] c : Cells())
      if (c[0].equalsIgnoreCase(uuid))
        return;
    try {
      String line = uuid + " " + InetAddress.getLocalHost().getHostName() + "\n";
      Files.write(new File(GetSettingsPath() + "cells.txt").toPath(), line.getBytes(StandardCharsets.ISO_8859_1),
          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
    catch (IOException e) {
      throw Fail(e);
    }
  }

  static File GlbSite(boolean moved) {
    return new File(GetSettingsPath() + (moved ? "glb_site.txt.sav" : "glb_site.txt"));
  }

  /**
   * Moves glb_site.txt aside, or back when restore is set; nothing to move is no error.
   */
  static void MoveGlbSite(boolean restore) throws CFGJCommonException {
    File from = GlbSite(restore), to = GlbSite(!restore);
    try {
      if (from.exists())
        Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e) {
      throw Fail(e);
    }
  }
}
