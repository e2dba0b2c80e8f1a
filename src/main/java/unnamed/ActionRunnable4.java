package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Work run for host with one argument; kind picks what it does and host and arg are cast to the types that kind expects.
 */
public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final Object host;
    public final Object firstArg;
    public final Object parent;
    public final Object arg;

    public ActionRunnable4(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.firstArg = host;
        this.parent = host;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1: {
                // Off the main thread: the notified apps are read, then DispatchTask 14 (apps page)
                // or 15 (notifications page) fills the container arg with their rows.
                Context context = ((ActivityHost) this.host).getContext();
                FragmentActivity activity = (FragmentActivity) ((ActivityHost) this.host).getActivity();
                if (context == null || activity == null) {
                    return;
                }
                ArrayList rules = UserPreferences.getInstance(context).getAppsForNotification(context);
                activity.runOnUiThread(new DispatchTask(this, this.arg, (Object) context, (Object) rules, this.kind == 0 ? 14 : 15));
                return;
            }
            case 2: {
                // Starting the purchase failed: the error is shown, and the neutral button mails it
                // to the developer through DialogClickHandler2.
                BaseActivity activity = (BaseActivity) this.host;
                Exception e = (Exception) this.arg;
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.failed)
                        .setMessage(e.getMessage())
                        .setPositiveButton(android.R.string.ok, null)
                        .setNeutralButton(R.string.contact_me, new DialogClickHandler2(this, false, e, 0))
                        .show();
                return;
            }
            case 3: {
                // Off the main thread: the watchfaces offered for the band are fetched, then
                // TaskRunnable2 20 opens their list.
                Context context = (Context) this.arg;
                ArrayList watchfaces = WatchfaceHelper.loadRemoteWatchfaces(context);
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(20, this, context, watchfaces));
                return;
            }
            case 4: {
                // The quick reply tutorial was confirmed hidden: it stays hidden from now on.
                WarningClickListener listener = (WarningClickListener) this.host;
                PreferenceStore.putBoolean(listener.fragment.getContext(), "650b3793-b785-4bea-8ee5-533d4355ff41", true);
                ((View) this.arg).findViewById(R.id.containerTutorial).setVisibility(View.GONE);
                return;
            }
            case 5: {
                // The music action was confirmed deleted.
                ButtonMusicFragment fragment = (ButtonMusicFragment) ((DeferredAction3) this.host).owner;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.getButtonMusicActions().remove(this.arg);
                userPreferences.savePreferences(fragment.getContext());
                fragment.populateMusicActions(fragment.rootView);
                return;
            }
            case 7:
                // The heart screen sends the given action, as its receiver's filter and the service
                // take it.
                AppUtils2.sendAction(((HeartMonitorFragment) this.host).getContext(), (String) this.arg);
                return;
            case 9: {
                // Off the main thread while a workout runs: its distance and the panel's live
                // values are brought up to date as the panel's refresh does (TaskRunnable2 25),
                // the views being updated through the given main-thread handler.
                WorkoutsFragment2 fragment = (WorkoutsFragment2) this.host;
                View root = fragment.getView();
                if (root == null) {
                    return;
                }
                new TaskRunnable2(25, fragment, this.arg, root.findViewById(R.id.workoutCurrentContainer)).run();
                return;
            }
            case 10: {
                // Off the main thread: the running workout's track is drawn on the panel's map,
                // then the refresh indicator that loadWorkoutsAsync turned on is turned off.
                WorkoutsFragment2 fragment = (WorkoutsFragment2) this.host;
                Context context = (Context) this.arg;
                Workout workout = fragment.currentWorkout;
                if (workout != null) {
                    List gpsData = workout.getGPSData(context);
                    if (gpsData != null) {
                        fragment.sessionManager.notifyListeners(context, fragment.mainHandler, gpsData);
                    }
                }
                fragment.mainHandler.post(new WorkoutsTask(fragment, 2));
                return;
            }
            case 12: {
                // The workout list is loaded again (ActionTask3 11, at most once a second) when the
                // screen is set up or the workout filter changed (action 10019); the steps action
                // adds nothing here, as on the other workout screen (kind 13).
                if ("10019".equals(this.arg)) {
                    new Thread(new ActionTask3(this.host, false, 11)).start();
                }
                return;
            }
            case 11:
            case 18:
            case 23: {
                // Off the main thread: the picked exercise joins the running workout's data,
                // which is saved at once (as the workout details screen adds its exercises).
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.host;
                Workout workout = this.kind == 11 ? ((WorkoutsFragment2) this.host).currentWorkout
                        : this.kind == 18 ? ((WorkoutsFragment3) this.host).currentWorkout : ((WorkoutsFragment) this.host).workout;
                Context context = fragment.getContext();
                if (workout == null || context == null) {
                    return;
                }
                workout.getWorkoutData(context).getUserInfo().add((ExerciseEntry) this.arg);
                workout.saveWorkoutData(context);
                return;
            }
            case 20: {
                // The running workout's details are opened.
                WorkoutsFragment fragment = ((ActionClickListener6) this.host).fragment;
                Workout workout = (Workout) this.arg;
                if (workout == null) {
                    return;
                }
                Context context = fragment.getContext();
                Intent intent = new Intent(context, WorkoutDetailsActivity.class);
                intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(workout));
                fragment.startActivity(intent);
                return;
            }
            case 28:
                ((HomeFragment2) this.host).scheduleDeferredUpdate((View) this.arg);
                return;
            case 29: {
                ProgressDialog2 listener = ((NotifMoreFragment) this.host).listener;
                if (listener != null) {
                    listener.showMessage((String) this.arg);
                }
                return;
            }
            case 13: {
                // The workout screen's list is loaded again (ActionTask3 12, at most once a
                // second) once the screen is set up or the workout filter changed (action 10019),
                // as the other workout screen reloads its list; the steps action adds nothing here.
                if ("10019".equals(this.arg)) {
                    new Thread(new ActionTask3(this.host, false, 12)).start();
                }
                return;
            }
            default:
                return;
        }
    }
}
