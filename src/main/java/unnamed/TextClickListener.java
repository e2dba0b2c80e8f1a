/*
 * A tap opens a numeric dialog filled with the field's current value. On OK the text is parsed,
 * and then either store writes it to UserPreferences and the field, or DeferredAction3 receives
 * it. Cancel or text that cannot be parsed leaves everything unchanged. UserPreferences is the one
 * place each value is kept, so the dialog always starts from the stored value, not from the text
 * in the field.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.model.UserPreferences;

/**
 * A number field of the workout assistant (the workouts page): a tap asks for the new value,
 * which is stored and shown. Mode 0 is how often a slow pace is repeated, 1 and 2 the two timers
 * in seconds (at least 10), 3 and 4 the high and low heart rate alerts.
 */
public final class TextClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final UserPreferences userPreferences;
    public final EditText editText;
    public final int mode;

    public TextClickListener(Fragment fragment, UserPreferences userPreferences, EditText editText, int mode) {
        this.fragment = fragment;
        this.userPreferences = userPreferences;
        this.editText = editText;
        this.mode = mode;
    }

    /**
     * The two timers are floored at 10, so a stored 5 appears as 10 in the dialog. Any mode other
     * than 0 to 3 reads the low heart alert.
     */
    private int currentValue() {
        switch (this.mode) {
            case 0:
                return this.userPreferences.getWorkoutAssistancePaceSlowRepeat();
            case 1:
                return Math.max(this.userPreferences.getWorkoutAssistanceTimer(), 10);
            case 2:
                return Math.max(this.userPreferences.getWorkoutAssistanceTimerSecond(), 10);
            case 3:
                return this.userPreferences.getWorkoutHeartAlertHighValue();
            default:
                return this.userPreferences.getWorkoutHeartAlertLowValue();
        }
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.fragment.getContext();
        // A fragment that is not attached has no context, so the tap is ignored and no dialog
        // appears.
        if (context == null) {
            return;
        }
        final EditText input = new EditText(context);
        // The number input class brings up a digit keyboard, and select-all-on-focus lets the
        // first keystroke replace the prefilled value.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(currentValue()));
        input.setSelectAllOnFocus(true);
        new MaterialAlertDialogBuilder(context)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int value;
                        try {
                            // An empty entry, one that is not a number, or one too large for an
                            // int throws here, so the dialog closes without storing anything.
                            value = Integer.parseInt(input.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The repeat count and the two heart alerts go through DeferredAction3, which
                        // also tells the running workout of the new value.
                        int kind = mode == 0 ? 12 : mode == 3 ? 13 : mode == 4 ? 14 : -1;
                        // The kind is -1 for modes 1 and 2 and for any mode above 4. For example,
                        // mode 4 maps to kind 14, while mode 2 is stored directly.
                        if (kind < 0) {
                            store(context, value);
                        } else {
                            new DeferredAction3(kind, TextClickListener.this, editText).run2(value);
                        }
                    }
                })
                .show();
    }

    /**
     * Reached only for the kind -1 modes. A timer value is raised to 10 before it is saved and
     * shown, so entering 3 stores 10 and the field shows formatTimerValue(10). The other modes
     * show the plain number.
     */
    private void store(Context context, int value) {
        UserPreferences userPreferences = this.userPreferences;
        switch (this.mode) {
            case 0:
                userPreferences.setWorkoutAssistancePaceSlowRepeat(value);
                this.editText.setText(String.valueOf(value));
                break;
            case 1:
                userPreferences.setWorkoutAssistanceTimer(Math.max(value, 10));
                this.editText.setText(AppUtils2.formatTimerValue(Math.max(value, 10), context));
                break;
            case 2:
                userPreferences.setWorkoutAssistanceTimerSecond(Math.max(value, 10));
                this.editText.setText(AppUtils2.formatTimerValue(Math.max(value, 10), context));
                break;
            case 3:
                userPreferences.setWorkoutHeartAlertHighValue(value);
                this.editText.setText(String.valueOf(value));
                break;
            default:
                userPreferences.setWorkoutHeartAlertLowValue(value);
                this.editText.setText(String.valueOf(value));
                break;
        }
        // Runs once after whichever branch was taken. It uses the context that was captured when
        // the field was tapped.
        userPreferences.savePreferences(context);
    }
}
