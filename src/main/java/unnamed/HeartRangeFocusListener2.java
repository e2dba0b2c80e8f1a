package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;

/**
 * Stores a bound of the sleep heart-rate range filter when its field loses focus: index 0 the
 * range start, index 2 the step length of the steps screen, any other index the range end. Text
 * that is not a number changes nothing.
 */
public final class HeartRangeFocusListener2 implements View.OnFocusChangeListener {
    public final int index;
    public final Fragment fragment;
    public final EditText field;

    public HeartRangeFocusListener2(Fragment fragment, EditText field, int index) {
        this.index = index;
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus || this.fragment.getContext() == null) {
            return;
        }
        if (this.index == 2) {
            storeStepLength();
            return;
        }
        int value;
        try {
            value = Integer.parseInt(this.field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        if (this.index == 0) {
            prefs.setSleepHeartRangeFilterStart(value);
        } else {
            prefs.setSleepHeartRangeFilterEnd(value);
        }
        prefs.savePreferences(this.fragment.getContext());
    }

    /** The step length field of the steps screen (index 2) takes a decimal length. */
    private void storeStepLength() {
        double length;
        try {
            length = Double.parseDouble(this.field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        prefs.setStepLength(length);
        prefs.savePreferences(this.fragment.getContext());
    }
}
