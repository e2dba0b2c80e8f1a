/*
 * One listener class serves several buttons on a TimerToolsFragment. The actionId fixed at
 * construction picks the branch in onClick, and every value outside 0 to 7 runs the default
 * branch. Each branch works through the fragment's context: it logs a resource id, reads or saves
 * UserPreferences, shows a dialog, or starts an activity, some of them for a result. Branches 4
 * and 5 pass this listener on to DelayedAction and ClickDispatcher3 with codes 3 and 22, so what
 * happens next depends on those classes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.sensors.SensorsActivity;
import com.mc.miband1.ui.tools.IdleAlertActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class ToolsItemClickListener implements View.OnClickListener {
    /**
     * Any int is accepted. 0 to 7 select specific branches, and everything else, including
     * negatives, falls to default.
     */
    public final int actionId;
    public final TimerToolsFragment fragment;

    public ToolsItemClickListener(TimerToolsFragment timerToolsFragment, int i2) {
        this.actionId = i2;
        this.fragment = timerToolsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TimerToolsFragment timerToolsFragment = this.fragment;
                AnalyticsLogger.logResource(R.id.buttonPairBTHelp, timerToolsFragment.getContext());
                Intent intent = new Intent(timerToolsFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", timerToolsFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The help URL is the system tag plus a fixed page path plus the language code.
                // For example, a code of "en" makes it end in "?lang=en".
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag() + "help/miband_smartlock.php?lang=" + AppUtils2.getLanguageCode());
                timerToolsFragment.startActivity(intent);
                return;
            case 1:
                TimerToolsFragment timerToolsFragment2 = this.fragment;
                timerToolsFragment2.startActivity(new Intent(timerToolsFragment2.getContext(), SensorsActivity.class));
                return;
            case 2:
                TimerToolsFragment timerToolsFragment3 = this.fragment;
                AnalyticsLogger.logResource(R.id.buttonIdleAlertSettings, timerToolsFragment3.getContext());
                UserPreferences instance = UserPreferences.getInstance(timerToolsFragment3.getContext());
                // Default idle-alert times are filled in and saved only when they are unset, so
                // the screen opens with values. If getInstance returns null this step is skipped,
                // but the activity still starts.
                if (instance != null && instance.isIdleAlertUnset()) {
                    instance.setDefaultIdleAlertTimes();
                    instance.savePreferences(timerToolsFragment3.getContext());
                }
                // Request code 10035 tags the result that comes back to the fragment from this
                // screen. Code 10030 below tags the timer screen the same way.
                timerToolsFragment3.startActivityForResult(new Intent(timerToolsFragment3.getContext(), IdleAlertActivity.class), 10035);
                return;
            case 3:
                BandUtils.showFirmwareLimitWarning(this.fragment.getContext());
                return;
            case 4:
                // The work that runs after the resources are prepared is chosen by DelayedAction
                // from this listener and code 3.
                ResourceUtils.prepareResources(this.fragment.getContext(), new DelayedAction(this, 3));
                return;
            case 5:
                TimerToolsFragment timerToolsFragment4 = this.fragment;
                // Only the OK button has a listener. Cancel passes null and so only closes the
                // dialog.
                new MaterialAlertDialogBuilder(timerToolsFragment4.getContext()).setTitle(timerToolsFragment4.getString(R.string.notice_alert_title)).setMessage(R.string.tools_phone_lost_hint).setPositiveButton(timerToolsFragment4.getString(android.R.string.ok), new ClickDispatcher3(this, 22)).setNegativeButton(timerToolsFragment4.getString(android.R.string.cancel), null).show();
                return;
            case 6:
                TimerToolsFragment timerToolsFragment5 = this.fragment;
                // Both boolean flags are false for this entry point.
                timerToolsFragment5.startActivityForResult(TimerToolsFragment.createTimerIntent(timerToolsFragment5.getContext(), false, false), 10030);
                return;
            case 7:
                TimerToolsFragment timerToolsFragment6 = this.fragment;
                AnalyticsLogger.logResource(R.id.buttonPhoneBatteryLowSettings, timerToolsFragment6.getContext());
                UserPreferences instance2 = UserPreferences.getInstance(timerToolsFragment6.getContext());
                Intent intent3 = new Intent(timerToolsFragment6.getContext(), BatteryNotificationActivity.class);
                // The low-battery screen gets the range 1 to 50 and the high-battery screen gets
                // 51 to 100, so the two ranges meet without overlap. The notification is passed as
                // whatever putTransientObject returns, not as the object itself.
                intent3.putExtra("levelMin", 1);
                intent3.putExtra("levelMax", 50);
                // Unlike case 2, the preferences instance is used here without a null check, so a
                // null instance throws a NullPointerException.
                intent3.putExtra("customNotification", instance2.putTransientObject(instance2.getPhoneBatteryLow(timerToolsFragment6.getContext())));
                timerToolsFragment6.startActivity(intent3);
                // Sets the same flag as the default branch, so opening either battery screen
                // records it.
                AppUtils2.setFlag(timerToolsFragment6.getContext(), "178f2106-1ffa-11e9-ab14-d663bd873d93");
                return;
            default:
                // Runs for actionId 8 and for every other value without its own case.
                TimerToolsFragment timerToolsFragment7 = this.fragment;
                AnalyticsLogger.logResource(R.id.buttonPhoneBatteryHighSettings, timerToolsFragment7.getContext());
                UserPreferences instance3 = UserPreferences.getInstance(timerToolsFragment7.getContext());
                Intent intent4 = new Intent(timerToolsFragment7.getContext(), BatteryNotificationActivity.class);
                intent4.putExtra("levelMin", 51);
                intent4.putExtra("levelMax", 100);
                intent4.putExtra("customNotification", instance3.putTransientObject(instance3.getPhoneBatteryHigh(timerToolsFragment7.getContext())));
                timerToolsFragment7.startActivity(intent4);
                AppUtils2.setFlag(timerToolsFragment7.getContext(), "178f2106-1ffa-11e9-ab14-d663bd873d93");
                return;
        }
    }
}
