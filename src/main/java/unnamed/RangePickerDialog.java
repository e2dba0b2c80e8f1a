/*
 * Builds the dialog's content as one horizontal row holding two number pickers, each limited to 0
 * through 100, and hands that row to the builder with setView so the dialog made from it shows
 * them. The getters and setters go straight to the pickers, and hasValidSelection compares their
 * current values.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog to pick a range of values from 0 to 100 with two pickers, the lower bound first. The
 * selection is valid when the first value is not above the second.
 */
public final class RangePickerDialog extends MaterialAlertDialogBuilder {
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;

    public RangePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        firstPicker = new NumberPicker(context);
        firstPicker.setMinValue(0);
        firstPicker.setMaxValue(100);
        secondPicker = new NumberPicker(context);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(100);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1.0 lets the row split its width between the two pickers in equal
        // halves.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layout.addView(firstPicker, params);
        layout.addView(secondPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        setView(layout);
    }

    public final int getFirstValue() {
        return firstPicker.getValue();
    }

    public final int getSecondValue() {
        return secondPicker.getValue();
    }

    public final void setFirstValue(int value) {
        firstPicker.setValue(value);
    }

    public final void setSecondValue(int value) {
        secondPicker.setValue(value);
    }

    /**
     * Equal values count as valid: 30 and 30 passes, 40 and 20 fails.
     */
    public final boolean hasValidSelection() {
        return getFirstValue() <= getSecondValue();
    }
}
