/*
 * Test helper: runs code on the event thread without waiting, so a modal dialog it opens does not
 * block the test, then finds the shown dialog, reads its text and presses one of its buttons.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class Dialogs {

  static void later(Runnable r) {
    SwingUtilities.invokeLater(r);
  }

  /** Waits up to five seconds for the condition, as a window opens or closes. */
  static void waitUntil(java.util.function.BooleanSupplier done) throws Exception {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++)
      Thread.sleep(100);
  }

  /** Waits for a visible dialog whose text contains the given part, and returns it. */
  static JDialog waitFor(String part) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && text(w).contains(part))
          return (JDialog) w;
      Thread.sleep(100);
    }
    StringBuilder shown = new StringBuilder();
    for (Window w : Window.getWindows())
      if (w instanceof JDialog && w.isShowing())
        shown.append("\n--\n").append(text(w));
    throw new AssertionError("no dialog showing " + part + shown);
  }

  /** Waits for the dialog showing the given text and presses its button with the given label. */
  static void answer(String part, String button) throws Exception {
    JDialog d = waitFor(part);
    AbstractButton b = find(d, button);
    if (b == null)
      throw new AssertionError("no button " + button + " in " + text(d));
    SwingUtilities.invokeAndWait(b::doClick);
  }

  static AbstractButton find(Container c, String label) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && label.equals(((AbstractButton) k).getText()))
        return (AbstractButton) k;
      if (k instanceof Container) {
        AbstractButton b = find((Container) k, label);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /** The components of a kind inside the container, in the order they were added. */
  static <T extends Component> List<T> all(Container c, Class<T> kind) {
    List<T> l = new ArrayList<T>();
    for (Component k : c.getComponents()) {
      if (kind.isInstance(k))
        l.add(kind.cast(k));
      if (k instanceof Container)
        l.addAll(all((Container) k, kind));
    }
    return l;
  }

  /** Presses the button with the given label on the event thread, without waiting. */
  static void press(Container c, String label) {
    later(find(c, label)::doClick);
  }

  static String text(Container c) {
    StringBuilder s = new StringBuilder();
    if (c instanceof JDialog)
      s.append(((JDialog) c).getTitle()).append('\n');
    for (Component k : c.getComponents()) {
      if (k instanceof JLabel)
        s.append(((JLabel) k).getText()).append('\n');
      else if (k instanceof JTextComponent)
        s.append(((JTextComponent) k).getText()).append('\n');
      if (k instanceof Container)
        s.append(text((Container) k));
    }
    return s.toString();
  }

  /** Closes every window left open by a test. */
  static void closeAll() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }
}
