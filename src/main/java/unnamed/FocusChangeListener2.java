package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mc.miband1.model.UserPreferences;

/**
 * Stores a bound of the weight chart's range filter when its field loses focus: index 0 the range
 * start, any other index the range end. Text that is not a number changes nothing.
 */
public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final WeightFragment fragment;
    public final EditText field;
    public final int index;

    public FocusChangeListener2(WeightFragment fragment, EditText field, int index) {
        this.fragment = fragment;
        this.field = field;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus || this.fragment.getContext() == null) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(this.field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        if (this.index == 0) {
            prefs.setWeightRangeFilterStart(value);
        } else {
            prefs.setWeightRangeFilterEnd(value);
        }
        prefs.savePreferences(this.fragment.getContext());
    }
}
