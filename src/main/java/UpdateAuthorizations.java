/*
 * Shows a modal dialog that either adds an authorization to a license or edits an existing one,
 * chosen by the action code given to the constructor: 3004 edits and 3003 adds. The constructor
 * builds the form, pre-fills it and keeps a copy of the old values when editing. The radio buttons
 * switch which entries are editable, and actionPerformed checks the entries when OK is pressed.
 * Adding calls license.addAuth at once, while editing builds newAuth and passes a confirmation
 * message to HelpDialog, and ParseMessage(10945) then applies the change to authoriz. isChanged
 * reports true only after one of those calls succeeded.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This class lets to add a authorization or modify a existing one.
 */

public class UpdateAuthorizations extends JDialog
                                  implements ActionListener,
                                             KeyListener,
                                             HelpInspector {


  /**
   * text label for user
   */
  private JLabel      userText;
  /**
   * text label for password
   */
  private JLabel      pwdText;
  /**
   * text label for group
   */
  private JLabel      groupText;

  /**
   * text label for nodeID
   */
  private JLabel      nodeIDText;

  /**
   * text label for mode
   */
  private JLabel      modeText;

  /**
   * field containing user parameter
   */
  private Field       userEntry;
  /**
   * field containing password parameter
   */
  private Field       pwdEntry;
  /**
   * field containing group parameter
   */
  private Field       groupEntry;
  /**
   * field containing nodeID parameter
   */
  private Field       nodeIDEntry;

  /**
   * Ok button
   */
  private JButton     OKPush;
  /**
   * Cancel button
   */
  private JButton     CancelPush;
  /**
   * Help button
   */
  private JButton     HelpPush;
  /**
   * allowed button
   */
  private JRadioButton allowedButton;
  /**
   * not allowed button
   */
  private JRadioButton disallowedButton;

  /**
   * Concurrality Allowed button
   */
  private JRadioButton concurrAllowedButton;
  /**
   * radio button group
   */
  private ButtonGroup groupRadio;

  /**
   * Copy of the authorization as first shown when editing (action 3004), compared on OK so that an
   * unchanged form just closes the dialog.
   */
  private String      oldUser;
  private String      oldGroup;
  private String      oldNode;
  private String      oldPwd;
  /**
   * Uses the same byte codes as mode2send in actionPerformed: 2 for allowed, 0 for disallowed, 1
   * for the third button.
   */
  private byte        oldMode;

  /**
   * tells if we go ahead adding of modifying
   */
  private boolean     changed = false;
  /**
   * tells if we add or modify a authorization
   */
  private int         action;

  /**
   * max length for user, group and password
   */
  final  int          maxFieldLenght = 32;
  /**
   * max length for nodeID
   */
  final  int          targetIDLength = 8;

  /**
   * parent of this object
   */
  private AuthorizationWindow authWindow;
  /**
   * object containing authorization's information
   */
  private ADMJAuthoriz        authoriz;
  /**
   * object containing authorization's information after modification
   */
  private ADMJAuthoriz        newAuth;
  /**
   * object containing the current license
   */
  private ADMJLicC           license;


  /**
   * acti 3004 opens the form for editing auth, and any other value opens it empty with the add
   * title. lic.getType()==20 decides whether the node ID, the password and the third mode button
   * are shown. auth is read when editing and filled in when adding with 3003.
   */
  public UpdateAuthorizations(AuthorizationWindow authWindow, int acti, ADMJLicC lic,
                              ADMJAuthoriz auth) {
    // true makes the dialog modal over authWindow.
    super(authWindow, true);
    this.authWindow = authWindow;
    this.license=lic;
    this.authoriz=auth;
    action=acti;
    // initialise the title

    if (acti==3004) {
      this.setTitle(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY"));
    }
    else {
      this.setTitle(BltWindow.bltresource.getString("AUTHORIZATION_ADD"));
    }
    Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
    // Starts at half the screen in each direction, but pack() below resizes the dialog to its
    // preferred size, so this size does not last; d is reused later for centring.
    this.setSize(new Float((d.width)*0.5).intValue(), new Float((d.height) * 0.5).intValue());

    GridBagLayout gridbag = new GridBagLayout();
    // One GridBagConstraints is reused for every component, and fields that are not reset keep
    // their last value. Each step therefore sets insets and gridwidth before setConstraints, and
    // gridwidth REMAINDER ends the current row.
    GridBagConstraints con = new GridBagConstraints();

    getContentPane().setLayout(new BorderLayout());
    Container panel=new JPanel();
    panel.setLayout(gridbag);

    // create user text
    userText=new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_USER_COL"));
    // The mnemonic is the first character of the resource string, so an empty resource value would
    // throw from charAt(0).
    userText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_USER_ACK").charAt(0));
    // create user entry
    userEntry=new Field("", maxFieldLenght);
    // setLabelFor lets the label's mnemonic move focus to its entry.
    userText.setLabelFor(userEntry);
    con.insets=new Insets(20, 10, 5, 0);
    con.gridwidth=1;
    con.anchor=GridBagConstraints.WEST;
    gridbag.setConstraints(userText, con);
    panel.add(userText);
    con.gridwidth=GridBagConstraints.REMAINDER;
    con.insets=new Insets(20, 10, 5, 30);
    gridbag.setConstraints(userEntry, con);
    panel.add(userEntry);

    //create group text
    groupText=new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_GROUP_COL"));
    groupText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_GROUP_ACK").charAt(0));
    // create group entry
    groupEntry=new Field("", maxFieldLenght);
    groupText.setLabelFor(groupEntry);
    con.gridwidth=1;
    con.insets=new Insets(5, 10, 5, 0);
    gridbag.setConstraints(groupText, con);
    panel.add(groupText);
    con.gridwidth=GridBagConstraints.REMAINDER;
    con.insets=new Insets(5, 10, 5, 30);
    gridbag.setConstraints(groupEntry, con);
    panel.add(groupEntry);

    // create nodeID text
    nodeIDText=new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_NODE_COL"));
    nodeIDText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_NODE_ACK").charAt(0));
    // create nodeID entry
    nodeIDEntry=new Field("", targetIDLength);
    nodeIDText.setLabelFor(nodeIDEntry);

    // create password text
    pwdText=new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_PWD_COL"));
    pwdText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_PWD_ACK").charAt(0));
    // create password entry
    pwdEntry=new Field("", maxFieldLenght);
    pwdText.setLabelFor(pwdEntry);
    // Password and node ID start read-only, and the mode chosen below decides which of them become
    // editable; executedImport is switched together with editability everywhere in this class.
    pwdEntry.setEditable(false);
    pwdEntry.executedImport=true;

    nodeIDEntry.setEditable(false);
    nodeIDEntry.executedImport=true;

    // The node ID and password rows are added to the panel only when the license type is 20. For
    // other types the fields still exist and are read on OK, but stay empty.
    if (license.getType()==20) {
      con.gridwidth=1;
      con.insets=new Insets(5, 10, 5, 0);
      gridbag.setConstraints(nodeIDText, con);
      panel.add(nodeIDText);
      con.gridwidth=GridBagConstraints.REMAINDER;
      con.insets=new Insets(5, 10, 5, 30);
      gridbag.setConstraints(nodeIDEntry, con);
      panel.add(nodeIDEntry);

      con.gridwidth=1;
      con.insets=new Insets(5, 10, 5, 0);
      gridbag.setConstraints(pwdText, con);
      panel.add(pwdText);
      con.gridwidth=GridBagConstraints.REMAINDER;
      con.insets=new Insets(5, 10, 5, 30);
      gridbag.setConstraints(pwdEntry, con);
      panel.add(pwdEntry);
    }



    // create the radio buttons. First we create the text mode, then the buttons.
    modeText=new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_MODE_TXT"));
    con.gridwidth=1;
    con.insets=new Insets(10, 10, 5, 0);
    gridbag.setConstraints(modeText, con);
    panel.add(modeText);


    // The ButtonGroup keeps exactly one of the three modes selected once one has been set.
    groupRadio=new ButtonGroup();
    // then the 'allowed button'
    allowedButton=new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"));
    allowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT_ACK").charAt(0));
    groupRadio.add(allowedButton);
    // then the 'disallowed button'
    disallowedButton=new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"));
    disallowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT_ACK").charAt(0));
    groupRadio.add(disallowedButton);
    // then the 'concurr allowed button'
    concurrAllowedButton=new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
    concurrAllowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT_ACK").charAt(0));
    groupRadio.add(concurrAllowedButton);

    // The radio buttons share modeText's row with gridwidth 1, and only the third button, added
    // for type 20, ends the row with REMAINDER.
    gridbag.setConstraints(allowedButton, con);
    panel.add(allowedButton);
    gridbag.setConstraints(disallowedButton, con);
    panel.add(disallowedButton);
    if (license.getType()==20) {
      con.gridwidth=GridBagConstraints.REMAINDER;
      gridbag.setConstraints(concurrAllowedButton, con);
      panel.add(concurrAllowedButton);
    }



    // fill in the entry fields and set the mode in case of modification of authorization
    if (acti==3004) {
      userEntry.setText(authoriz.getUser());
      groupEntry.setText(authoriz.getGroup());
      // A stored node of "0" is shown as an empty field.
      if (authoriz.getNode().equals("0"))
        nodeIDEntry.setText("");
      else
        nodeIDEntry.setText(authoriz.getNode());
      pwdEntry.setText(authoriz.getPassword());
      // Mode 2 makes the node and password editable, and mode 0 makes only the node editable. Any
      // other mode selects the third button and leaves both read-only, matching what the radio
      // handlers in actionPerformed do.
      if (authoriz.getMode() == 2) {
        allowedButton.setSelected(true);
        nodeIDEntry.setEditable(true);
        nodeIDEntry.executedImport=false;
	      pwdEntry.setEditable(true);
	      pwdEntry.executedImport=false;
      }
      else if (authoriz.getMode() == 0) {
        disallowedButton.setSelected(true);
	      nodeIDEntry.setEditable(true);
	      nodeIDEntry.executedImport=false;
      }
      else
        concurrAllowedButton.setSelected(true);


      // save current authorization
      oldUser=authoriz.getUser();
      oldGroup=authoriz.getGroup();
      // Taken from the field rather than from getNode(), so an untouched "0" node compares equal
      // to the empty text on OK.
      oldNode=nodeIDEntry.getText();
      oldPwd=authoriz.getPassword();
      oldMode=authoriz.getMode();

    }
    else { //we want to create a new one, put allowed as default mode
      // New authorizations default to mode 2 with both optional entries editable.
      allowedButton.setSelected(true);
      pwdEntry.setEditable(true);
      pwdEntry.executedImport=false;
      nodeIDEntry.setEditable(true);
      nodeIDEntry.executedImport=false;
    }


    getContentPane().add(panel, BorderLayout.CENTER);


    //create the buttons and panel help
    panel=new JPanel();
    // The second panel reuses the same GridBagLayout and constraint object. fill NONE, weighty
    // 0.05 and the SOUTHWEST anchor keep the three buttons at their preferred size along the
    // bottom.
    panel.setLayout(gridbag);

    OKPush=new JButton(BltWindow.bltresource.getString("AUTHORIZATION_OK_PSHBUT"));
    OKPush.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_OK_PSHBUT_ACK").charAt(0));

    con.fill=GridBagConstraints.NONE;
    con.weighty = 0.05;
    con.gridwidth=1;
    con.anchor=GridBagConstraints.SOUTHWEST;
    con.insets=new Insets(30, 5, 30, 5);
    gridbag.setConstraints(OKPush, con);
    panel.add(OKPush);
    OKPush.addActionListener(this);
    OKPush.addKeyListener(this);

    CancelPush=new JButton(BltWindow.bltresource.getString("AUTHORIZATION_CANCEL_PSHBUT"));
    CancelPush.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_CANCEL_PSHBUT_ACK").charAt(0));

    con.weighty = 0.05;
    con.anchor=GridBagConstraints.SOUTHWEST;
    gridbag.setConstraints(CancelPush, con);
    panel.add(CancelPush);
    CancelPush.addActionListener(this);
    CancelPush.addKeyListener(this);


    HelpPush=new JButton(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT"));
    HelpPush.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT_ACK").charAt(0));

    if (acti==3004) {
      // The help topic follows the same action test as the title: "B_ModAuth" for 3004 and
      // "B_AddAuth" otherwise.
      BltWindow.mainHB.enableHelpKey(getRootPane(), "B_ModAuth", null);
      BltWindow.mainHB.enableHelpOnButton(HelpPush,"B_ModAuth", null);
    }
    else {
      BltWindow.mainHB.enableHelpKey(getRootPane(), "B_AddAuth", null);
      BltWindow.mainHB.enableHelpOnButton(HelpPush,"B_AddAuth", null);
    }




    con.weighty = 0.05;
    con.anchor=GridBagConstraints.SOUTHWEST;
    gridbag.setConstraints(HelpPush, con);
    panel.add(HelpPush);
    HelpPush.addActionListener(this);
    HelpPush.addKeyListener(this);

    this.setResizable(false);
    getContentPane().add(panel, BorderLayout.SOUTH);

    // pack() replaces the half-screen size with the preferred size, and the dialog is then centred
    // using that size. For example, a 1920x1080 screen and a 400x300 dialog give location (760,
    // 390).
    pack();
    Dimension dlgSize = getSize();

    setLocation((int) ((d.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((d.getHeight() - dlgSize.getHeight()) / 2));

    // Closing through the window frame disposes the dialog without touching changed, just as
    // Cancel does.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    // The radio buttons get key listeners so that Enter on them submits, and action listeners so
    // that selecting one updates which entries are editable.
    allowedButton.addKeyListener(this);
    disallowedButton.addKeyListener(this);
    concurrAllowedButton.addKeyListener(this);

    // then we add an action listener for those three buttons
    allowedButton.addActionListener(this);
    disallowedButton.addActionListener(this);
    concurrAllowedButton.addActionListener(this);

    // add action listener for the four entry ability
    userEntry.addActionListener(this);
    pwdEntry.addActionListener(this);
    groupEntry.addActionListener(this);
    nodeIDEntry.addActionListener(this);
  }

  /**
   * Becomes true only after license.addAuth or authoriz.modifyAuth returned without an exception.
   */
  public boolean isChanged() {
    return changed;
}

  /**
   * function to check the key events.
   * In case of return, does it as Ok button
   */
  public void keyPressed(KeyEvent e) {
    // Each button handles Enter and its own letter key by clicking itself, and Enter on any mode
    // radio button clicks OK. Keys typed in the entries are not handled here, since only buttons
    // register this listener.
    int keyCode = e.getKeyCode();

    if (OKPush.hasFocus()){
      if ((keyCode == e.VK_ENTER ) || (keyCode == e.VK_O))
        OKPush.doClick();}
    else if (CancelPush.hasFocus()){
      if ((keyCode == e.VK_ENTER ) || (keyCode == e.VK_C))
        CancelPush.doClick();}
    else if (HelpPush.hasFocus()){
      if ((keyCode == e.VK_ENTER  ) || (keyCode == e.VK_H))
        HelpPush.doClick();}
    else if (allowedButton.hasFocus() || disallowedButton.hasFocus() || concurrAllowedButton.hasFocus()){
      if (keyCode == e.VK_ENTER)
        OKPush.doClick();
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }

  /**
   * the triggered actions
   */
  public void actionPerformed(ActionEvent e) {
    // The branches compare the action command with localized labels. A JButton's default action
    // command is its text, so the same resource key must be used here and in the constructor.
    if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_OK_PSHBUT"))) {
      // avoid user to rush the ok button
      OKPush.setEnabled(false);

      // check that nodeID contains only hexadecimal digits
      int notInRange=0;

      // The node ID may contain only hexadecimal characters: codes 65–70 are 'A'–'F', 97–102 are
      // 'a'–'f', and digits are also accepted. "1aF9" passes and "12G4" stops at 'G' (71); an
      // empty node passes because the loop never runs.
      char [] chainnew = nodeIDEntry.getText().toCharArray();
      int i=0;
      while (i<chainnew.length && notInRange == 0) {
            if (!((chainnew[i] > 64 && chainnew[i] < 71) ||
                      (chainnew[i] > 96 && chainnew[i] < 103) ||
                           (Character.isDigit(chainnew[i])))) {
                   notInRange=1;
            }
            i++;
      }
      if (notInRange!=0) {
        new HelpDialog4(this, "ADM-10934: " + BltWindow.msgadmresource.getString("10934"), true).setVisible(true);
        OKPush.setEnabled(true);
        return;
      }

      //Verify that user or group is not empty and store mode into auxiliary var (mode2send)
      byte mode2send;
      if (allowedButton.isSelected()) {
        mode2send = 2;
        if ((userEntry.getText().trim().equals("")) && (groupEntry.getText().trim().equals("")) &&
          (nodeIDEntry.getText().trim().equals("")) ){
          new HelpDialog4(this, "ADM-10946: " + BltWindow.msgadmresource.getString("10946"), true).setVisible(true);
          OKPush.setEnabled(true);
          return;
        }
      }
      else if (disallowedButton.isSelected()) {
        mode2send = 0;
        if ((userEntry.getText().trim().equals("")) && (groupEntry.getText().trim().equals("")) &&
          (nodeIDEntry.getText().trim().equals("")) ){
          new HelpDialog4(this, "ADM-10946: " + BltWindow.msgadmresource.getString("10946"), true).setVisible(true);
          OKPush.setEnabled(true);
          return;
        }
      }
      else {
        mode2send = 1;
        if ((userEntry.getText().trim().equals("")) && (groupEntry.getText().trim().equals(""))) {
          new HelpDialog4(this, "ADM-10947: " + BltWindow.msgadmresource.getString("10947"), true).setVisible(true);
          OKPush.setEnabled(true);
          return;
        }
      }

      // if we do a modification
      if (action == 3004) {
        // first make a new *temporary* authorization object using new values from GUI
        newAuth=new ADMJAuthoriz(userEntry.getText(),
                               groupEntry.getText(),
                               nodeIDEntry.getText(),
                               pwdEntry.getText(),
                               mode2send);
        // if we dont change anything, just dispose
        if (oldUser.equals(userEntry.getText()) && oldNode.equals(nodeIDEntry.getText()) &&
            oldGroup.equals(groupEntry.getText()) && oldPwd.equals(pwdEntry.getText()) && oldMode==mode2send)
          dispose();
        // ok, so we do a real modification
        else {
          // The change is not applied here. HelpDialog gets this dialog as its HelpInspector with
          // message 10945, and the modification happens only when ParseMessage(10945) runs.
          // newAuth is built from untrimmed text, so extra spaces count as a change.
          new HelpDialog(this,this, "ADM-10945: " + BltWindow.msgadmresource.getString("10945")).setVisible(true);
          dispose();
        }
      }
      // if we add an authorization, just let's go on
      else if (action == 3003) {
        // When adding, authoriz itself receives the entered values before addAuth. If addAuth
        // throws, authoriz keeps those values while the dialog stays open with OK re-enabled for
        // another try.
        authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // change the authorization object *directly* using new values from GUI
        authoriz.setUser(userEntry.getText());
        authoriz.setGroup(groupEntry.getText());
        authoriz.setNode(nodeIDEntry.getText());
        authoriz.setPassword(pwdEntry.getText());
        authoriz.setMode(mode2send);
        // add the authorization to the license
        try {
          // license.Lic() is passed together with the filled authoriz.
          license.addAuth(license.Lic(), authoriz);
        } catch (ADMJAcoreException ex) {
          authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          new HelpDialog4(this, ex.getMessage(), true).setVisible(true);
          OKPush.setEnabled(true);
          return;
        }
        // The cursor is reset on both the success path and the exception path.
        authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        changed=true;
        dispose();
      }
    } // end of the ok button treatment

    // in case of cancel button, just dispose
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_CANCEL_PSHBUT"))) {
      dispose();
    }

    // case of entries action listener. Does the same treatment as OKPush.doClick()
    else if ((e.getSource() == userEntry) ||
             (e.getSource() == pwdEntry) ||
             (e.getSource() == nodeIDEntry) ||
             (e.getSource() == groupEntry)) {
    OKPush.doClick();
  }


    // in case of allowed button, put the pwd entry and the nodeID entry editable again
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"))) {
      // Selecting the allowed mode makes both entries editable again but keeps any text already in
      // them.
      pwdEntry.setEditable(true);
      pwdEntry.executedImport=false;
      nodeIDEntry.setEditable(true);
      nodeIDEntry.executedImport=false;
    }

    // in case of not allowed button, clear the pwd entry and make it not editable, keep the nodeID entry editable
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"))) {
      // Disallowed clears and locks the password while the node stays editable; the empty password
      // is what gets stored on OK.
      pwdEntry.setEditable(false);
      pwdEntry.executedImport=true;
      pwdEntry.setText("");
      nodeIDEntry.setEditable(true);
      nodeIDEntry.executedImport=false;
    }

    // in case of concurr allowed button, clear the pwd entry and the nodeID entry and make them not editable
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"))) {
      // The third mode clears and locks both password and node, which is why its OK check looks
      // only at user and group.
      pwdEntry.setEditable(false);
      pwdEntry.executedImport=true;
      pwdEntry.setText("");
      nodeIDEntry.setEditable(false);
      nodeIDEntry.executedImport=true;
      nodeIDEntry.setText("");
    }
  }

  /**
   * Does nothing, so authoriz keeps its previous values when the confirmation is declined.
   */
  public void ParseNegativeAnswer(int msgnum){

  }


  /**
   * Applies an edit confirmed through message 10945 and ignores other numbers. modifyAuth receives
   * authoriz.getADMCAuth() and newAuth. Only after it returns are the new values copied into
   * authoriz and changed set, so a failure leaves authoriz as it was and shows the exception text.
   */
  public void ParseMessage(int num){
    if (num==10945){
      authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // apply the modification
      try {
        authoriz.modifyAuth(authoriz.getADMCAuth(), newAuth);
      } catch (ADMJAcoreException ex) {
        authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        new HelpDialog4(this, ex.getMessage(), true).setVisible(true);
        return;
      }
      // if no exception is raised, replace parameters of the current authorization object by the new onez
      authoriz.setUser(newAuth.getUser());
      authoriz.setGroup(newAuth.getGroup());
      authoriz.setNode(newAuth.getNode());
      authoriz.setPassword(newAuth.getPassword());
      authoriz.setMode(newAuth.getMode());
      authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      changed=true;
    }
  }
}
