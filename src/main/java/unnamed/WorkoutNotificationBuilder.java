/*
 * Builds the ongoing foreground-service notification from stored stats and user preferences.
 * During a workout session it shows elapsed time with workout steps or distance, an optional heart
 * rate, and Stop and Pause/Resume buttons that relaunch the main activity. Otherwise it shows
 * today's steps or distance as the title, a goal progress bar, the remaining steps as text and an
 * optional profile-switch broadcast button. Every branch ends by setting title, text, tap intent,
 * priority and the ongoing flag.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.Locale;

public class WorkoutNotificationBuilder {
    public final ServiceNotifications serviceNotifications;

    public WorkoutNotificationBuilder(final ServiceNotifications serviceNotifications) {
        this.serviceNotifications = serviceNotifications;
    }

    public final Notification buildNotification(final Context context, final BLEManager bleManager) {
        UiFormatter.applyOrientationAndLocale(context);
        this.serviceNotifications.getClass();
        // Index 1 holds today's step count and index 2 the heart rate.
        final int[] storedStats = ServiceNotifications.getStoredStats(context);
        final int steps = storedStats[1];
        final int heartRate = storedStats[2];
        final UserPreferences instance = UserPreferences.getInstance(context);
        ServiceNotifications.createServiceChannel(context, instance);
        final NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, "Service");
        // Icon styles 1 and 2 pick fixed drawables; any other style shows an icon chosen by the
        // goal percentage.
        if (instance.getNotificationIconStyle() == 1) {
            notificationCompatBuilder.setSmallIcon(R.drawable.trasp);
        } else if (instance.getNotificationIconStyle() == 2) {
            notificationCompatBuilder.setSmallIcon(R.drawable.notif_ic_round);
        } else {
            final StepsHelper2 stepsHelper = StepsHelper2.getInstance();
            final int stepsGoal = instance.getStepsGoal();
            stepsHelper.getClass();
            int goalPercent;
            // Steps 4500 with goal 6000 give 4500 * 100 / 6000 = 75, and 9000 steps give 150,
            // capped to 100; a zero goal gives 0 instead of the 100 that capped float division by
            // zero would reach.
            if (steps != 0 && stepsGoal != 0) {
                goalPercent = Math.min(100, (int)(steps * 100.0f / stepsGoal));
            }
            else {
                goalPercent = 0;
            }
            notificationCompatBuilder.setSmallIcon(ServiceNotifications.getBatteryIconRes(1, goalPercent));
        }
        final Class mainActivityClass = UiFormatter.getMainActivityClass(context);
        final Intent activityIntent = AppUtils2.createIntent(context, mainActivityClass);
        activityIntent.setAction("android.intent.action.MAIN");
        activityIntent.addCategory("android.intent.category.LAUNCHER");
        // Tapping the notification body opens the main activity as a launcher start.
        final PendingIntent activity = PendingIntent.getActivity(context, 26, activityIntent, AppUtils2.getPendingIntentFlags());
        final String appName = context.getString(R.string.app_name_short);
        String title;
        if (instance.isWorkoutSession()) {
            if (instance.isWorkoutPause()) {
                title = context.getString(R.string.main_bottom_workout_paused);
            }
            else {
                title = context.getString(R.string.main_bottom_workout_running);
            }
        }
        else {
            title = appName;
        }
        String text;
        if (instance.isWorkoutSession()) {
            // Elapsed seconds are the milliseconds since the workout start divided by 1000, for
            // example 125000 ms gives 125.
            final String elapsed = AppUtils2.formatElapsed((int)((BundleFactory.currentTimeMillis() - instance.getLastWorkoutStart()) / 1000L), context);
            // Workout steps are today's count minus the count stored at workout start, with a
            // negative difference clamped to 0.
            int workoutSteps = steps - instance.getWorkoutStepsStart();
            if (workoutSteps < 0) {
                workoutSteps = 0;
            }
            // Steps mode 1 shows the distance from the BLE manager, or 0 without one; any other
            // mode shows the workout step count with the localized steps label.
            if (instance.getNotificationStepsMode() == 1) {
                int distance;
                if (bleManager != null) {
                    distance = bleManager.computeTargetSteps();
                }
                else {
                    distance = 0;
                }
                text = TextHelpers.newBuilderFrom(elapsed, " - ").append(AppUtils2.formatDistance(distance, instance.getDistanceUnit(), context, Locale.getDefault(), true, false)).toString();
            }
            else {
                text = StringUtils.resolveWithSuffix(context, R.string.steps, new StringBuilder(elapsed).append(" - ").append(workoutSteps).append(" "));
            }
            // The heart rate is appended only when positive, so a zero reading is left out.
            if (heartRate > 0) {
                text = StringUtils.resolveWithSuffix(context, R.string.heart_bpm, new StringBuilder(text).append(" - ").append(heartRate).append(" "));
            }
            final Intent stopIntent = AppUtils2.createIntent(context, mainActivityClass);
            stopIntent.setAction("android.intent.action.MAIN");
            stopIntent.addCategory("android.intent.category.LAUNCHER");
            stopIntent.addFlags(603979776);
            stopIntent.putExtra("action", "4db9bf92-49b5-4ba7-8978-edc50032b1be");
            // The stop and pause intents differ only in their action extra, and Android's intent
            // matching ignores extras, so the distinct request codes 25 and 37 keep the two
            // PendingIntents from replacing each other.
            final PendingIntent stopAction = PendingIntent.getActivity(context, 25, stopIntent, AppUtils2.getPendingIntentFlags());
            final Intent pauseIntent = AppUtils2.createIntent(context, mainActivityClass);
            pauseIntent.setAction("android.intent.action.MAIN");
            pauseIntent.addCategory("android.intent.category.LAUNCHER");
            pauseIntent.addFlags(603979776);
            pauseIntent.putExtra("action", "49a94bc1-0e6a-4d21-a03a-9f1e596b06fc");
            final PendingIntent pauseAction = PendingIntent.getActivity(context, 37, pauseIntent, AppUtils2.getPendingIntentFlags());
            // Any exception while adding the buttons is swallowed, so the notification is still
            // built, possibly without them.
            try {
                notificationCompatBuilder.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.stop), stopAction));
                String pauseLabel;
                // The second button reads Resume while paused and Pause while running, and both
                // labels use the same pending intent.
                if (instance.isWorkoutPause()) {
                    pauseLabel = context.getString(R.string.resume);
                }
                else {
                    pauseLabel = context.getString(R.string.pause);
                }
                notificationCompatBuilder.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, pauseLabel, pauseAction));
            }
            catch (Exception ex) {}
        }
        else {
            final StepsHelper2 stepsHelper = StepsHelper2.getInstance();
            final int stepsGoal = instance.getStepsGoal();
            stepsHelper.getClass();
            int goalPercent;
            if (steps != 0 && stepsGoal != 0) {
                goalPercent = Math.min(100, (int)(steps * 100.0f / stepsGoal));
            }
            else {
                goalPercent = 0;
            }
            // A determinate bar with maximum 100 shows the same capped goal percentage.
            notificationCompatBuilder.setProgress(100, goalPercent, false);
            if (instance.getNotificationStepsMode() == 1) {
                int distance;
                if (instance.isWorkoutSession()) {
                    if (bleManager != null) {
                        distance = bleManager.computeTargetSteps();
                    }
                    else {
                        distance = 0;
                    }
                }
                else {
                    // Outside a workout the distance is derived from today's step count through
                    // StepsData and the user's preferences.
                    distance = new StepsData(System.currentTimeMillis(), steps, false).calcDistanceSteps(instance);
                }
                // Outside a workout the title is replaced by today's distance or step count,
                // depending on the steps mode.
                title = AppUtils2.formatDistance(distance, instance.getDistanceUnit(), context, Locale.getDefault(), true, false);
            }
            else {
                title = StringUtils.resolveWithSuffix(context, R.string.steps, TextHelpers.newBuilderWith(steps, " "));
            }
            // For goal 8000 and 6500 steps, 1500 is inserted into the steps_to_go format; at or
            // past the goal the weight_goal_hint3 string is shown instead.
            final int stepsRemaining = instance.getStepsGoal() - steps;
            if (stepsRemaining <= 0) {
                text = context.getString(R.string.weight_goal_hint3);
            }
            else {
                final String stepsToGo = context.getString(R.string.steps_to_go);
                final StringBuilder sb = new StringBuilder();
                sb.append(stepsRemaining);
                text = String.format(stepsToGo, sb.toString());
            }
            final Intent broadcastIntent = AppUtils2.createIntent("5e99213c-085d-4359-bc2a-9337d6820748");
            final PendingIntent broadcast = PendingIntent.getBroadcast(context, 53, broadcastIntent, AppUtils2.getPendingIntentFlags());
            try {
                // The profile button appears only when enabled and more than one profile exists;
                // exceptions here are swallowed.
                if (instance.isNotificationButtonProfiles() && instance.getProfiles(false).size() > 1) {
                    notificationCompatBuilder.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.switch_profile), broadcast));
                }
            }
            catch (Exception ex) {}
        }
        notificationCompatBuilder.setContentTitle(title);
        notificationCompatBuilder.setContentText(text);
        notificationCompatBuilder.setContentIntent(activity);
        // A workout or the always-show setting gives PRIORITY_DEFAULT and public lock-screen
        // visibility; otherwise PRIORITY_MIN keeps it minimal.
        if (instance.isWorkoutSession() || instance.isNotificationShowAlways()) {
            notificationCompatBuilder.setPriority(0);
            notificationCompatBuilder.setVisibility(1);
        }
        else {
            notificationCompatBuilder.setPriority(-2);
        }
        // Ongoing keeps the notification from being dismissed, and FOREGROUND_SERVICE_IMMEDIATE
        // asks the system to show it without deferral.
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        return notificationCompatBuilder.build();
    }
}
