/*
 * The configuration values of the ini file. Native Initialize fills FileName with the path of
 * the ini file and values with its entries; the pages read and set single values through the
 * getters and setters, and CFGJApp.saveConfiguration passes them all to Save, which writes the
 * file again. The number of a value is its position in Save and its index in KEYS, which names
 * its [section] and key in the file. Entries that no value names are kept as they are.
 */
import java.util.LinkedHashMap;
import java.util.Map;

public class CFGJFile {

  /**
   * Slot 0 is null so that a value's number starts at 1, like the array built in Save, whose
   * element 0 is also null and whose loop starts at 1. The 44 names that follow are the map keys,
   * written as section, a dot and key; index 44 is Transport.OS2NumServers. Reordering this array,
   * the accessor indices or Save's array shifts which entry a getter reads, so all three must
   * change together.
   */
  static final String[] KEYS = { null,
    "Roles.NetworkClient", "Roles.NetworkServer", "Roles.NodelockedServer",
    "Roles.CentralRegistryServer", "Roles.AdvancedConfiguration", "User.UserName",
    "User.GroupName", "User.MachineName", "NCS.NcsCell", "Log.LogAll", "Log.LogCheck",
    "Log.LogWait", "Log.LogTimeOut", "Log.LogErrors", "Log.LogGrantRelease",
    "Log.LogVendorAddDelete", "Log.LogVendorMessage", "Log.LogProductAddDelete",
    "Log.LogStartStop", "Log.LogFilePath", "Roles.AutoStart", "Roles.DisableRemoteAdmin",
    "Roles.DisableRemoteAdminNdl", "Transport.IpSupport", "Transport.IpxSupport",
    "Transport.NetbiosSupport", "Transport.IpLSPort", "Transport.IpNDPort", "Transport.IpCRPort",
    "Transport.IpxLSPort", "Transport.IpxNDPort", "Transport.IpxCRPort",
    "Transport.NetbiosLSPort", "Transport.NetbiosNDPort", "Transport.NetbiosCRPort",
    "NCS.UseDirectBindingOnly", "NCS.NameSpaceSupport", "NCS.StartLLBD", "NCS.StartGLBD",
    "NCS.DefaultCell", "NCS.Create", "NCS.ReplicaHostName", "Transport.Family",
    "Transport.OS2NumServers" };

  /**
   * Save overwrites this with the path it writes to, so after a save getFileName reports that path
   * even when it differs from the file first read.
   */
  String FileName;
  /**
   * LinkedHashMap keeps insertion order: loaded entries keep their order, and a key removed by Put
   * and later put again moves to the end.
   */
  Map<String, String> values = new LinkedHashMap<String, String>();

  /**
   * Gives the raw text stored for index i, or null when that entry is absent. The index must be 0
   * to 44, or KEYS throws ArrayIndexOutOfBoundsException; index 0 looks up a null key, which Put
   * never stores, so it yields null.
   */
  String S(int i) {
    return values.get(KEYS[i]);
  }

  /**
   * Boolean.parseBoolean is true only for the text true in any letter case. A missing entry
   * (null), 1, yes, or " true" with spaces all give false.
   */
  boolean B(int i) {
    return Boolean.parseBoolean(S(i));
  }

  /**
   * Reads a number: " 1515 " is trimmed and gives 1515.
   */
  int I(int i) {
    try {
      return Integer.parseInt(S(i).trim());
    }
    catch (Exception e) {
      // A missing entry makes S return null, so trim throws NullPointerException; text such as abc
      // or 99999999999 throws NumberFormatException. Both land here and give 0, so a 0 can mean
      // absent, unparsable or really 0.
      return 0;
    }
  }

  void Put(int i, Object v) {
    if (v == null)
      values.remove(KEYS[i]);
    else
      values.put(KEYS[i], String.valueOf(v));
  }

  public String getFileName() {
    return FileName;
  }

