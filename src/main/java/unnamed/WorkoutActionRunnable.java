/*
 * Dispatches one of many workout and app-store UI actions chosen by actionId, casting target to
 * the type that action expects. Some actions re-post this class with itself as the target, so the
 * follow-up action reaches the original object through target.target. Action 2 posts 1, action 6
 * posts 5, and action 18 starts a thread running 17. Passing a target of the wrong type for an
 * actionId throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ZeppOSMenuActivity;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutMapsFullScreenActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class WorkoutActionRunnable implements Runnable {
    /**
     * Selects the case in run; note that the constructor takes the target first and the id second.
     */
    public final int actionId;
    public final Object target;


    public WorkoutActionRunnable(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                WorkoutDetailsActivity context= ((WorkoutDetailsRunnable2) target).activity;
                try {
                    // Waits at most 10 seconds for the latch and continues on timeout or
                    // interruption, so the update runs even if the latch never opens.
                    context.latch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                context.serviceController.updateItems(context, context.heartZones, true);
                break;
            // Reached through action 2, so target is the wrapping runnable and the click listener
            // sits one level further in; sets result 10019 and finishes the activity.
            case 1:
                ((WorkoutDetailsClickListener2) ((WorkoutActionRunnable) target).target).activity.setResult(10019);
                ((WorkoutDetailsClickListener2) ((WorkoutActionRunnable) target).target).activity.finish();
                break;
            case 2:
                WorkoutDetailsActivity context2= ((WorkoutDetailsClickListener2) target).activity;
                // Posts action 1 with this runnable as its target; it runs only if the activity is
                // still alive.
                UiFormatter.runOnActivityUiIfAlive(context2, new WorkoutActionRunnable(this, 1));
                break;
            // Actions 3 and 4 do the same thing: set the flag on the workout data's user info,
            // then save the workout data through the activity's application context.
            case 3:
                WorkoutRunnable ctx = ((WorkoutDataWrapper) target).runnable;
                ((WorkoutDetailsActivity) ((ActivityRef) ctx.holder.arg2).activity).workout.getWorkoutData(((WorkoutDetailsActivity) ((ActivityRef) ctx.holder.arg2).activity).getApplicationContext()).getUserInfo().setFlag();
                ((WorkoutDetailsActivity) ((ActivityRef) ctx.holder.arg2).activity).workout.saveWorkoutData(((WorkoutDetailsActivity) ((ActivityRef) ctx.holder.arg2).activity).getApplicationContext());
                break;
            case 4:
                WorkoutRunnable ctx2 = ((WorkoutDataWrapper) target).runnable;
                ((WorkoutDetailsActivity) ((ActivityRef) ctx2.holder.arg2).activity).workout.getWorkoutData(((WorkoutDetailsActivity) ((ActivityRef) ctx2.holder.arg2).activity).getApplicationContext()).getUserInfo().setFlag();
                ((WorkoutDetailsActivity) ((ActivityRef) ctx2.holder.arg2).activity).workout.saveWorkoutData(((WorkoutDetailsActivity) ((ActivityRef) ctx2.holder.arg2).activity).getApplicationContext());
                break;
            case 5:
                // Reached through action 6. It restores the app bar, map header and play button
                // and hides the footer and stop button, checking each view for null first.
                WorkoutDetailsActivity context3= ((WorkoutDetailsClickListener2) ((WorkoutActionRunnable) target).target).activity;
                View appBarLayout= context3.findViewById(R.id.appbar);
                if (appBarLayout != null) {
                    appBarLayout.setVisibility(View.VISIBLE);
                }
                View footer= context3.findViewById(R.id.containerMapFooter);
                if (footer != null) {
                    footer.setVisibility(View.GONE);
                }
                View fab= context3.findViewById(R.id.fabGPSButtonStop);
                if (fab != null) {
                    fab.setVisibility(View.GONE);
                }
                View fab0= context3.findViewById(R.id.fabGPSButtonPlay);
                if (fab0 != null) {
                    fab0.setVisibility(View.VISIBLE);
                }
                View mapHeader = context3.mapHeader;
                if (mapHeader != null) {
                    mapHeader.setVisibility(View.VISIBLE);
                }

                File cacheDir= context3.getApplicationContext().getCacheDir();


                // The file name comes from ServiceController.factory. If that file exists in the
                // cache directory, it is shared as workout.gif with type image/gif; otherwise a
                // long failure toast is shown.
                File todelete = new File(cacheDir, (String) ServiceController.factory.get());
                if(todelete.exists()) {
                    AppUtils2.shareFile(context3, "workout.gif", todelete, "image/gif");
                } else {
                    Context context7= ((WorkoutDetailsClickListener2) ((WorkoutActionRunnable) target).target).activity;
                    Toast.makeText(context7, context7.getString(R.string.failed), Toast.LENGTH_LONG).show();
                }
                break;
            case 6:
                WorkoutDetailsActivity context4= ((WorkoutDetailsClickListener2) target).activity;
                // isLoading is cleared before the alive check, so it is reset even when the
                // follow-up is skipped.
                context4.isLoading= false;
                if (context4.isDestroyed() || context4.isFinishing()) break;
                UiFormatter.runOnActivityUiIfAlive(context4, new WorkoutActionRunnable(this, 5));
                break;
            case 7:
                // Here the activity is read through arg2; its exercises are shown in the workout
                // exercises container.
                WorkoutDetailsActivity context5= (WorkoutDetailsActivity) ((MultiTaskRunnable4) target).arg2;
                WorkoutDetailsActivity.showExercises(context5, context5.workout, (ViewGroup) context5.findViewById(R.id.workoutExercises), context5.findViewById(R.id.exercises_container));
                break;
            case 8:
                WorkoutDetailsActivity context6= (WorkoutDetailsActivity) ((WorkoutDetailsInitializer) ((ActivityWrapper) target).target).host.arg2;
                // Starts a new thread running WorkoutDetailsRunnable2 with action 6.
                new Thread(new WorkoutDetailsRunnable2(context6, 6)).start();
                break;
            // Actions 9, 10, 12 and 13 all refresh stats, and actions 14 to 16 all refresh the
            // heart view.
            case 9:
                ((WorkoutActionClickListener) target).activity.refreshStats();
                break;
            case 10:
                ((WorkoutActionClickListener) target).activity.refreshStats();
                break;
            case 11:
                ((WorkoutDetailsRunnable2) target).activity.finishWorkout();
                break;
            case 12:
                ((WorkoutActionClickListener) target).activity.refreshStats();
                break;
            case 13:
                ((WorkoutActionClickListener) target).activity.refreshStats();
                break;
            case 14:
                ((WorkoutActionClickListener) target).activity.refreshHeartView();
                break;
            case 15:
                ((WorkoutActionClickListener) target).activity.refreshHeartView();
                break;
            case 16:
                ((WorkoutActionClickListener) target).activity.refreshHeartView();
                break;
            case 17:
                WorkoutMapsFullScreenActivity context9= (WorkoutMapsFullScreenActivity) ((WorkoutActionRunnable) target).target;
                // Runs on the thread started by action 18; reloads heart data and passes it to
                // updateItems with false, where action 0 passes true.
                context9.heartData = context9.workout.getHeartData(context9.getApplicationContext());
                context9.serviceController.updateItems(context9, context9.heartData, false);
                break;
            case 18:
                WorkoutMapsFullScreenActivity context10= (WorkoutMapsFullScreenActivity) target;
                // Stops the service controller first, then reloads heart data off the calling
                // thread through action 17.
                context10.serviceController.stop();

                new Thread(new WorkoutActionRunnable(this, 17)).start();
                break;
            case 19:
                ((WorkoutNewClickListener) target).activity.saveWorkout();
                break;
            case 20:
                WorkoutStartDelayActivity context11= (WorkoutStartDelayActivity) ((ActivityWrapper) target).target;
                // Countdown tick: shows the current value, then decrements it, and finishes the
                // activity with false once it reaches zero or below. For example, startDelay 1
                // shows 1, becomes 0, and the activity finishes.
                context11.countDownView.setText(String.valueOf(context11.startDelay));
                context11.startDelay =context11.startDelay-1;
                if (context11.startDelay>0) break;
                context11.finishWithResult(false);
                break;
            // Actions 21 and 22 both finish the ZeppOS menu activity held by the holder; action 23
            // finishes the store activity passed in directly.
            case 21:
                ZeppOSMenuActivity context12= (ZeppOSMenuActivity) ((AppsMenuHolder) target).holder.activity;
                context12.finish();
                break;
            case 22:
                ZeppOSMenuActivity context13= (ZeppOSMenuActivity) ((AppsMenuHolder) target).holder.activity;
                context13.finish();
                break;
            case 23:
                ZeppOsAppsStoreActivity context8 = (ZeppOsAppsStoreActivity) target;
                context8.finish();
                break;
            default:
                // Any id not listed, including negative ones, is handled as a failed app-store
                // load: the progress bar is hidden and a failure message is shown in the empty
                // view.
                ZeppOsAppsStoreActivity storeActivity= (ZeppOsAppsStoreActivity) ((AppsStoreHolder) target).activity;
                storeActivity.progressBar.setVisibility(View.GONE);
                storeActivity.emptyView.setText("Failed to obtain list.");
                storeActivity.emptyView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
