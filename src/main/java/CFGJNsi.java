/*
 * Namespace (NCS) side of the configuration: the list of known cells, the cell this machine is
 * configured for, and the glb_site text file that lists the global location broker sites. The
 * use flag of that file is 0 (not asked), 1 (in use) or 2 (moved aside: DoAttempt restores it
 * when the user leaves without saving). The file work is done by CfgIniStore in the settings
 * directory.
 */
import java.util.List;
import java.util.Random;

public class CFGJNsi {

  int UseGlbSite = 0;
  List<String[]> cells;
  int next;

  /**
   * Makes uuid the cell of this machine.
   */
  public void Configure(String uuid) throws CFGJCommonException {
    CfgIniStore.Configure(uuid);
  }

  /**
   * Reads the known cells again.
   */
  public void InitNCSCells() throws CFGJCommonException {
    cells = CfgIniStore.Cells();
  }

  /**
   * Starts the GetNextNCSCell enumeration from the first cell.
   */
  public void InitNCSCellsList() throws CFGJCommonException {
    next = 0;
  }

  /**
   * Fills cell with the next cell read by InitNCSCells; a line holds the UUID, the name and
   * optionally the word default. The name of the default cell carries "(default)", which
   * PageSeven's save reads as the default-cell marker.
   */
  public void GetNextNCSCell(CFGJCell cell) throws NoMoreElementsException {
    if (cells == null || next >= cells.size())
      throw new NoMoreElementsException();
    String[] l = cells.get(next++);
    cell.UUID = l[0];
    cell.Default = l.length > 2 && l[2].equalsIgnoreCase("default");
    cell.Name = (l.length > 1 ? l[1] : l[0]) + (cell.Default ? "(default)" : "");
  }

  /**
   * A new cell UUID in the form 333b91c50000.0d.00.00.87.84.00.00.00: 48 bits of time, then
   * eight random bytes.
   */
  public String GenerateUUID() {
    Random r = new Random();
    StringBuffer b = new StringBuffer(String.format("%012x", System.currentTimeMillis() & 0xffffffffffffL));
    for (int i = 0; i < 8; i++)
      b.append(String.format(".%02x", r.nextInt(256)));
    return b.toString();
  }

  public String Glb_SiteTxtFile() {
    return CfgIniStore.GlbSite(false).getPath();
  }

  public boolean HasGlb_siteTxtFile() throws CFGJCommonException {
    return CfgIniStore.GlbSite(false).exists();
  }

  public int UseGlb_siteTxtFile() throws CFGJCommonException {
    return UseGlbSite;
  }

  public void SetUseGlb_siteTxtFile(int use) throws CFGJCommonException {
    UseGlbSite = use;
  }

  /**
   * Moves the glb_site file aside, so RestoreGlb_siteTxtFile can put it back.
   */
  public void DeleteGlb_siteTxtFile() throws CFGJCommonException {
    CfgIniStore.MoveGlbSite(false);
  }

  public void RestoreGlb_siteTxtFile() throws CFGJCommonException {
    CfgIniStore.MoveGlbSite(true);
  }
}
