/*
 * The target's runtime type decides what a toggle does, and kind is read differently for each
 * target type. A new-workout activity only refreshes views or starts the text-to-speech data
 * check. A maps settings fragment stores a preference and saves. A plain View only has its two
 * sleep-minute containers shown or hidden. A target of any other type makes the toggle do nothing.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

/**
 * One listener class serves many switches. The target fixed at construction says which screen it
 * serves and the kind picks the action: on the new-workout screen it refreshes the views that
 * depend on the switch or runs the text-to-speech data check for the TTS boxes; on the maps
 * settings it stores the switch; in the sleep dialog it shows the minute fields only while the
 * details are not calculated.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    /**
     * Its meaning depends on the target: workout view groups, maps preference slots, or unused for
     * a View target.
     */
    public final int kind;

    public CheckChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Same fields as the other constructor with the arguments swapped, so callers may pass either
     * order.
     */
    public CheckChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        if (target instanceof WorkoutNewActivity) {
            onWorkoutChanged((WorkoutNewActivity) target, flag);
        } else if (target instanceof GmapsSettingsFragment) {
            GmapsSettingsFragment fragment = (GmapsSettingsFragment) target;
            UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
            // There is no default branch: a kind above 3 changes nothing, but the preferences are
            // still saved below.
            switch (kind) {
                case 0:
                    preferences.setGmapsDisableOtherNotifications(flag);
                    break;
                case 1:
                    preferences.setGmapsKeepScreenOn(flag);
                    break;
                case 2:
                    preferences.setGmapsEnable(flag);
                    break;
                case 3:
                    preferences.setGmapsShowPicture(flag);
                    break;
            }
            preferences.savePreferences(fragment.getContext());
            // getView is null when the fragment has no view yet or it was destroyed; the
            // remind-mode refresh is then skipped while the setting is still saved.
            if (kind == 1 && fragment.getView() != null) {
                fragment.updateRemindModeVisibility(fragment.getView());
            }
        } else if (target instanceof View) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            int visibility = flag ? 8 : 0;
            MiscUtils.setVisibilities((View) target, R.id.containerSleepMinutes1, visibility, R.id.containerSleepMinutes2, visibility);
        }
    }

    /**
     * Only kinds 1 and 26 use the flag directly; every other kind calls an activity refresher that
     * gets no argument.
     */
    private void onWorkoutChanged(WorkoutNewActivity activity, boolean flag) {
        switch (kind) {
            case 0:
                activity.updateVisibilityForMode();
                break;
            case 1:
                activity.findViewById(R.id.containerStepsLength).setVisibility(flag ? View.VISIBLE : View.GONE);
                break;
            // Two switches can share one refresher: 5 and 9 both redraw the first timer, and 6 and
            // 10 the second.
            case 5:
            case 9:
                activity.updateTimerViews();
                break;
            case 6:
            case 10:
                activity.updateTimer2Views();
                break;
            case 7:
                activity.updateButtonViews();
                break;
            case 8:
                activity.updateRunnerViews();
                break;
            case 11:
                activity.updateRunnerDisplayViews();
                break;
            case 12:
                activity.updatePaceViews();
                break;
            case 13:
                activity.updatePaceSlowViews();
                break;
            case 14:
                activity.updateTimerDisplayViews();
                break;
            case 15:
                activity.updateHeartMonitorViews();
                break;
            case 16:
            case 22:
                activity.updateHeartHighViews();
                break;
            case 18:
            case 23:
                activity.updateHeartLowViews();
                break;
            case 20:
            case 24:
                activity.updateHeartZonesViews();
                break;
            case 25:
                activity.updateHeartRangeViews();
                break;
            case 26:
                // When the box is unchecked the background is set to transparent rather than to
                // another colour.
                activity.findViewById(R.id.relativeHeartDevice).setBackgroundColor(flag ? ContextCompat.getColor(activity, R.color.heartBg) : Color.TRANSPARENT);
                break;
            case 27:
                activity.updateGpsViews();
                break;
            case 28:
                activity.updateAutoPauseViews();
                break;
            // 2, 3, 4, 17, 19, 21 and 29 are the text-to-speech boxes.
            default:
                // Any kind not listed above, including unknown ones, starts the data check.
                TtsManager.checkTtsData(activity);
                break;
        }
    }
}
