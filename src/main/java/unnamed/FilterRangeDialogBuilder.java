/*
 * Builds a Material alert dialog whose view holds optional minimum and maximum bounds, each a
 * checkbox paired with a number field. Both fields start hidden, and the checkboxes get
 * RangeVisibilityListener instances with index 0 for min and 1 for max. The setters tick a box and
 * fill its field. The getters return -1 for an unticked box and otherwise parse the field, so
 * callers should run validateInputs first: parsing non-numeric text throws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public class FilterRangeDialogBuilder extends MaterialAlertDialogBuilder {
    public final View contentView;

    public FilterRangeDialogBuilder(Context context, int i) {
        super(context);
        UiFormatter.applyOrientationAndLocale(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.content_filter_range_selection, null);
        this.contentView = inflate;
        setTitle(getContext().getString(R.string.heart_monitor_range_title));
        setView(inflate);
        // 8 is View.GONE, so this field takes no space until something makes it visible.
        inflate.findViewById(R.id.editTextMinValue).setVisibility(8);
        ((CheckBox) inflate.findViewById(R.id.checkboxFilterMin)).setOnCheckedChangeListener(new RangeVisibilityListener(this, 0));
        inflate.findViewById(R.id.editTextMaxValue).setVisibility(8);
        ((CheckBox) inflate.findViewById(R.id.checkboxFilterMax)).setOnCheckedChangeListener(new RangeVisibilityListener(this, 1));
    }

    /**
     * Returns -1 when the max box is unticked. When ticked, empty or non-numeric text such as
     * "12a" throws NumberFormatException. A field that actually holds -1 looks the same as an
     * unticked box.
     */
    public final int getMaxValue() {
        View view = this.contentView;
        if (view == null) {
            return -1;
        }
        if (!((CheckBox) view.findViewById(R.id.checkboxFilterMax)).isChecked()) {
            return -1;
        }
        return Integer.parseInt(((EditText) view.findViewById(R.id.editTextMaxValue)).getText().toString());
    }

    /**
     * Mirrors getMaxValue for the minimum checkbox and field, using the same -1 convention.
     */
    public final int getMinValue() {
        View view = this.contentView;
        if (view == null) {
            return -1;
        }
        if (!((CheckBox) view.findViewById(R.id.checkboxFilterMin)).isChecked()) {
            return -1;
        }
        return Integer.parseInt(((EditText) view.findViewById(R.id.editTextMinValue)).getText().toString());
    }

    /**
     * Ticks the box, then writes the value as decimal text; for example, 180 becomes "180".
     */
    public final void setMaxValue(int i) {
        View view = this.contentView;
        if (view == null) {
            return;
        }
        ((CheckBox) view.findViewById(R.id.checkboxFilterMax)).setChecked(true);
        ((EditText) view.findViewById(R.id.editTextMaxValue)).setText(String.valueOf(i));
    }

    public final void setMinValue(int i) {
        View view = this.contentView;
        if (view == null) {
            return;
        }
        ((CheckBox) view.findViewById(R.id.checkboxFilterMin)).setChecked(true);
        ((EditText) view.findViewById(R.id.editTextMinValue)).setText(String.valueOf(i));
    }

    /**
     * Checks the min field first, then the max field, and only for ticked boxes. Empty text, or
     * text Integer.parseInt rejects (including numbers outside int range such as "3000000000"),
     * shows a toast and returns false. A bad min returns before the max is looked at.
     */
    public final boolean validateInputs() {
        View view = this.contentView;
        if (((CheckBox) view.findViewById(R.id.checkboxFilterMin)).isChecked()) {
            EditText editText = (EditText) view.findViewById(R.id.editTextMinValue);
            try {
                // Empty text raises its own exception so it reaches the same catch, and the same
                // toast, as a parse failure.
                if (editText.getText().toString().isEmpty()) {
                    throw new Exception("Invalid");
                }
                Integer.parseInt(editText.getText().toString());
            } catch (Exception e) {
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(getContext(), "Invalid number!", 1).show();
                return false;
            }
        }
        if (((CheckBox) view.findViewById(R.id.checkboxFilterMax)).isChecked()) {
            EditText editText2 = (EditText) view.findViewById(R.id.editTextMaxValue);
            try {
                if (editText2.getText().toString().isEmpty()) {
                    throw new Exception("Invalid");
                }
                Integer.parseInt(editText2.getText().toString());
                return true;
            } catch (Exception e) {
                Toast.makeText(getContext(), "Invalid number!", 1).show();
                return false;
            }
        }
        // Reached when the max box is unticked and the min check, if any, passed.
        return true;
    }
}
