/*
 * Spin control: a text field holding a whole number with up and down arrows that step it within
 * a range. getText returns the text as typed (it may be blank), GetValue and getValue the number.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class JSpinButton extends JPanel implements ActionListener
{
	private JTextField field = new JTextField(4);
	private BasicArrowButton upPush = new BasicArrowButton(SwingConstants.NORTH);
	private BasicArrowButton downPush = new BasicArrowButton(SwingConstants.SOUTH);
	private int min = 0;
	private int max = Integer.MAX_VALUE;

	/** The owner is the window the control sits in; it is not needed to run the control. */
	public JSpinButton(Object owner)
	{
		super(new BorderLayout());
		field.setHorizontalAlignment(JTextField.RIGHT);
		JPanel arrows = new JPanel(new GridLayout(2, 1));
		arrows.add(upPush);
		arrows.add(downPush);
		upPush.addActionListener(this);
		downPush.addActionListener(this);
		add(field, BorderLayout.CENTER);
		add(arrows, BorderLayout.EAST);
	}

	public JSpinButton(int min, int max, int value)
	{
		this(null);
		setRange(min, max);
		setValue(value);
	}

	public void setRange(int min, int max)
	{
		this.min = min;
		this.max = max;
	}

	public void setValue(int value)
	{
		field.setText(Integer.toString(value));
	}

	public void setValue(String value)
	{
		field.setText(value);
	}

	/** The text as typed. */
	public String getText()
	{
		return field.getText();
	}

	/** The number typed; throws NumberFormatException when the text is no number. */
	public int GetValue()
	{
		return Integer.parseInt(field.getText().trim());
	}

	/** The number typed, or the lowest value of the range when the text is no number. */
	public int getValue()
	{
		try {
			return GetValue();
		} catch (NumberFormatException e) {
			return min;
		}
	}

	public JTextField getField()
	{
		return field;
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		field.setEnabled(enabled);
		upPush.setEnabled(enabled);
		downPush.setEnabled(enabled);
	}

	/** An arrow steps the value by one, wrapping round at the ends of the range. */
	public void actionPerformed(ActionEvent e)
	{
		int v = getValue() + (e.getSource() == upPush ? 1 : -1);
		setValue(v > max ? min : v < min ? max : v);
	}
}
