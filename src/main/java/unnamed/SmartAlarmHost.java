package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;

/**
 * Two small jobs chosen by kind. Kind 0 runs on the main thread after a workout upload and tells
 * the user whether it succeeded. Kind 3 is the click listener of the smart alarm's time row: it
 * opens a time picker at the alarm's time, whose result TimeSetListener2 (kind 24) applies to the
 * screen held in activity. Kinds 1 (LocationCommandHandler: a workout that the band started, with
 * its GPS flag) and 2 (SyncCoordinator: the Drive sign-in on the settings screen succeeded) come in
 * through the three-argument constructor; what they run is not known from their callers, so they
 * do nothing.
 */
public final class SmartAlarmHost implements Runnable, View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final boolean success;

    public SmartAlarmHost(Context context, boolean success) {
        this.kind = 0;
        this.activity = context;
        this.success = success;
    }

    public SmartAlarmHost(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.activity = target;
        this.success = flag;
    }

    public SmartAlarmHost(SmartAlarmActivity activity) {
        this.kind = 3;
        this.activity = activity;
        this.success = false;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            return;
        }
        Context context = (Context) this.activity;
        if (this.success) {
            AppUtils2.showToast(context, 0, context.getString(R.string.externalsync_sync_success));
        } else {
            StringUtils.showToast(context, R.string.failed, context, 0);
        }
    }

    @Override
    public final void onClick(View view) {
        SmartAlarmActivity smartAlarmActivity = (SmartAlarmActivity) this.activity;
        new TimePickerDialog(smartAlarmActivity, R.style.DialogDefaultTheme, new TimeSetListener2(this, 24),
                smartAlarmActivity.hour, smartAlarmActivity.minute, DateFormat.is24HourFormat(smartAlarmActivity)).show();
    }
}
