package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mc.miband1.model.UserPreferences;

/**
 * Saves one heart monitor number when its field loses focus: 0 high alert value, 1 low alert
 * value, 2 start and 3 end of the accepted range. Text that does not parse leaves the stored value
 * as it was.
 */
public final class HeartFocusListener implements View.OnFocusChangeListener {

    public final HeartMonitorFragment fragment;
    public final EditText editText;
    public final int mode;

    public HeartFocusListener(HeartMonitorFragment fragment, EditText editText, int mode) {
        this.fragment = fragment;
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        switch (mode) {
            case 0:
                userPreferences.setHeartAlertHighValue(value);
                break;
            case 1:
                userPreferences.setHeartAlertLowValue(value);
                break;
            case 2:
                userPreferences.setHeartMonitorRangeFilterStart(value);
                break;
            default:
                userPreferences.setHeartMonitorRangeFilterEnd(value);
                break;
        }
        userPreferences.savePreferences(context);
    }
}
