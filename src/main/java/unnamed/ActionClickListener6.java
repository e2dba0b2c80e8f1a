/*
 * Handles clicks on the workouts screen. The id given at construction picks one branch of onClick,
 * which opens a screen, shows a dialog, starts a background task or sends an intent. Every branch
 * reads state from the WorkoutsFragment in the fragment field, and branch 10 also writes its
 * lastRefreshTime. Several branches pass follow-up work to a DialogAction built from this listener
 * and a small code, run from a dialog, after a delay or on a new thread. Screens opened for a
 * result return it to whichever fragment or activity called startActivityForResult, under that
 * request code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;

public final class ActionClickListener6 implements View.OnClickListener {

   /**
    * Chooses the branch in onClick; any id above 16 and any negative id falls to the default
    * branch.
    */
   public final int actionId;
   /**
    * Source of context, strings, views and workout state; only the default branch checks
    * getContext for null, so the other branches expect an attached fragment.
    */
   public final WorkoutsFragment fragment;

   public ActionClickListener6(WorkoutsFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                Intent intent10 = new Intent(fragment.getContext(), StatisticsHealthActivity.class);
                intent10.putExtra("type", 5);
                fragment.startActivity(intent10);
                break;

            case 1: {
                // Launched from the host activity rather than the fragment, so the result for
                // request 10033 reaches the activity; the cast needs the fragment's listener to be
                // a MainAppActivity.
                MainAppActivity mainActivity = (MainAppActivity) fragment.listener;
                mainActivity.startActivityForResult(new Intent(mainActivity, WorkoutNewActivity.class), 10033);
                // Closes the floating menu after the new screen has been started.
                mainActivity.closeWorkoutFabMenu();
                break;
            }

            case 2:
                // Asks for confirmation first; the confirm callback is a DialogAction with code 5
                // on this listener.
                UiHelper.confirmAction(
                        fragment.getContext(),
                        fragment.getString(R.string.hide),
                        new DialogAction(this, 5)
                );
                break;

            case 3:
                // Opens the same statistics screen with type 5 as branch 0.
                Intent intent7 = new Intent(fragment.getContext(), StatisticsHealthActivity.class);
                intent7.putExtra("type", 5);
                fragment.startActivity(intent7);
                break;

            case 4:
                // The result returns to the fragment under request code 10019.
                fragment.startActivityForResult(
                        new Intent(fragment.getContext(), WorkoutNewManualActivity.class),
                        10019
                );
                break;

            case 5:
                Intent intentSettings = new Intent(fragment.getContext(), SettingsActivity.class);
                // The settings screen gets one string extra under a fixed key; branch 8 uses the
                // same key with a different value.
                intentSettings.putExtra(
                        "4436627f-408a-43f1-a12b-983c5b501c01",
                        "9bdd8f38-f03b-4ce9-b42e-47b37a17c5f2"
                );
                // Shares request code 10019 with branch 4, so the code alone does not tell which
                // of the two screens returned.
                fragment.startActivityForResult(intentSettings, 10019);
                break;

            case 6:
                // Continues only when showDeprecatedWarning returns false; otherwise nothing is
                // launched here.
                if (!WorkoutsFragment3.showDeprecatedWarning(fragment.getContext())) {
                    Intent syncIntent = AppUtils2.createIntent("8c639ee0-9ca0-4405-a0fe-21865d5aea92");
                    // The continueSync flag is set to true before the intent is started.
                    syncIntent.putExtra("continueSync", true);
                    AppUtils2.startActivitySafely(fragment.getContext(), syncIntent);

                    String msg = fragment.getString(R.string.workout_band_sync_deprecated)
                            + "\n"
                            + fragment.getString(R.string.workout_band_sync_deprecated2);
                    // A long toast shows both deprecation strings joined by a newline, after the
                    // start has been attempted.
                    Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_LONG).show();
                }
                break;

            case 7:
                // Shows the same two deprecation strings in a dialog whose callback is a
                // DialogAction with code 6.
                UiHelper.showSimpleDialog(
                        fragment.getContext(),
                        fragment.getString(R.string.notice_alert_title),
                        fragment.getString(R.string.workout_band_sync_deprecated)
                                + "\n"
                                + fragment.getString(R.string.workout_band_sync_deprecated2),
                        new DialogAction(this, 6)
                );
                break;

            case 8:
                Intent intentLaps = new Intent(fragment.getContext(), SettingsActivity.class);
                intentLaps.putExtra(
                        "4436627f-408a-43f1-a12b-983c5b501c01",
                        "ef8f18a9-0c5f-4ed2-9f31-e11b629a6a03"
                );
                // Started without a request code, so no result comes back.
                fragment.startActivity(intentLaps);
                break;

            case 9: {
                // Code 7 runs on a new thread, off the UI thread; the thread is neither kept nor
                // joined.
                Thread thread = new Thread(new DialogAction(this, 7));
                thread.start();
                break;
            }

            case 10: {
                // Stored before use so that the duration and the end extra come from one
                // timestamp.
                fragment.lastRefreshTime = System.currentTimeMillis();
                long start = fragment.workout.getStartDateTime();

                ExerciseEntry current = fragment.currentExercise;
                // Without a current exercise the span starts at the workout start; with one, it
                // starts at that exercise's start.
                if (current != null) {
                    start = current.getStartTime();
                }

                Intent addExercise = new Intent(fragment.getContext(), WorkoutAddExerciseActivity.class);
                ExerciseEntry exerciseEntry = new ExerciseEntry();
                // A new empty ExerciseEntry is stored through putTransientObject, and the value
                // that call returns is passed as the extra.
                addExercise.putExtra(
                        "exercise",
                        UserPreferences.getInstance(fragment.getContext()).putTransientObject(exerciseEntry)
                );
                addExercise.putExtra("wType", fragment.workout.getType());
                // The milliseconds are divided as longs first, so the fraction is dropped: 90500
                // ms gives 90, then 90.0f seconds.
                addExercise.putExtra(
                        "duration",
                        (float) ((fragment.lastRefreshTime - start) / 1000L)
                );
                addExercise.putExtra("start", start);
                addExercise.putExtra("end", fragment.lastRefreshTime);

                // Request code 10080 is also used by the default branch.
                fragment.startActivityForResult(addExercise, 10080);
                break;
            }

            case 11:
                // Branches 11 to 14 build intents through createActionIntent with the same target
                // string and extra keys, differing only in the leading number and the last value,
                // which are 2 and 28 here.
                Intent intentClearLiveTile = StringUtils.createActionIntent(
                        2,
                        "591fe053-07b2-4764-b619-e84a63e68dcc",
                        "mode",
                        "action",
                        28
                );
                AppUtils2.startActivitySafely(fragment.getContext(), intentClearLiveTile);
                break;

            case 12:
                Intent intentPreFitLiveTile = StringUtils.createActionIntent(
                        1,
                        "591fe053-07b2-4764-b619-e84a63e68dcc",
                        "mode",
                        "action",
                        0
                );
                AppUtils2.startActivitySafely(fragment.getContext(), intentPreFitLiveTile);
                break;

            case 13:
                // The title shows the loading text only while imageViewNext is gone.
                if (fragment.rootView.findViewById(R.id.imageViewNext).getVisibility() == View.GONE) {
                    TextView title = (TextView) fragment.rootView.findViewById(R.id.textViewTitle);
                    title.setText(fragment.getString(R.string.loading));
                }

                Intent intentRerenderLiveTile = StringUtils.createActionIntent(
                        3,
                        "591fe053-07b2-4764-b619-e84a63e68dcc",
                        "mode",
                        "action",
                        1
                );
                AppUtils2.startActivitySafely(fragment.getContext(), intentRerenderLiveTile);

                // Code 8 runs on the main thread 4000 ms after the intent has been sent.
                new Handler(Looper.getMainLooper()).postDelayed(new DialogAction(this, 8), 4000L);
                break;

            case 14:
                // Sends the same intent as branch 13, but without the title change or the delayed
                // follow-up.
                Intent intentForceRerenderLiveTile = StringUtils.createActionIntent(
                        3,
                        "591fe053-07b2-4764-b619-e84a63e68dcc",
                        "mode",
                        "action",
                        1
                );
                AppUtils2.startActivitySafely(fragment.getContext(), intentForceRerenderLiveTile);
                break;

            case 15: {
                WorkoutHelper.getInstance();
                Context context = fragment.getContext();
                // Fetched on the click thread; the UI step then runs through runOnFragmentUi.
                Workout currentWorkout = WorkoutHelper.getCurrentWorkout(context);
                // ActionRunnable4 gets code 20, this listener and the workout fetched just above.
                UiFormatter.runOnFragmentUi(fragment, new ActionRunnable4(20, this, currentWorkout));
                break;
            }

            case 16:
                // Fires an implicit camera capture intent; no result is requested, so the picture
                // does not come back here.
                fragment.startActivity(new Intent("android.media.action.IMAGE_CAPTURE"));
                break;

            default:
                // Logs the buttonMuscleChoose resource id before the null check, so it is logged
                // even when no screen opens.
                AnalyticsLogger.logResource(R.id.buttonMuscleChoose, fragment.getContext());
                Context context = fragment.getContext();

                // A detached fragment gives null here, and then nothing is started.
                if (context != null) {
                    fragment.startActivityForResult(
                            new Intent(context, WorkoutExercisesActivity.class),
                            10080
                    );
                }
                break;
        }
    }
}