  /**
   * Each getter and setter pair uses the same index. Boolean and int arguments are autoboxed
   * before Put, so they are never null and never remove their key; only the String setters can.
   */
  public boolean getNetworkClient() { return B(1); }
  public void setNetworkClient(boolean v) { Put(1, v); }
  public boolean getNetworkServer() { return B(2); }
  public void setNetworkServer(boolean v) { Put(2, v); }
  public boolean getNodelockedServer() { return B(3); }
  public void setNodelockedServer(boolean v) { Put(3, v); }
  public boolean getCentralRegistryServer() { return B(4); }
  public void setCentralRegistryServer(boolean v) { Put(4, v); }
  public boolean getAdvancedConfiguration() { return B(5); }
  public void setAdvancedConfiguration(boolean v) { Put(5, v); }
  public String getUserName() { return S(6); }
  public void setUserName(String v) { Put(6, v); }
  public String getGroupName() { return S(7); }
  public void setGroupName(String v) { Put(7, v); }
  public String getMachineName() { return S(8); }
  public void setMachineName(String v) { Put(8, v); }
  public String getNcsCell() { return S(9); }
  public void setNcsCell(String v) { Put(9, v); }
  public boolean getLogAll() { return B(10); }
  public void setLogAll(boolean v) { Put(10, v); }
  public boolean getLogCheck() { return B(11); }
  public void setLogCheck(boolean v) { Put(11, v); }
  public boolean getLogWait() { return B(12); }
  public void setLogWait(boolean v) { Put(12, v); }
  public boolean getLogTimeOut() { return B(13); }
  public void setLogTimeOut(boolean v) { Put(13, v); }
  public boolean getLogErrors() { return B(14); }
  public void setLogErrors(boolean v) { Put(14, v); }
  public boolean getLogGrantRelease() { return B(15); }
  public void setLogGrantRelease(boolean v) { Put(15, v); }
  public boolean getLogVendorAddDelete() { return B(16); }
  public void setLogVendorAddDelete(boolean v) { Put(16, v); }
  public boolean getLogVendorMessage() { return B(17); }
  public void setLogVendorMessage(boolean v) { Put(17, v); }
  public boolean getLogProductAddDelete() { return B(18); }
  public void setLogProductAddDelete(boolean v) { Put(18, v); }
  public boolean getLogStartStop() { return B(19); }
  public void setLogStartStop(boolean v) { Put(19, v); }
  public String getLogFilePath() { return S(20); }
  public void setLogFilePath(String v) { Put(20, v); }
  public boolean getAutoStart() { return B(21); }
  public void setAutoStart(boolean v) { Put(21, v); }
  public boolean getDisableRemoteAdmin() { return B(22); }
  public void setDisableRemoteAdmin(boolean v) { Put(22, v); }
  public boolean getDisableRemoteAdminNdl() { return B(23); }
  public void setDisableRemoteAdminNdl(boolean v) { Put(23, v); }
  public boolean getIpSupport() { return B(24); }
  public void setIpSupport(boolean v) { Put(24, v); }
  public boolean getIpxSupport() { return B(25); }
  public void setIpxSupport(boolean v) { Put(25, v); }
  public boolean getNetbiosSupport() { return B(26); }
  public void setNetbiosSupport(boolean v) { Put(26, v); }
  /**
   * The port and count getters go through I, so a missing or non-numeric entry reads as 0, not as
   * an error.
   */
  public int getIpLSPort() { return I(27); }
  public void setIpLSPort(int v) { Put(27, v); }
  public int getIpNDPort() { return I(28); }
  public void setIpNDPort(int v) { Put(28, v); }
  public int getIpCRPort() { return I(29); }
  public void setIpCRPort(int v) { Put(29, v); }
  public int getIpxLSPort() { return I(30); }
  public void setIpxLSPort(int v) { Put(30, v); }
  public int getIpxNDPort() { return I(31); }
  public void setIpxNDPort(int v) { Put(31, v); }
  public int getIpxCRPort() { return I(32); }
  public void setIpxCRPort(int v) { Put(32, v); }
  public int getNetbiosLSPort() { return I(33); }
  public void setNetbiosLSPort(int v) { Put(33, v); }
  public int getNetbiosNDPort() { return I(34); }
  public void setNetbiosNDPort(int v) { Put(34, v); }
  public int getNetbiosCRPort() { return I(35); }
  public void setNetbiosCRPort(int v) { Put(35, v); }
  public boolean getUseDirectBindingOnly() { return B(36); }
  public void setUseDirectBindingOnly(boolean v) { Put(36, v); }
  public boolean getNameSpaceSupport() { return B(37); }
  public void setNameSpaceSupport(boolean v) { Put(37, v); }
  public boolean getStartLLBD() { return B(38); }
  public void setStartLLBD(boolean v) { Put(38, v); }
  public boolean getStartGLBD() { return B(39); }
  public void setStartGLBD(boolean v) { Put(39, v); }
  public boolean getDefaultCell() { return B(40); }
  public void setDefaultCell(boolean v) { Put(40, v); }
  public boolean getCreate() { return B(41); }
  public void setCreate(boolean v) { Put(41, v); }
  public String getReplicaHostName() { return S(42); }
  public void setReplicaHostName(String v) { Put(42, v); }
  public String getFamily() { return S(43); }
  public void setFamily(String v) { Put(43, v); }
  public int getOS2NumServers() { return I(44); }
  public void setOS2NumServers(int v) { Put(44, v); }

