package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;

/**
 * Click listener of several screens; kind picks what a click does and target is cast to the type that kind expects.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
                // The fitness cards' titles and settings icons, and UiHelper.setClickAction: the
                // target is the action to run.
                ((Runnable) this.target).run();
                return;
            case 13:
                // The chart's scroll-left hint, as ChartClickListener kind 0 does it on the other
                // workouts pages: the chart moves one visible page towards older entries.
                new ChartClickListener((com.github.mikephil.charting.charts.BarLineChartBase) this.target, 0).onClick(view);
                return;
            case 17:
                NotifyFriendHelp.openNotifyFriendHelp(((FriendHelpViewHolder) this.target).getContext());
                return;
            case 22: {
                // The reminder's band vibration is opened in the vibration editor; its result
                // comes back with request code 10084.
                ReminderSettingsV2Activity activity = (ReminderSettingsV2Activity) this.target;
                Intent intent = new Intent(activity, CustomVibrationBandActivity.class);
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.reminder.getBandVibration()));
                activity.startActivityForResult(intent, 10084);
                return;
            }
            case 23:
                // A blank rule is added at the end of the list.
                ((ReplaceTextActivity) this.target).addRuleRow(new ReplaceRule(), true);
                return;
            case 28: {
                // The restore action is this screen's only setting: it is handed back at once.
                TaskerRestoreWatchfaceActivity activity = (TaskerRestoreWatchfaceActivity) this.target;
                activity.sendRestoreWatchfaceResult();
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
