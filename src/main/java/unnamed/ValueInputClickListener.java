/*
 * Handles the confirm click of a numeric-value dialog. It settles on a float, saves it through the
 * setter and refreshes the optional summary TextView with either the empty text or the formatted
 * number and unit. It then hides the keyboard.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ValueInputClickListener implements DialogInterface.OnClickListener {

    public final FloatValueSource valueProvider;
    public final EditText inputField;
    public final FloatValueSink valueSetter;
    public final View summaryView;
    public final String emptyText;
    public final int decimals;
    public final String unitSuffix;
    public final BaseActivity dialogHost;

    /**
     * The builder argument is accepted but not stored.
     */
    public ValueInputClickListener(ValueDialogBuilder builder, FloatValueSource valueProvider, EditText inputField, FloatValueSink valueSetter, View summaryView, String emptyText, int decimals, String unitSuffix, BaseActivity dialogHost) {
        this.valueProvider = valueProvider;
        this.inputField = inputField;
        this.valueSetter = valueSetter;
        this.summaryView = summaryView;
        this.emptyText = emptyText;
        this.decimals = decimals;
        this.unitSuffix = unitSuffix;
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        float value = 0.0F;
        EditText editText = inputField;
        // Start from the current value, then prefer whatever the user typed if it parses.
        try {
            // If reading the current value throws, the value stays 0.
            value = valueProvider.getValue();
        } catch (Exception ignored) {
        }
        try {
            // Trimmed input such as " 2.5 " parses to 2.5. Unparsable or empty input throws, the
            // exception is swallowed, and the earlier value is kept.
            value = Float.parseFloat(editText.getText().toString().trim());
        } catch (Exception ignored) {
        }
        valueSetter.setValue(value);
        View view = summaryView;
        if (view != null) {
            // A value of exactly 0 shows emptyText rather than a number, so a stored 0 never
            // appears as "0" with a unit.
            if (value == 0.0F) {
                String emptyTextValue = emptyText;
                ((TextView) view).setText(emptyTextValue);
            } else {
                // The formatted number and the unit suffix are joined with a single space.
                String formattedValue = UiFormatter.formatDecimal(value, decimals);
                ((TextView) view).setText(formattedValue + " " + unitSuffix);
            }
        }
        BaseActivity dialogHostValue = dialogHost;
        // The keyboard is hidden after saving, whichever summary branch ran and whether or not
        // there was a summary view.
        UiFormatter.hideKeyboard(dialogHostValue, editText);
    }
}