  /**
   * Stores the 44 values in the order of KEYS and writes the whole file.
   */
  public void Save(String file, boolean networkClient, boolean networkServer,
      boolean nodelockedServer, boolean centralRegistryServer, boolean advancedConfiguration,
      String userName, String groupName, String machineName, String ncsCell, boolean logAll,
      boolean logCheck, boolean logWait, boolean logTimeOut, boolean logErrors,
      boolean logGrantRelease, boolean logVendorAddDelete, boolean logVendorMessage,
      boolean logProductAddDelete, boolean logStartStop, String logFilePath, boolean autoStart,
      boolean disableRemoteAdmin, boolean disableRemoteAdminNdl, boolean ipSupport,
      boolean ipxSupport, boolean netbiosSupport, int ipLSPort, int ipNDPort, int ipCRPort,
      int ipxLSPort, int ipxNDPort, int ipxCRPort, int netbiosLSPort, int netbiosNDPort,
      int netbiosCRPort, boolean useDirectBindingOnly, boolean nameSpaceSupport, boolean startLLBD,
      boolean startGLBD, boolean defaultCell, boolean create, String replicaHostName, String family,
      int os2NumServers) throws CFGJCommonException {
    // Element 0 is null so each array index equals its KEYS index. The primitives are autoboxed,
    // so only the seven String parameters can be null, and a null one removes its key through Put.
    Object[] v = { null, networkClient, networkServer, nodelockedServer, centralRegistryServer,
        advancedConfiguration, userName, groupName, machineName, ncsCell, logAll, logCheck,
        logWait, logTimeOut, logErrors, logGrantRelease, logVendorAddDelete, logVendorMessage,
        logProductAddDelete, logStartStop, logFilePath, autoStart, disableRemoteAdmin,
        disableRemoteAdminNdl, ipSupport, ipxSupport, netbiosSupport, ipLSPort, ipNDPort, ipCRPort,
        ipxLSPort, ipxNDPort, ipxCRPort, netbiosLSPort, netbiosNDPort, netbiosCRPort,
        useDirectBindingOnly, nameSpaceSupport, startLLBD, startGLBD, defaultCell, create,
        replicaHostName, family, os2NumServers };
    // Starting at 1 skips the null slot. v.length is 45, like KEYS.length, so indices 1 to 44 are
    // each written once, overwriting whatever Initialize or the setters left there.
    for (int i = 1; i < v.length; i++)
      Put(i, v[i]);
    // FileName and values are both updated before Write runs. If Write throws CFGJCommonException,
    // this object already holds the new settings and path although the file was not written.
    FileName = file;
    CfgIniStore.Write(file, values);
  }
}
