package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.io.IOException;

/**
 * One listener type whose kind picks what it does with the picked value. activity is the object
 * that created it (a click listener or a screen), target the view it fills.
 * Kinds 5 to 8: a duration field of the Tasker workout screen (TaskerTimePickerClickListener);
 * kinds 20 to 23: the assistance timers and heart alert intervals of WorkoutNewActivity
 * (TimeFieldClickListener). Each keeps the picked duration in seconds as the field's tag and
 * shows it as text.
 * Kind 18: the date and time picked for a weight entry (ClickActionListener over a
 * WeightEditDialogBuilder); target is the dialog's view. Kind 3: the same for a stress entry
 * (ClickDispatcher2 kind 26 over a StressDialogBuilder). Kind 1: the same for new steps
 * (ClickDispatcher2 kind 23 over an AddStepDialogBuilder), whose time label and sync warning
 * follow the picked time.
 * Kind 4: the answer to the fallback request of a RemoteAuthTask (activity), whose signer is
 * target: a readable answer goes to the task's processResponse, anything else reports false.
 * Kind 10: the answer to the request that FirmwareClickListener sends before a firmware update of
 * a band 5 (activity is the UpdateFirmwareActivity): once the server has answered, the update
 * goes on as it does for the other bands; a failed request shows the failure.
 */
public final class BleHolder implements DurationPickedListener, TimeListener2, ErrorHandler {
    public final int kind;
    public final Object activity;
    public final Object target;

    public BleHolder(int kind, Object activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onTimeSet(int hours, int minutes, int seconds) {
        int total = hours * 3600 + minutes * 60 + seconds;
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
            case 8: {
                EditText field = (EditText) this.target;
                Context context = ((TaskerTimePickerClickListener) this.activity).activity.getApplicationContext();
                field.setTag(total);
                field.setText(AppUtils2.formatSecondsText(total, context));
                return;
            }
            case 20:
            case 21:
            case 22:
            case 23: {
                EditText field = (EditText) this.target;
                WorkoutNewActivity screen = ((TimeFieldClickListener) this.activity).activity;
                // The screen saves these four values from its fields, not from the tags.
                if (this.kind == 20) {
                    screen.timerSeconds = total;
                } else if (this.kind == 21) {
                    screen.timerSecondSeconds = total;
                } else if (this.kind == 22) {
                    screen.heartHighInterval = total;
                } else {
                    screen.heartLowInterval = total;
                }
                field.setTag(total);
                field.setText(AppUtils2.formatTimerValue(total, screen.getApplicationContext()));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTick(long time) {
        if (this.kind == 18) {
            WeightEditDialogBuilder builder = (WeightEditDialogBuilder) ((ClickActionListener) this.activity).payload;
            builder.dateTime = time;
            ((TextView) ((View) this.target).findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(builder.getContext(), time));
        } else if (this.kind == 3) {
            StressDialogBuilder builder = (StressDialogBuilder) ((ClickDispatcher2) this.activity).owner;
            builder.timestamp = time;
            ((TextView) ((View) this.target).findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(builder.getContext(), time));
        } else if (this.kind == 1) {
            AddStepDialogBuilder builder = (AddStepDialogBuilder) ((ClickDispatcher2) this.activity).owner;
            builder.dateTime = time;
            builder.updateDateAndWarning((View) this.target);
        }
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
        switch (this.kind) {
            case 4: {
                AuthCallback callback = ((RemoteAuthTask) this.activity).callback;
                if (callback != null) {
                    callback.showProgressDialog(false);
                }
                return;
            }
            case 10:
                ((UpdateFirmwareActivity) this.activity).onRequestFailed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        try {
            switch (this.kind) {
                case 4: {
                    RemoteAuthTask task = (RemoteAuthTask) this.activity;
                    if (response.isSuccessful() && response.body != null) {
                        task.processResponse(response.body.bytes(), (HexAesCipher) this.target);
                    } else if (task.callback != null) {
                        task.callback.showProgressDialog(false);
                    }
                    return;
                }
                case 10: {
                    UpdateFirmwareActivity updateFirmwareActivity = (UpdateFirmwareActivity) this.activity;
                    if (response.isSuccessful()) {
                        updateFirmwareActivity.runOnUiThread(updateFirmwareActivity::proceedUpdate);
                    } else {
                        updateFirmwareActivity.onRequestFailed();
                    }
                    return;
                }
                default:
                    return;
            }
        } finally {
            response.close();
        }
    }
}
