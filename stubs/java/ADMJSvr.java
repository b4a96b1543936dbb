/*
 * Stand-in for the licence server API reading the local data file: one server row. Filled by
 * ADMJSnap.GetNextServer from a "server" record, or set field by field for cluster members.
 */
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ADMJSvr {
  private String name = "", status = "", share = "", targetID = "", targetType = "", annotation = "";
  private String shareLic = "", shareLicInUse = "";
  private int type;
  private ImageIcon icon;
  private JLabel info;

  void setRecord(String[] r) {
    name = ADMJStore.f(r, 1);
    type = ADMJStore.i(r, 2);
    targetType = ADMJStore.f(r, 3);
    targetID = ADMJStore.f(r, 4);
    annotation = ADMJStore.f(r, 5);
  }

  // icon and name together, drawn by ServerNameRenderer
  public void setServerInfo(ImageIcon icon, String name) {
    info = new JLabel(name, icon, JLabel.LEFT);
  }

  public Object getServerInfo() {
    return info;
  }

  public void setIcon(ImageIcon icon) {
    this.icon = icon;
  }

  public ImageIcon getIcon() {
    return icon;
  }

  public void setServerName(String s) {
    name = s;
  }

  public String getServerName() {
    return name;
  }

  // host status code to text: 0 active, 4 not activated, anything else unavailable
  public void setServerStatus(int st) {
    ResourceBundle rb = ResourceBundle.getBundle("BltResource");
    status = rb.getString(st == 0 ? "ACTIVE_ACTIVATED_TEXT" : st == 4 ? "ACTIVE_NOTACTIVATED_TEXT" : "ACTIVE_UNAVAILABLE_TEXT");
  }

  public String getServerStatus() {
    return status;
  }

  public void setShare(String s) {
    share = s;
  }

  public String getShare() {
    return share;
  }

  public void setTargetID(String s) {
    targetID = s;
  }

  public String getTargetID() {
    return targetID;
  }

  public void setShareLic(String s) {
    shareLic = s;
  }

  public String getShareLic() {
    return shareLic;
  }

  public void setShareLicInUse(String s) {
    shareLicInUse = s;
  }

  public String getShareLicInUse() {
    return shareLicInUse;
  }

  public String getTargetTypeString() {
    return targetType;
  }

  public int getServerType() {
    return type;
  }

  public String getAnnotation() {
    return annotation;
  }
}
