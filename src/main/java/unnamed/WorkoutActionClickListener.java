/*
 * One listener class serves many buttons of WorkoutDetailsActivity; the action code given at
 * construction selects the behaviour in onClick. Codes 22 to 28 open edit-value dialogs for
 * summary fields, each paired with a WorkoutActionRunnable code. Other codes edit, share or delete
 * the workout, change the map type or speed unit, open full-screen maps, toggle the page menu,
 * choose visible series, send GPS data or apply an option. Codes not listed show the climb dialog,
 * and code 0 runs the image-permission request after the switch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutMapsFullScreenActivity;

import java.util.Collections;
import java.util.List;
import java.util.Timer;

public final class WorkoutActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * The activity whose views, menus, timer, preferences and workout the branches read or change.
     */
    public final WorkoutDetailsActivity activity;

    public WorkoutActionClickListener(WorkoutDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WorkoutDetailsActivity activity = this.activity;
        switch (action) {
            // Any code not matched below, for example 29 or -1, edits the climb value and passes
            // null for both the extra button label and the runnable, unlike codes 22 to 28.
            default: {
                String string = activity.getString(R.string.uphill);
                View valueView = activity.findViewById(R.id.textViewClimb);
                activity.showEditValueDialog(string, valueView, null, null);
                return;
            }
            // The runnable codes follow a pattern: codes 24 to 28 pass their own code minus 12 (28
            // gives 16, 24 gives 12), while 23 and 22 pass 10 and 9. Codes 26 to 28 label the
            // extra button with the clean-up string.
            case 28: {
                String title = activity.getString(R.string.main_sleep_export_column_max_heart_rate_sleep);
                View valueView = activity.findViewById(R.id.textViewMaxHeart);
                String string = activity.getString(R.string.clean_up);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 16);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            case 27: {
                String title = activity.getString(R.string.main_sleep_export_column_min_heart_rate_sleep);
                View valueView = activity.findViewById(R.id.textViewMinHeart);
                String string = activity.getString(R.string.clean_up);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 15);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            case 26: {
                String title = activity.getString(R.string.main_sleep_export_column_avg_heart_rate_sleep);
                View valueView = activity.findViewById(R.id.textViewAvgHeart);
                String string = activity.getString(R.string.clean_up);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 14);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            // Codes 22 to 25 label the extra button with the edit-value string instead of
            // clean-up.
            case 25: {
                String title = activity.getString(R.string.home_calories);
                View valueView = activity.findViewById(R.id.textViewCalories);
                String string = activity.getString(R.string.main_edit_value);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 13);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            case 24: {
                String title = activity.getString(R.string.steps);
                View valueView = activity.findViewById(R.id.textViewSteps);
                String string = activity.getString(R.string.main_edit_value);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 12);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            case 23: {
                String title = activity.getString(R.string.settings_miband2_display_distance);
                View valueView = activity.findViewById(R.id.textViewDistance);
                String string = activity.getString(R.string.main_edit_value);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 10);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            case 22: {
                String title = activity.getString(R.string.total_time);
                View valueView = activity.findViewById(R.id.textViewTotalMinutes);
                String string = activity.getString(R.string.main_edit_value);
                WorkoutActionRunnable workoutActionRunnable = new WorkoutActionRunnable(this, 9);
                activity.showEditValueDialog(title, valueView, string, workoutActionRunnable);
                return;
            }
            // Codes 20 and 21 edit without closing the menus first, unlike code 13.
            case 21: {
                activity.editWorkout();
                return;
            }
            case 20: {
                activity.editWorkout();
                return;
            }
            case 19: {
                // This dialog shows only a notice; its OK button is wired to
                // DialogOptionClickListener2 with code 15.
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(R.string.workout_band_data_source_notice).setPositiveButton(activity.getString(android.R.string.ok), new DialogOptionClickListener2(15)).show();
                return;
            }
            case 18: {
                activity.shareWorkout();
                return;
            }
            case 17: {
                activity.closeMenus();
                // The menus are closed before the confirmation dialog opens. The positive button
                // is wired to WorkoutDetailsClickListener2 with code 3, and cancel has no
                // listener.
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.delete_confirm)).setPositiveButton(activity.getString(android.R.string.yes), new WorkoutDetailsClickListener2(activity, 3)).setNegativeButton(activity.getString(android.R.string.cancel), null).show();
                return;
            }
            case 16: {
                activity.closeMenus();
                // The map type changes only when a service controller exists and is active. The
                // next type is saved before the toast (duration 1, the long length) names it, and
                // then setEnabledState(activity, false) is called on the controller.
                if (activity.serviceController != null && activity.serviceController.isActive()) {
                    UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                    preferences.cycleMapsType();
                    preferences.savePreferences(activity.getApplicationContext());
                    Toast.makeText(activity, preferences.getMapsTypeName(activity.getApplicationContext()), 1).show();
                    activity.serviceController.setEnabledState(activity, false);
                } else {
                    Toast.makeText(activity, "No map loaded", 1).show();
                }
                return;
            }
            case 15: {
                activity.closeMenus();
                Intent intent = new Intent(activity, WorkoutMapsFullScreenActivity.class);
                // The workout is not put into the intent itself; putTransientObject is given it,
                // and its return value is sent as the "workout" extra.
                intent.putExtra("workout", UserPreferences.getInstance(activity).putTransientObject(activity.workout));
                activity.startActivity(intent);
                return;
            }
            case 14: {
                // A pending refresh timer is cancelled and cleared, and refreshCount is reset to
                // -1, before the speed unit is cycled and saved. Then a new thread runs
                // WorkoutDetailsRunnable2 with code 6.
                Timer timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                    activity.timer = null;
                }
                activity.refreshCount = -1;
                UserPreferences.getInstance(activity.getApplicationContext()).cycleWorkoutSpeedUnit();
                UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                new Thread(new WorkoutDetailsRunnable2(activity, 6)).start();
                return;
            }
            case 13: {
                activity.closeMenus();
                activity.editWorkout();
                return;
            }
            case 12: {
                activity.closeMenus();
                activity.shareWorkout();
                return;
            }
            case 11: {
                int currentItem = activity.viewPager.getCurrentItem();
                TabPage[] pages = activity.tabPages;
                // A pager index past the tabPages array returns without doing anything.
                if (currentItem >= pages.length) return;
                int viewId = pages[currentItem].viewId;
                // Toggle the floating menu that belongs to the visible page
                if (viewId == R.id.scrollViewSummary) {
                    // Visibility 0 is View.VISIBLE, so a menu that is already shown is closed.
                    // Otherwise the button rotates, and the menu is stored in openMenu and
                    // animated.
                    if (activity.summaryMenu.getVisibility() == 0) {
                        activity.closeMenus();
                        return;
                    }
                    activity.menuButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_forward));
                    (activity.openMenu = activity.summaryMenu).startAnimation(activity.menuAnimation);
                    return;
                } else {
                    // Pages other than the summary and GPS pages ignore the click.
                    if (viewId != R.id.scrollViewGPS) return;
                    if (activity.gpsMenu.getVisibility() == 0) {
                        activity.closeMenus();
                        return;
                    }
                    activity.menuButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_forward));
                    (activity.openMenu = activity.gpsMenu).startAnimation(activity.menuAnimation);
                    return;
                }
            }
            case 10: {
                String speedLabel = activity.getString(R.string.workout_current_speed);
                // The label is recased to sentence case, so "CURRENT SPEED" becomes "Current
                // speed"; empty or one-character labels are left as they are.
                if (speedLabel.length() > 1) {
                    speedLabel = speedLabel.substring(0, 1).toUpperCase() + speedLabel.substring(1).toLowerCase();
                }
                CharSequence[] items = new CharSequence[]{activity.getString(R.string.steps), activity.getString(R.string.settings_miband2_display_distance), speedLabel, activity.getString(R.string.main_tab_heart_monitor), activity.getString(R.string.altitude), activity.getString(R.string.workout_realtime_pace)};
                // Checked states line up with the items by position: steps and heart use negated
                // hide flags, and the rest use show flags. The same array object is passed to
                // MultiChoiceListener and to the OK button's DialogClickListener with code 27.
                boolean[] blArray = new boolean[]{!activity.hideSteps, activity.showDistance, activity.showSpeed, !activity.hideHeart, activity.showAltitude, activity.showPace};
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.app_preference_tab_filters)).setMultiChoiceItems(items, blArray, new MultiChoiceListener(blArray, 8)).setNegativeButton(activity.getString(android.R.string.cancel), new DialogOptionClickListener2(13)).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener(this, blArray, false, 27)).show();
                return;
            }
            case 9: {
                WorkoutDetailsActivity workoutDetailsActivity = this.activity;
                // Sends gpsDataList through the service controller without the null or active
                // check used for code 16, so serviceController must already be set.
                workoutDetailsActivity.serviceController.dispatchBatch(workoutDetailsActivity, false, workoutDetailsActivity.gpsDataList, false, null);
                return;
            }
            case 8: {
                Context context = activity.getApplicationContext();
                // Codes 3 to 8 call applyOption with the code minus 2, for example code 5 applies
                // option 3.
                activity.applyOption(6, context);
                return;
            }
            case 7: {
                Context context = activity.getApplicationContext();
                activity.applyOption(5, context);
                return;
            }
            case 6: {
                Context context = activity.getApplicationContext();
                activity.applyOption(4, context);
                return;
            }
            case 5: {
                Context context = activity.getApplicationContext();
                activity.applyOption(3, context);
                return;
            }
            case 4: {
                Context context = activity.getApplicationContext();
                activity.applyOption(2, context);
                return;
            }
            case 3: {
                Context context = activity.getApplicationContext();
                activity.applyOption(1, context);
                return;
            }
            case 2: {
                // Resets gpsMode to 0 and hides the stop button; 8 is View.GONE.
                activity.gpsMode = 0;
                activity.findViewById(R.id.fabGPSButtonStop).setVisibility(8);
                return;
            }
            case 1: {
                String string = activity.getString(R.string.btn_not_interested);
                // The action first goes through a confirmation using the not-interested string,
                // with LastSyncClickListener code 27 passed as its listener.
                LastSyncClickListener lastSyncClickListener2 = new LastSyncClickListener(this, 27);
                UiHelper.confirmAction(activity, string, lastSyncClickListener2);
                return;
            }
            // Code 0 has no body of its own and falls through to the permission request after the
            // switch.
            case 0:
        }
        // Ask for image read access only when it has not been granted yet
        LastSyncClickListener lastSyncClickListener = new LastSyncClickListener(this, 26);
        // API 33 and later check READ_MEDIA_IMAGES, and earlier versions check
        // READ_EXTERNAL_STORAGE. A result of 0 means granted, in which case nothing is requested
        // and the listener built above is never used. The callback gets code 0 for the media
        // permission and 1 for storage.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                FileRequest request = FileRequest.with(activity);
                request.items = (List) Collections.singletonList("android.permission.READ_MEDIA_IMAGES");
                request.setCallback(new PermissionResultCallback(lastSyncClickListener, activity, 0));
                request.request();
            }
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            FileRequest request = FileRequest.with(activity);
            request.items = (List) Collections.singletonList("android.permission.READ_EXTERNAL_STORAGE");
            request.setCallback(new PermissionResultCallback(lastSyncClickListener, activity, 1));
            request.request();
        }
    }
}
