/*
 * Bundles many unrelated deferred jobs in one Runnable: the constructor fixes kind, and run
 * switches on it to decide what primary, secondary, tertiary and flag hold and how they are cast.
 * The jobs include sending a file, setting the ringer mode, filling a calories chart, refreshing
 * two workout screens, processing notification rules and closing progress dialogs. Some kinds
 * chain: kind 5 posts a kind-4 runnable to the fragment's UI, and kind 9 posts a kind-8 runnable
 * 1600 ms later; in each case the child keeps its parent in tertiary and reads the parent's fields
 * back. The objects passed must match the types the chosen branch casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.io.File;
import java.util.ArrayList;

public final class TaskRunnable13 implements Runnable {
    /**
     * Fixed at construction; the dedicated constructors set 2, 10 or 11, and the generic ones take
     * the caller's value.
     */
    public final int kind;
    /**
     * First payload, whose type depends on kind, e.g. a ProgressDialog for kinds 10 and 11 and a
     * View for kinds 4 to 6.
     */
    public final Object primary;
    /**
     * Second payload, such as an Activity, a UserPreferences, a NotificationRule or a follow-up
     * Runnable, depending on kind.
     */
    public final Object secondary;
    /**
     * Per-kind switch: success for kinds 10 and 11, the ringer choice for kind 1, and summary
     * versus single-day view for kind 3.
     */
    public final boolean flag;
    /**
     * Usually the owning object; kinds 4 and 8 expect a parent TaskRunnable13 here and read that
     * parent's own tertiary.
     */
    public final Object tertiary;

    /**
     * Builds a kind-10 job that closes the dialog and reports on activity; text is compared during
     * run to choose the success message.
     */
    public TaskRunnable13(CycleChartData cycleData, ProgressDialog dialog, boolean flag, Activity activity, String text) {
        this.kind = 10;
        this.primary = dialog;
        this.flag = flag;
        this.secondary = activity;
        this.tertiary = text;
    }

    @Override
    public final void run() {
        // Fields are copied to locals once; each branch then casts them to the types its
        // constructor stored.
        int kind = this.kind;
        boolean flag = this.flag;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                // Sends the file in primary with flag, then, unless the background preference is
                // on, posts the manager's taskQueue 10 s later.
                AlexaAudioManager alexaManager = (AlexaAudioManager) tertiary;
                alexaManager.sendFile((File) primary, flag);
                Context context = (Context) secondary;
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                if (!userPreferences.isAlexaBackground()) {
                    Handler handler = alexaManager.mainHandler;
                    // The main-thread Handler is created on first use and cached in mainHandler,
                    // so later runs reuse it.
                    if (handler == null) {
                        handler = new Handler(context.getMainLooper());
                        alexaManager.mainHandler = handler;
                    }
                    handler.postDelayed(alexaManager.taskQueue, 10000L);
                }
                return;
            case 1:
                // Ringer mode comes from the silent-on setting when flag is true, otherwise from
                // the silent-off setting.
                UserPreferences userPreferences2 = UserPreferences.getInstance(((BLEManager) tertiary).context);
                AudioManager manager = (AudioManager) primary;
                try {
                    if (flag) {
                        manager.setRingerMode(userPreferences2.getSilentOnModeSetting());
                    } else {
                        manager.setRingerMode(userPreferences2.getSilentOffModeSetting());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                Runnable r = (Runnable) secondary;
                // secondary is null when no follow-up was supplied.
                if (r != null) {
                    r.run();
                }
                return;
            case 2:
                // Kind 2, built by the fragment operation's constructor; the trailing false is passed
                // through unchanged.
                androidx.fragment.app.FragmentTransition.callSharedElementStartEnd(((androidx.fragment.app.SpecialEffectsController.Operation) primary).getFragment(), ((androidx.fragment.app.SpecialEffectsController.Operation) secondary).getFragment(), flag, (ArrayMap) tertiary, false);
                return;
            case 3:
                BarChart barChart = (BarChart) primary;
                CaloriesChartFragment caloriesChartFragment = (CaloriesChartFragment) tertiary;
                // Does nothing once the fragment is being removed or is detached, so a leaving
                // fragment's chart and context are not touched.
                if (!caloriesChartFragment.isRemoving() && !caloriesChartFragment.isDetached()) {
                    barChart.setData((BarData) secondary);
                    UserPreferences userPreferences3 = UserPreferences.getInstance(caloriesChartFragment.getContext());
                    // Animates the Y axis over 1000 ms unless UI effects are disabled, in which
                    // case invalidate just redraws the chart.
                    if (!userPreferences3.isDisableUIEffects()) {
                        barChart.animateY(1000);
                    } else {
                        barChart.invalidate();
                    }
                    // Clears any highlighted bar after the new data is set.
                    barChart.highlightValues(null);
                    // flag true shows the range summary of averages and totals; false shows one
                    // day's details.
                    if (flag) {
                        ArrayList arrayList = caloriesChartFragment.dayDataList;
                        // Needs both the root view and a context, and an empty list returns at
                        // once, since the title reads the first and last entries.
                        if (caloriesChartFragment.rootView != null && caloriesChartFragment.getContext() != null) {
                            if (arrayList.size() < 1) {
                                return;
                            }
                            // GONE and VISIBLE swap the single-day panel for the summary panel.
                            caloriesChartFragment.rootView.findViewById(R.id.containerCaloriesDayDetails).setVisibility(8);
                            caloriesChartFragment.rootView.findViewById(R.id.containerCaloriesAverage).setVisibility(0);
                            MeasuredSpan measuredSpan = new MeasuredSpan();
                            int count = 0;
                            int baseSum = 0;
                            int paddingSum = 0;
                            int trailingSum = 0;
                            int totalSum = 0;

                            // Only days with a positive total count toward the averages; e.g.
                            // totals 2000, 0 and 2500 give count 2 and an average total of 4500 /
                            // 2 = 2250, and integer division drops any remainder.
                            for (Object item : arrayList) {
                                MeasuredSpan daySpan = (MeasuredSpan) item;
                                int dayTotal = daySpan.total;
                                if (dayTotal > 0) {
                                    baseSum += daySpan.baseValue;
                                    paddingSum += daySpan.padding;
                                    trailingSum += daySpan.trailing;
                                    totalSum += dayTotal;
                                    count++;
                                }
                            }
                            // When no day is positive, count stays 0, the division is skipped and
                            // the averages keep a fresh MeasuredSpan's initial values.
                            if (count > 0) {
                                measuredSpan.baseValue = baseSum / count;
                                // The padding average is clamped so it is never shown below 0.
                                measuredSpan.padding = Math.max(0, paddingSum / count);
                                measuredSpan.trailing = trailingSum / count;
                                measuredSpan.total = totalSum / count;
                            }

                            MeasuredSpan measuredSpan2 = new MeasuredSpan();
                            int baseTotal = 0;
                            int paddingTotal = 0;
                            int trailingTotal = 0;
                            int grandTotal = 0;
                            // A second pass sums the same positive-total days without dividing,
                            // giving range totals; in the example above the total is 4500.
                            for (Object item2 : arrayList) {
                                MeasuredSpan daySpan2 = (MeasuredSpan) item2;
                                int dayTotal2 = daySpan2.total;
                                if (dayTotal2 > 0) {
                                    baseTotal += daySpan2.baseValue;
                                    paddingTotal += daySpan2.padding;
                                    trailingTotal += daySpan2.trailing;
                                    grandTotal += dayTotal2;
                                }
                            }
                            measuredSpan2.baseValue = baseTotal;
                            measuredSpan2.padding = Math.max(0, paddingTotal);
                            measuredSpan2.trailing = trailingTotal;
                            measuredSpan2.total = grandTotal;

                            TextView textView = caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesTitle);
                            // The title spans the timestamps of the first and last list entries,
                            // in list order.
                            String format = DateUtils.formatDateTime(caloriesChartFragment.getContext(), ((MeasuredSpan) arrayList.get(0)).timestamp, 131096);
                            String format2 = DateUtils.formatDateTime(caloriesChartFragment.getContext(), ((MeasuredSpan) arrayList.get(arrayList.size() - 1)).timestamp, 131096);
                            // After the title, each of the eight lines below reads value, calorie
                            // unit, a dash and a label, averages first and totals second.
                            textView.setText(format + " - " + format2);
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesBMRAvg)).setText(measuredSpan.baseValue + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.calories_bmr));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesStepsAvg)).setText(measuredSpan.padding + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.steps));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesWorkoutsAvg)).setText(measuredSpan.trailing + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.workouts));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesTotalAvg)).setText(measuredSpan.total + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.total));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesBMRTotal)).setText(measuredSpan2.baseValue + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.calories_bmr));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesStepsTotal)).setText(measuredSpan2.padding + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.steps));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesWorkoutsTotal)).setText(measuredSpan2.trailing + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.workouts));
                            ((TextView) caloriesChartFragment.rootView.findViewById(R.id.textViewCaloriesTotalTotal)).setText(measuredSpan2.total + " " + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()) + " - " + caloriesChartFragment.getString(R.string.total));
                        }
                    } else if (caloriesChartFragment.selectedDay != null) {
                        // In day mode, a previously selected day is shown again when one exists.
                        caloriesChartFragment.showDayDetails(caloriesChartFragment.selectedDay);
                    } else if (caloriesChartFragment.dayDataList.size() > 0) {
                        // Otherwise the view falls back to the entry that
                        // TextHelpers.getFromEnd(1, ...) picks from the non-empty dayDataList.
                        caloriesChartFragment.showDayDetails((MeasuredSpan) TextHelpers.getFromEnd(1, caloriesChartFragment.dayDataList));
                    }
                }
                return;
            case 4:
                // Posted by kind 5 through runOnFragmentUi: tertiary is that kind-5 runnable,
                // whose own tertiary is the WorkoutsFragment3.
                View view = (View) primary;
                WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) ((TaskRunnable13) tertiary).tertiary;
                workoutsFragment3.updateDuration();
                // flag true also rebuilds the exercises section, and its button text, title and
                // icon depend on Workout.needGymnasticsExercises.
                if (flag) {
                    TextView textView = (Button) view.findViewById(R.id.buttonAddExercise);
                    ImageView imageView = (ImageView) view.findViewById(R.id.imageViewExercisesIcon);
                    TextView textView4 = (TextView) view.findViewById(R.id.textViewExercisesTitle);
                    // Labels are changed only when the title view exists in this layout; the
                    // exercise list below is shown either way.
                    if (textView4 != null) {
                        if (Workout.needGymnasticsExercises(workoutsFragment3.currentWorkout)) {
                            textView.setText(R.string.workout_add_exercise);
                            textView4.setText(R.string.exercises);
                            imageView.setImageResource(R.drawable.exercise);
                        } else {
                            textView.setText(R.string.workout_add_note);
                            textView4.setText(R.string.notes);
                            imageView.setImageResource(R.drawable.wake_up_custom);
                        }
                    }
                    WorkoutDetailsActivity.showExercises(workoutsFragment3.getContext(), workoutsFragment3.currentWorkout, (ViewGroup) view.findViewById(R.id.workoutExercises), view.findViewById(R.id.exercises_container));
                }
                // Heart rate, steps and calories are filled in unless isWorkoutWithoutApp is set.
                if (!((UserPreferences) secondary).isWorkoutWithoutApp()) {
                    ((TextView) view.findViewById(R.id.textViewWCHeartRateAvg)).setText(workoutsFragment3.getString(R.string.workout_current_avg_heart_rate_short) + " " + workoutsFragment3.currentWorkout.getHeartAvg());
                    ((TextView) view.findViewById(R.id.textViewWCSteps)).setText(workoutsFragment3.getString(R.string.workout_current_steps) + " " + workoutsFragment3.currentWorkout.getSteps(workoutsFragment3.getContext()));
                    // Calories go both to updateInfoValues with 9 and to textViewWCCalories when
                    // that view exists.
                    workoutsFragment3.updateInfoValues(9, String.valueOf(workoutsFragment3.currentWorkout.getCalories(workoutsFragment3.getContext())), false);
                    TextView textView5 = (TextView) view.findViewById(R.id.textViewWCCalories);
                    if (textView5 != null) {
                        textView5.setText(String.valueOf(workoutsFragment3.currentWorkout.getCalories(workoutsFragment3.getContext())));
                    }
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    Context context2 = workoutsFragment3.getContext();
                    preferenceStore.getClass();
                    // Until the stored boolean under this fixed key is true, a DelayedRunnable
                    // built with 24 is posted on the main looper after 4 s.
                    if (!PreferenceStore.getBoolean(context2, "950230e5-51ef-4003-b3bb-47b0a314397b")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 24), 4000L);
                    }
                }
                return;
            case 5:
                // Reloads the current workout for WorkoutsFragment3 and then hands view updates to
                // the fragment's UI.
                View view2 = (View) primary;
                WorkoutsFragment3 workoutsFragment32 = (WorkoutsFragment3) tertiary;
                Workout workout3 = workoutsFragment32.currentWorkout;
                // Keeps the old workout's distance, or 0 without one, so a positive value carries
                // over to the reloaded workout.
                int distance = workout3 != null ? workout3.getDistance() : 0;
                WorkoutHelper workoutHelper = WorkoutHelper.getInstance();
                Context context3 = workoutsFragment32.getContext();
                workoutHelper.getClass();
                workoutsFragment32.currentWorkout = WorkoutHelper.getCurrentWorkout(context3);
                // currentExercise becomes the last user-info entry of the reloaded workout.
                workoutsFragment32.currentExercise = workoutsFragment32.currentWorkout.getWorkoutData(workoutsFragment32.getContext(), true).getUserInfo().last();
                if (distance > 0) {
                    workoutsFragment32.currentWorkout.setDistance(distance);
                }
                UserPreferences userPreferences4 = (UserPreferences) secondary;
                // UI changes go through runOnFragmentUi as a kind-4 runnable, with view in
                // primary and the preferences in secondary.
                UiFormatter.runOnFragmentUi(workoutsFragment32, new TaskRunnable13(this, this.flag, view2, userPreferences4, 4));
                Workout workout4 = workoutsFragment32.currentWorkout;
                // Distance, steps since now and heart monitor data are gathered here and then
                // applied through a TaskRunnable7 posted with 3.
                if (workout4 != null) {
                    workout4.calcDistance(workoutsFragment32.getContext(), true);
                    WorkoutHelper workoutHelper2 = WorkoutHelper.getInstance();
                    Context context4 = workoutsFragment32.getContext();
                    long currentTimeMillis = System.currentTimeMillis();
                    workoutHelper2.getClass();
                    int stepsSince = WorkoutHelper.getStepsSince(context4, currentTimeMillis);
                    AppStateStore.getInstance();
                    HeartMonitorData heartMonitorData2 = AppStateStore.getHeartMonitorData(workoutsFragment32.getContext());
                    UiFormatter.runOnFragmentUi(workoutsFragment32, new TaskRunnable7(this, heartMonitorData2, view2, stepsSince, 3));
                }
                return;
            case 6:
                // Same refresh as kind 5, but for WorkoutsFragment, whose view update uses
                // WorkoutStatsRunnable and whose TaskRunnable7 gets 4.
                View view3 = (View) primary;
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) tertiary;
                Workout workout = workoutsFragment.workout;
                int distance2 = workout != null ? workout.getDistance() : 0;
                WorkoutHelper workoutHelper3 = WorkoutHelper.getInstance();
                Context context5 = workoutsFragment.getContext();
                workoutHelper3.getClass();
                workoutsFragment.workout = WorkoutHelper.getCurrentWorkout(context5);
                workoutsFragment.currentExercise = workoutsFragment.workout.getWorkoutData(workoutsFragment.getContext(), true).getUserInfo().last();
                if (distance2 > 0) {
                    workoutsFragment.workout.setDistance(distance2);
                }
                UserPreferences userPreferences5 = (UserPreferences) secondary;
                UiFormatter.runOnFragmentUi(workoutsFragment, new WorkoutStatsRunnable(this, view3, flag, userPreferences5));
                Workout workout2 = workoutsFragment.workout;
                if (workout2 != null) {
                    workout2.calcDistance(workoutsFragment.getContext(), true);
                    WorkoutHelper workoutHelper4 = WorkoutHelper.getInstance();
                    Context context6 = workoutsFragment.getContext();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    workoutHelper4.getClass();
                    int stepsSince2 = WorkoutHelper.getStepsSince(context6, currentTimeMillis2);
                    AppStateStore.getInstance();
                    HeartMonitorData heartMonitorData = AppStateStore.getHeartMonitorData(workoutsFragment.getContext());
                    UiFormatter.runOnFragmentUi(workoutsFragment, new TaskRunnable7(this, heartMonitorData, view3, stepsSince2, 4));
                }
                return;
            case 7:
                // The builder is the source of the AlertTask inside tertiary's AlertTaskHolder; it
                // processes the rule in secondary with the BLEManager in primary, flag and true.
                NotificationCommandBuilder builder = (NotificationCommandBuilder) ((AlertTask) ((AlertTaskHolder) tertiary).alertTask).source;
                BLEManager builderInstance = (BLEManager) primary;
                com.mc.miband1.model.NotificationRule builderInstance2 = (com.mc.miband1.model.NotificationRule) secondary;
                NotificationCommandBuilder builderInstance3 = NotificationCommandBuilder.instance;
                builder.processNotification(builderInstance, builderInstance2, flag, true);
                return;
            case 8:
                // Same call as kind 7, but the builder is reached through a parent TaskRunnable13
                // whose tertiary is an AlertTask, as kind 9 sets up.
                NotificationCommandBuilder builder2 = (NotificationCommandBuilder) ((AlertTask) ((TaskRunnable13) tertiary).tertiary).source;
                BLEManager builderInstance4 = (BLEManager) primary;
                com.mc.miband1.model.NotificationRule builderInstance5 = (com.mc.miband1.model.NotificationRule) secondary;
                NotificationCommandBuilder builderInstance6 = NotificationCommandBuilder.instance;
                builder2.processNotification(builderInstance4, builderInstance5, flag, true);
                return;
            case 9:
                // Delays the work by 1600 ms on the main looper; the new kind-8 runnable keeps
                // this one as tertiary and copies primary, secondary and flag.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable13(this, (BLEManager) primary, (com.mc.miband1.model.NotificationRule) secondary, flag, 8), 1600L);
                return;
            case 10:
                // The progress dialog is dismissed before either the result dialog or the failure
                // notice appears.
                Activity activity = (Activity) secondary;
                ((ProgressDialog) primary).dismiss();
                // On success, the dialog message depends on whether text equals the current
                // SupporterNotifier.factory value.
                if (flag) {
                    // Resource keys for the two possible messages, resolved with the title key
                    // through AppUtils2.getResourceString.
                    String matchKey = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114, 95, 97, 100, 115, 95, 114, 101, 115, 117, 108, 116, 95, 111, 107});
                    String defaultKey = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114, 95, 114, 101, 115, 117, 108, 116, 95, 111, 107});
                    new MaterialAlertDialogBuilder(activity).setTitle(AppUtils2.getResourceString(activity, new String(new byte[]{110, 111, 116, 105, 99, 101, 95, 97, 108, 101, 114, 116, 95, 116, 105, 116, 108, 101}))).setMessage(((String) tertiary).equals(SupporterNotifier.factory.get()) ?
                            AppUtils2.getResourceString(activity, matchKey) :
                            AppUtils2.getResourceString(activity, defaultKey)).setPositiveButton(android.R.string.ok,
                            new ActionClickListener5(activity, 3)
                    ).show();
                } else {
                    // On failure only a notice with the generic failed string is shown.
                    UiHelper.showNotice(activity, activity.getString(R.string.failed));
                }
                return;
            // Handles kind 11 and any other unlisted kind: dismisses the dialog and lets
            // PurchaseVerifier show the outcome with the handler in tertiary.
            default:
                ((ProgressDialog) primary).dismiss();
                PurchaseVerifier.showVerificationResult((Activity) secondary, flag, (ResultHandler) tertiary);
                return;
        }
    }

    /**
     * Generic form with the flag third: the first argument goes to tertiary, the second to
     * primary, the fourth to secondary, and direction becomes kind.
     */
    public TaskRunnable13(Object fragment, Object videoHolder, boolean prepared, Object playerFragment, int direction) {
        this.kind = direction;
        this.primary = videoHolder;
        this.flag = prepared;
        this.secondary = playerFragment;
        this.tertiary = fragment;
    }

    /**
     * Generic form with the flag second; kind 5 uses it to build its kind-4 runnable, storing
     * itself as tertiary.
     */
    public TaskRunnable13(Object fragment, boolean enabled, Object view, Object fragment2, int direction) {
        this.kind = direction;
        this.flag = enabled;
        this.primary = view;
        this.secondary = fragment2;
        this.tertiary = fragment;
    }

    /**
     * Generic form with the flag fourth; kind 9 uses it for its delayed kind-8 runnable.
     */
    public TaskRunnable13(Object fragment, Object view, Object animatorSet, boolean enabled, int direction) {
        this.kind = direction;
        this.primary = view;
        this.secondary = animatorSet;
        this.flag = enabled;
        this.tertiary = fragment;
    }

    /**
     * Fixes kind 11, which run handles in its default branch.
     */
    public TaskRunnable13(OldVersionsController controller, ProgressDialog dialog, Activity activity, boolean success, ResultHandler handler) {
        this.kind = 11;
        this.primary = dialog;
        this.secondary = activity;
        this.flag = success;
        this.tertiary = handler;
    }

    /**
     * Fixes kind 2; run passes both operations' fragments, reversed and the ArrayMap to
     * FragmentTransition.callSharedElementStartEnd.
     */
    public TaskRunnable13(androidx.fragment.app.SpecialEffectsController.Operation fragment, androidx.fragment.app.SpecialEffectsController.Operation fragment2, boolean reversed, ArrayMap animatorSet) {
        this.kind = 2;
        this.primary = fragment;
        this.secondary = fragment2;
        this.flag = reversed;
        this.tertiary = animatorSet;
    }
}
