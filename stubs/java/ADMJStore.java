/*
 * Stand-in for the licence server API: the local plain text data file that all ADMJ classes read
 * and write. Path: system property admj.data, else env ADMJ_DATA, else ~/.admj/admj.dat; a missing
 * file means no servers and no products. One record a line, fields split by tabs, first field the
 * record kind; lines starting with # are kept as comments. Layout: see stubs/admj-sample.dat.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

class ADMJStore {

  static File file() {
    String p = System.getProperty("admj.data");
    if (p == null)
      p = System.getenv("ADMJ_DATA");
    if (p == null)
      p = System.getProperty("user.home") + File.separator + ".admj" + File.separator + "admj.dat";
    return new File(p);
  }

  static Vector load() throws ADMJAcoreException {
    Vector v = new Vector();
    if (!file().exists())
      return v;
    try (BufferedReader in = new BufferedReader(new FileReader(file()))) {
      for (String s; (s = in.readLine()) != null;)
        v.addElement(s.split("\t", -1));
    } catch (IOException e) {
      throw new ADMJAcoreException("ADM: " + e.getMessage());
    }
    return v;
  }

  static void save(Vector v) throws ADMJAcoreException {
    File f = file();
    if (f.getParentFile() != null)
      f.getParentFile().mkdirs();
    try (PrintWriter out = new PrintWriter(new FileWriter(f))) {
      for (int i = 0; i < v.size(); i++)
        out.println(String.join("\t", (String[]) v.elementAt(i)));
    } catch (IOException e) {
      throw new ADMJAcoreException("ADM: " + e.getMessage());
    }
  }

  // records of a kind, all of them when col < 0, else those whose field col equals val
  static Vector select(Vector all, String kind, int col, String val) {
    Vector v = new Vector();
    for (int i = 0; i < all.size(); i++) {
      String[] r = (String[]) all.elementAt(i);
      if (r[0].equals(kind) && (col < 0 || (r.length > col && r[col].equals(val))))
        v.addElement(r);
    }
    return v;
  }

  static String[] find(Vector all, String kind, int col, String val) throws ADMJAcoreException {
    Vector v = select(all, kind, col, val);
    if (v.isEmpty())
      throw new ADMJAcoreException("ADM: no " + kind + " " + val + " in " + file());
    return (String[]) v.elementAt(0);
  }

  // next free numeric id in field 1 of a kind
  static long newId(Vector all, String kind) {
    long n = 0;
    Vector v = select(all, kind, -1, null);
    for (int i = 0; i < v.size(); i++)
      n = Math.max(n, Long.parseLong(((String[]) v.elementAt(i))[1]));
    return n + 1;
  }

  // a new licence gets the default authorization that every licence has: anyone allowed
  static void addDefaultAuth(Vector all, String lic) {
    all.addElement(new String[] {"auth", Long.toString(newId(all, "auth")), lic, "", "", "0", "", "2", "1"});
  }

  static String f(String[] r, int i) {
    return r == null || r.length <= i ? "" : r[i];
  }

  static int i(String[] r, int i) {
    String s = f(r, i);
    return s.equals("") ? 0 : Integer.parseInt(s);
  }

  static long l(String[] r, int i) {
    String s = f(r, i);
    return s.equals("") ? 0 : Long.parseLong(s);
  }

  static int hex(String[] r, int i) {
    String s = f(r, i);
    return s.equals("") ? 0 : Integer.parseUnsignedInt(s, 16);
  }
}
