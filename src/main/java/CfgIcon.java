/*
 * Names of the arrow icons of the page navigation buttons, class-path resources at the root.
 */
public interface CfgIcon {

  String LEFT_ARROW_ICON = "left.gif";
  String LEFT_PRESSED_ICON = "leftpressed.gif";
  String DESELECT_LEFT_ICON = "leftdeselect.gif";
  String RIGHT_ARROW_ICON = "right.gif";
  String RIGHT_PRESSED_ICON = "rightpressed.gif";
  String DESELECT_RIGHT_ICON = "rightdeselect.gif";
}
