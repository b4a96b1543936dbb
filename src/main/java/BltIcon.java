/*
 * Resource paths of the images loaded with getClass().getResource.
 */
class BltIcon{
  static final String SERVER_ICON = "/server.gif";
}//end BltIcon
