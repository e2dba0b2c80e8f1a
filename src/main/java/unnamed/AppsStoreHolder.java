package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

import com.mc.miband1.ui.updateFirmware.zepposapp.AppListLoader;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.IOException;

/**
 * Callback of several screens, told apart by kind: 2 listens to the welcome wizard's stepper, 7
 * receives the reply of the app store's list request, 5 and 6 take the exercise screen's picked
 * duration and resting time (target is its ExerciseAddClickListener).
 */
public final class AppsStoreHolder implements ErrorHandler, StepperLayout.StepperListener, DurationPickedListener {
    public final Object target;
    public final int kind;
    /** The app store screen of kind 7; null for the other kinds. */
    public final ZeppOsAppsStoreActivity activity;

    public AppsStoreHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.activity = target instanceof ZeppOsAppsStoreActivity ? (ZeppOsAppsStoreActivity) target : null;
    }

    /**
     * Kind 2: the last welcome step is done. The wizard closes with 10004, the result on which the
     * main screen starts the service with the new settings and rebuilds its pages (10148 is the
     * wizard's other exit, through start()).
     */
    @Override
    public final void onCompleted(View completeButton) {
        if (this.kind == 2) {
            WelcomeActivity activity = (WelcomeActivity) this.target;
            activity.setResult(10004);
            activity.finish();
        }
    }

    /** The steps show their own errors. */
    @Override
    public final void onError(VerificationError verificationError) {
    }

    /** The steps set their own page text when they are shown. */
    @Override
    public final void onStepSelected(int newStepPosition) {
    }

    /** The welcome wizard has no way back (the back key is swallowed). */
    @Override
    public final void onReturn() {
    }

    /**
     * Kind 7: the list could not be fetched; WorkoutActionRunnable's failure step hides the spinner
     * and shows the failure in the empty view.
     */
    @Override
    public final void onFailure(CopyableMarker call, final IOException e) {
        if (this.kind == 7) {
            this.activity.runOnUiThread(new WorkoutActionRunnable(this, 24));
        }
    }

    /** Kind 7: the list is read on the main thread, since reading it fills the views. */
    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        if (this.kind == 7) {
            ((ZeppOsAppsStoreActivity) this.target).runOnUiThread(new AppListLoader(this, response));
        }
    }

    /**
     * Kinds 5 and 6: resting is the part of the exercise's time that its duration does not take,
     * so a picked resting time sets the duration to the rest. The resting row shows the result.
     */
    @Override
    public final void onTimeSet(int hours, int minutes, int seconds) {
        if (this.kind != 5 && this.kind != 6) {
            return;
        }
        WorkoutAddExerciseActivity activity = ((ExerciseAddClickListener) this.target).activity;
        int total = hours * 3600 + minutes * 60 + seconds;
        if (this.kind == 5) {
            activity.exercise.setDuration(total);
        } else {
            activity.exercise.setDuration(Math.max(0, activity.exercise.getTimeSeconds() - total));
        }
        TextView restingValue = (TextView) activity.findViewById(R.id.textViewExerciseRestingValue);
        restingValue.setText(AppUtils2.formatDurationText((int) activity.exercise.getRestingSeconds(), activity));
    }
}
