/*
 * Kind picks both the screen that target must be and which callback does the work. A menu click
 * reads that screen's current password, pairs it with a result kind and opens a text input dialog;
 * the dialog's StringResultHandler keeps this listener, so the new value reaches the same screen.
 * handle is the ResultHandler callback and acts only for kind 10: it switches the containers at
 * once and leaves the view moves to a posted runnable.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.customNotification.CustomNotificationTaskerActivity;
import com.mc.miband1.ui.tasker.CustomVibrationTaskerActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMeasureActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMonitorActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallEndActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallStartActivity;
import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;
import com.mc.miband1.ui.tasker.TaskerSwitchModeActivity;
import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;
import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;
import com.mc.miband1.ui.tasker.TaskerWeatherActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStopActivity;

/**
 * Kinds 0 to 12 (except 10) are the "password" menu item of the Tasker plug-in screens: a text
 * dialog shows the screen's current password and StringResultHandler stores the new one. Kind 10
 * runs when the wrapped fragment's view is ready on a FragmentWrapperActivity.
 */
public final class ActionListener extends ResultHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * Decides which cast is used on target below, so the kind given to the constructor must match
     * the target's class.
     */
    public final int kind;
    public final Object target;

    public ActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String current;
        int resultKind;
        // This cast comes before the switch, so every target must be an Activity, whatever its
        // kind, or the click throws ClassCastException.
        android.app.Activity activity = (android.app.Activity) target;
        // Each case pairs a password with the result kind that StringResultHandler is built with.
        // For example, kind 7 reads TaskerSwitchModeActivity's password and passes 22. Any kind
        // not listed, 10 or above 12, falls to the weather screen with result kind 25.
        switch (kind) {
            case 0:
                current = ((CustomNotificationTaskerActivity) target).password;
                resultKind = 1;
                break;
            case 1:
                current = ((CustomVibrationTaskerActivity) target).password;
                resultKind = 2;
                break;
            case 2:
                current = ((TaskerHeartMeasureActivity) target).password;
                resultKind = 15;
                break;
            case 3:
                current = ((TaskerHeartMonitorActivity) target).password;
                resultKind = 16;
                break;
            case 4:
                current = ((TaskerIncomingCallEndActivity) target).password;
                resultKind = 17;
                break;
            case 5:
                current = ((TaskerIncomingCallStartActivity) target).password;
                resultKind = 19;
                break;
            case 6:
                current = ((TaskerRestoreWatchfaceActivity) target).password;
                resultKind = 20;
                break;
            case 7:
                current = ((TaskerSwitchModeActivity) target).password;
                resultKind = 22;
                break;
            case 8:
                current = ((TaskerUploadPictureActivity) target).password;
                resultKind = 23;
                break;
            case 9:
                current = ((TaskerWatchfaceUploadActivity) target).password;
                resultKind = 24;
                break;
            case 11:
                current = ((TaskerWorkoutStartActivity) target).password;
                resultKind = 26;
                break;
            case 12:
                current = ((TaskerWorkoutStopActivity) target).password;
                resultKind = 27;
                break;
            default:
                current = ((TaskerWeatherActivity) target).password;
                resultKind = 25;
                break;
        }
        // StringResultHandler writes back to the screen through this listener's target.
        UiHelper.KIND_24.showTextInputDialog(activity, activity.getString(R.string.password), "", current,
                new StringResultHandler(this, resultKind));
        // Returning true marks the click as handled, so the menu does not pass it on.
        return true;
    }

    @Override
    public final void handle(Object obj) {
        // Every other kind ignores the result.
        if (kind != 10) {
            return;
        }
        // The content shows and the settings panel hides; then, on the container, the view named
        // by extraFlag is hidden and the one named by settingsMode moves into the panel before
        // the subclass hook runs.
        final FragmentWrapperActivity activity = (FragmentWrapperActivity) target;
        final View container = (View) obj;
        activity.findViewById(R.id.frame_container).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.containerMoreOptions).setVisibility(View.GONE);
        // Posting to the container defers the lookups and moves to the UI thread's queue, after
        // the work under way.
        container.post(new Runnable() {
            @Override
            public void run() {
                // An id of zero or less means none is set, so no lookup is made; a view that is
                // not found is skipped.
                if (activity.extraFlag > 0) {
                    View hidden = container.findViewById(activity.extraFlag);
                    if (hidden != null) {
                        hidden.setVisibility(View.GONE);
                    }
                }
                if (activity.settingsMode > 0) {
                    View viewToMove = container.findViewById(activity.settingsMode);
                    // The view's background is cleared before the move. It is taken out of its old
                    // parent first because addView throws for a child that still has a parent.
                    if (viewToMove != null) {
                        viewToMove.setBackgroundResource(0);
                        viewToMove.setVisibility(View.VISIBLE);
                        ((ViewGroup) viewToMove.getParent()).removeView(viewToMove);
                        ((ViewGroup) activity.findViewById(R.id.containerMoreOptions)).addView(viewToMove);
                    }
                }
                // Runs last, after any hiding and moving, and runs even when neither id is set.
                activity.onMoreOptionsView(container);
            }
        });
    }
}
