/*
 * One Runnable class runs one of several WorkoutsFragment actions, chosen by the code given at
 * construction. Cases 4, 5 and 6 work together. Case 4 loads the current workout and starts a
 * one-second timer that wraps a case-5 task to refresh the duration. Case 6 computes pace data,
 * then posts to the main looper either a case-7 runnable, which lands in default and hides the
 * pace container, or a TaskRunnable8 with the results. Any code not listed falls to default.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import java.util.List;
import java.util.Timer;

public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final WorkoutsFragment fragment;

    public FragmentActionRunnable(WorkoutsFragment workoutsFragment, int i) {
        this.action = i;
        this.fragment = workoutsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 6 uses i: it accumulates the largest durationMinutes across the pace entries.
        int i = 0;
        switch (this.action) {
            case 0:
                fragment.reloadWorkouts(false);
                return;
            case 1:
                fragment.startBackgroundSync();
                return;
            case 2:
                fragment.isAdded();
                return;
            case 3:
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.updateWorkoutState(true);
                    // The warning dialog appears only while the boolean preference under this key
                    // is false; an unset key counts as false.
                    if (!PreferenceStore.getBoolean(context, "3ddc7f9d-9596-4936-b374-0088ccd12fe8", false)) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_message_checkbox_warning, null);
                        CompoundButton checkBox = (CompoundButton) inflate.findViewById(R.id.checkBoxAccepted);
                        TextView textView = (TextView) inflate.findViewById(R.id.textView1);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.textViewBold);
                        // 8 is View.GONE; the plain message line is hidden and only the bold text
                        // is shown.
                        textView.setVisibility(8);
                        textView2.setText(context.getString(R.string.workout_band_sync_deprecated2));
                        AlertDialog create = new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.notice_alert_title)).setView(inflate).setCancelable(false).setPositiveButton(context.getString(android.R.string.ok), null).setNeutralButton(context.getString(R.string.open_tutorial), null).show();
                        // The listeners are set on the buttons of the dialog already shown (-1
                        // positive, -3 neutral), which replaces the builder's auto-dismiss
                        // handling. The positive listener receives the checkbox and the dialog.
                        create.getButton(-1).setOnClickListener(new DialogConfirmListener(checkBox, context, create, 1));
                        create.getButton(-3).setOnClickListener(new ActionClickListener3(context, 1));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                WorkoutHelper.getInstance();
                fragment.workout = WorkoutHelper.getCurrentWorkout(fragment.getContext());
                fragment.timer = new Timer();
                // A delay of 0 and a period of 1000 ms run the case-5 refresh at once and then
                // every second on the Timer's thread.
                fragment.timer.schedule(new ActivityWrapper(this, 5), 0L, 1000L);
                return;
            case 5:
                fragment.updateDuration();
                return;
            case 6:
                List<CalorieCalculator> calcPace = fragment.workout.calcPace(fragment.getContext(), true);
                // An empty pace list posts case 7, which falls to default and hides the pace
                // container.
                if (calcPace.size() == 0) {
                    new Handler(Looper.getMainLooper()).post(new FragmentActionRunnable(fragment, 7));
                    return;
                }
                for (CalorieCalculator calorieCalculator : calcPace) {
                    // For durations 12, 30 and 25, i ends at 30, and that value is passed on with
                    // the list.
                    i = Math.max(calorieCalculator.durationMinutes, i);
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable8(fragment, calcPace, i, 14));
                return;
            default:
                // Hiding is skipped when the fragment has no context, since rootView may no longer
                // be usable.
                if (fragment.getContext() != null) {
                    fragment.rootView.findViewById(R.id.pace_container).setVisibility(8);
                    return;
                }
                return;
        }
    }
}
