package unnamed;

import android.app.Activity;
import android.view.View;

import com.mc.amazfit1.R;

import java.util.Timer;
import java.util.TimerTask;


/**
 * Work posted or run later for the screen it was created by; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object target;

    public DelayedRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = owner;
        this.arg = null;
    }

    public DelayedRunnable(Object arg, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.target = owner;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // The sync request's spinner stops two seconds after the request.
                if (this.owner instanceof WorkoutsFragment3 && ((WorkoutsFragment3) this.owner).swipeRefresh != null) {
                    ((WorkoutsFragment3) this.owner).swipeRefresh.setRefreshing(false);
                }
                return;
            case 2:
                // The workout panel is refreshed (refreshDelayed).
                if (this.owner instanceof WorkoutsFragment3) {
                    ((WorkoutsFragment3) this.owner).updateWorkoutPanel(false);
                }
                return;
            case 3: {
                // Starts the one update loop of the current workout; the caller has cancelled the
                // previous timer.
                final WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) this.owner;
                workoutsFragment3.currentWorkout = WorkoutHelper.getCurrentWorkout(workoutsFragment3.getContext());
                workoutsFragment3.updateTimer = new Timer();
                workoutsFragment3.updateTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        UiFormatter.runOnFragmentUi(workoutsFragment3, workoutsFragment3::updateDuration);
                    }
                }, 0, 1000);
                return;
            }
            case 5: {
                // The ZeppOS apps card is hidden for good once the user confirms.
                AppsFragment appsFragment = ((ActionClickListener4) this.owner).edit;
                PreferenceStore.putBoolean(appsFragment.getContext(), "0b439a14-acce-4e55-930e-4bdbac986db8", true);
                appsFragment.rootView.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
                return;
            }
            case 10:
                ((BoundaryActionRunner) this.owner).host.scheduleDelayedChecks();
                return;
            case 13:
                ((CallsSettingsFragment) this.owner).refreshCallsList();
                return;
            case 15:
                // Reloads the calories chart with the interval just saved.
                ((IntervalClickListener) this.owner).fragment.loadChartData(true);
                return;
            case 17: {
                // Settings were imported: the screen closes so the app is reopened with them.
                Activity activity = ((DeviceFragment) this.owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 4:
                // The apps list is reloaded (an app was added).
                if (this.owner instanceof AppsFragment) {
                    ((AppsFragment) this.owner).refreshAppsList();
                }
                return;
            case 12:
                // The calls list is rebuilt (resume, editor result, time range saved).
                ((CallsSettingsFragment) this.owner).refreshCallsList();
                return;
            default:
                return;
        }
    }
}
