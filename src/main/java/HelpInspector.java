/*
 * Implemented by the windows that open a HelpDialog question: the dialog hands the number of its
 * message (the digits after "ADM-" or "CFG-") back to ParseMessage on Yes and to
 * ParseNegativeAnswer on No.
 */
public interface HelpInspector {

  void ParseMessage(int msg);

  void ParseNegativeAnswer(int msg);
}
