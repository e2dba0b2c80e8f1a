package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.RemindersActivity;

/**
 * Actions of the reminders screen, by mode: 0 is its add button, 1 points at the phone calendar
 * settings (the calendar hint), 2 opens a new reminder (the add button of the hints). A new
 * reminder is started for result 10015 from the screen itself, which stands in as the host.
 */
public final class RemindersAddTask implements Runnable, ActivityHost {
    public final int mode;
    public final RemindersActivity activity;

    public RemindersAddTask(RemindersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            UiFormatter.highlightView(activity, R.id.relativeRemindersCalendarAndroid);
        } else {
            RemindersFragment2.startAddReminder(this, false);
        }
    }

    @Override
    public final Context getContext() {
        return activity;
    }

    @Override
    public final Activity getActivity() {
        return activity;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return activity.registerForActivityResult(contract, callback);
    }
}
