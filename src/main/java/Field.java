/*
 * Text field that takes at most a given number of characters from the keyboard. While
 * executedImport is true (the windows set it together with setEditable(false)) text set by the
 * program is taken whole, without the length limit.
 */
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class Field extends JTextField {

  public boolean executedImport = false;
  private int maxLength;

  public Field(String text, int maxLength) {
    super(maxLength > 30 ? 30 : maxLength);
    this.maxLength = maxLength;
    setDocument(new PlainDocument() {
      public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str != null && !executedImport && getLength() + str.length() > Field.this.maxLength)
          str = str.substring(0, Math.max(0, Field.this.maxLength - getLength()));
        super.insertString(offs, str, a);
      }
    });
    setText(text);
  }
}
