package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

/**
 * OK of the custom vibration entry's dialog: the typed milliseconds replace the entry at
 * position, and the pattern list is redrawn. Unreadable input keeps the entry's value.
 */
public final class ConfirmClickHandler implements DialogInterface.OnClickListener {
    public final AdapterClickHandler owner;
    public final EditText editText;
    public final int position;

    public ConfirmClickHandler(AdapterClickHandler owner, EditText editText, int position) {
        this.owner = owner;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CustomVibrationBandActivity activity = (CustomVibrationBandActivity) this.owner.holder;
        int value = activity.vibratePattern.get(this.position);
        try {
            value = Integer.parseInt(this.editText.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        activity.vibratePattern.set(this.position, value);
        activity.refreshPatternViews();
    }
}
