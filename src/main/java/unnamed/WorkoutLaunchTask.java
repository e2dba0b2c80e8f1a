/*
 * Runnable whose behaviour depends on which constructor built it: (context, workoutInfo) selects
 * mode 0, and (workoutInfo, context) selects mode 1. Mode 0 starts the workout through
 * WorkoutHelper. It then copies the session, step, pause and heart-monitor state from
 * UserPreferences into an intent and dispatches it to BaseService. Mode 1 only starts an activity
 * intent carrying the WorkoutInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;

public final class WorkoutLaunchTask implements Runnable {
    public final int mode;
    public final WorkoutInfo workoutInfo;
    public final Context context;

    public WorkoutLaunchTask(Context context, WorkoutInfo workoutInfo) {
        mode = 0;
        this.context = context;
        this.workoutInfo = workoutInfo;
    }

    public WorkoutLaunchTask(WorkoutInfo workoutInfo, Context context) {
        mode = 1;
        this.workoutInfo = workoutInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        WorkoutInfo workoutInfo = this.workoutInfo;
        switch (mode) {
            case 0:
                // forward the current workout state to the service
                WorkoutHelper.getInstance().startWorkout(context, workoutInfo);
                // The preferences are read after startWorkout returns, so the extras carry
                // whatever state they hold once that call finishes.
                UserPreferences instance = UserPreferences.getInstance(context);
                Intent intent = AppUtils2.createIntent(AppStrings.workoutLaunchAction);
                intent.putExtra("type", "60e698e9-1201-429d-ac42-623b8caeda8b");
                intent.putExtra("skipSave",true);
                // The cast selects the Parcelable overload of putExtra and requires WorkoutInfo to
                // be Parcelable at run time.
                intent.putExtra("workoutInfo",(Parcelable) workoutInfo);
                intent.putExtra("workoutSession",instance.isWorkoutSession());
                intent.putExtra("workoutStepsStart",instance.getWorkoutStepsStart());
                intent.putExtra("workoutStepsLastCount",instance.getWorkoutStepsLastCount());
                intent.putExtra("lastWorkoutStart",instance.getLastWorkoutStart());
                intent.putExtra("workoutPause",instance.isWorkoutPause());
                intent.putExtra("workoutPauseTotalSeconds",instance.getWorkoutPauseTotalSeconds());
                intent.putExtra("workoutPauseLast",instance.getWorkoutPauseLast());
                intent.putExtra("heartMonitorEnabledLast",instance.isHeartMonitorEnabledLast());
                intent.putExtra("heartMonitorIntervalLast",instance.getHeartMonitorIntervalLast());
                intent.putExtra("heartMonitorEnabled",instance.isHeartMonitorEnabled());
                intent.putExtra("heartMonitorInterval",instance.getHeartMonitorInterval());
                BaseService.dispatchIntent(context, intent);
                return;
            default:
                // Mode 1 neither starts the workout nor sends anything to the service.
                Intent intent1 = AppUtils2.createIntent("42d67a72-6ce0-4c9b-bbd6-f400120910a5");
                intent1.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (Parcelable) workoutInfo);
                AppUtils2.startActivitySafely(context, intent1);
        }
    }
}
