/*
 * Closes the dialog it was registered on when the user closes its window.
 */
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloser extends WindowAdapter{
  private final Window window;
  WindowCloser(Window window1){
    window = window1;
  }//end costructor

  public void windowClosing(WindowEvent e){
    window.dispose();
  }//end windowClosing
}//end WindowCloser
