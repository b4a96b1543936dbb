/*
 * Accessibility page: the font and the foreground and background colours of the tool. Apply
 * writes the chosen font through cfg.setFont; each colour is written through
 * cfg.SetForeGroundColor or cfg.SetBackGroundColor as soon as it is chosen. main reads them back
 * into the UI defaults at the next start, so the current window keeps its look.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Apply and the two colour buttons share actionPerformed as their listener; any source other than
 * applybutton is handled as a colour button.
 */
public class PageNine extends JPanel implements ActionListener {

	CFGJApp cfg;
	JLabel fontlabel, stylelabel, sizelabel, samplelabel;
	JComboBox fontcombo, stylecombo, sizecombo;
	JButton forebutton, backbutton, applybutton;
	JButton[] nav = new JButton[3];
	/**
	 * The size combo is editable, so a size missing from this list can be typed; the text is
	 * checked only when Apply is pressed.
	 */
	String[] sizes = { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24" };

	public PageNine(CFGJApp cfg) {
		this.cfg = cfg;
		setLayout(new BorderLayout());
		JPanel FirstPanel = new JPanel(new GridBagLayout());

		fontcombo = new JComboBox();
		// "Default" sits at index 0, ahead of the installed family names.
		fontcombo.addItem("Default");
		String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for (int i = 0; i < families.length; i++)
			fontcombo.addItem(families[i]);
		stylecombo = new JComboBox(new String[] { CFGJApp.configresource.getString("SETTINGS_PLAIN_TEXT"),
				CFGJApp.configresource.getString("SETTINGS_BOLD_TEXT"),
				CFGJApp.configresource.getString("SETTINGS_ITALIC_TEXT"),
				CFGJApp.configresource.getString("SETTINGS_BOLDITALIC_TEXT") });
		sizecombo = new JComboBox(sizes);
		sizecombo.setEditable(true);
		sizecombo.setSelectedItem("12");
		// The font read at start, if any, is preselected; its style index equals Font's style
		// bits (PLAIN 0, BOLD 1, ITALIC 2, both 3).
		Font f = cfg.GetChosenFont();
		if (f != null) {
			// The font combo is not editable, so a stored family that is not installed leaves the
			// selection where it was, on "Default".
			fontcombo.setSelectedItem(f.getFamily());
			stylecombo.setSelectedIndex(f.getStyle());
			// Because the size combo is editable, a stored size missing from the list, such as 13,
			// still shows as its text.
			sizecombo.setSelectedItem(Integer.toString(f.getSize()));
		}
		fontlabel = new JLabel(CFGJApp.configresource.getString("SETTINGS_FONT_TEXT"));
		fontlabel.setLabelFor(fontcombo);
		stylelabel = new JLabel(CFGJApp.configresource.getString("SETTINGS_STYLE_TEXT"));
		stylelabel.setLabelFor(stylecombo);
		sizelabel = new JLabel(CFGJApp.configresource.getString("SETTINGS_SIZE_TEXT"));
		sizelabel.setLabelFor(sizecombo);
		AuxiliaryPage.AddRow(FirstPanel, fontlabel, fontcombo);
		AuxiliaryPage.AddRow(FirstPanel, stylelabel, stylecombo);
		AuxiliaryPage.AddRow(FirstPanel, sizelabel, sizecombo);

		applybutton = new JButton(CFGJApp.configresource.getString("SETTINGS_APPLY_PSHBUT"));
		forebutton = new JButton(CFGJApp.configresource.getString("SETTINGS_FORE_PSHBUT"));
		backbutton = new JButton(CFGJApp.configresource.getString("SETTINGS_BACK_PSHBUT"));
		JButton[] buttons = { applybutton, forebutton, backbutton };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].addActionListener(this);
			AuxiliaryPage.AddRow(FirstPanel, null, buttons[i]);
		}
		samplelabel = new JLabel(CFGJApp.configresource.getString("SETTINGS_NEXTSTART_TEXT"));
		AuxiliaryPage.AddRow(FirstPanel, null, samplelabel);

		add(FirstPanel, BorderLayout.CENTER);
		// BottomPanel fills the nav array that Control later passes on.
		add(AuxiliaryPage.BottomPanel(cfg, this, "C_dAccess", "SETTINGS_STATOK_TEXT", nav), BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == applybutton) {
			// String.valueOf turns a null selection into "null", which then fails to parse and
			// falls back to 12; trimming lets " 14 " pass as "14".
			String size = String.valueOf(sizecombo.getSelectedItem()).trim();
			try {
				// The parse only validates; the trimmed string itself is passed on, so "-5" parses
				// and is written as it stands.
				Integer.parseInt(size);
			}
			catch (NumberFormatException nfe) {
				size = "12";
				// The combo is reset to match the value actually written, so "abc" shows as 12
				// afterwards.
				sizecombo.setSelectedItem(size);
			}
			// The style argument is the combo index, in the order plain, bold, italic, bold
			// italic.
			cfg.setFont((String) fontcombo.getSelectedItem(), stylecombo.getSelectedIndex(), size);
		}
		else {
			boolean fore = e.getSource() == forebutton;
			// The chooser starts from this panel's current colour and takes the pressed button's
			// text as its title.
			Color c = JColorChooser.showDialog(this, ((JButton) e.getSource()).getText(),
					fore ? getForeground() : getBackground());
			// The chooser returns null when cancelled, and then nothing is written.
			if (c != null) {
				if (fore)
					cfg.SetForeGroundColor(c);
				else
					cfg.SetBackGroundColor(c);
			}
		}
	}

	public void Control() {
		AuxiliaryPage.Control(cfg, cfg.Scroll9, nav);
	}
}
