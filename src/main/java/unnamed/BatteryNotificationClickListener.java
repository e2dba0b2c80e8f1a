/*
 * Opens the battery notification editor when a view is clicked. It first logs the click through
 * AnalyticsLogger with a string resource, then starts BatteryNotificationActivity with several
 * extras: the label text, the level range and a watch-battery flag. It also adds the value that
 * putTransientObject returns for the stored high or low watch battery notification. The fragment
 * and every parameter are fixed at construction, so each listener instance always opens the same
 * configuration.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;

public final class BatteryNotificationClickListener implements View.OnClickListener {
    public final NotifMoreFragment fragment;
    public final int logResId;
    public final int labelResId;
    public final int levelMin;
    public final int levelMax;
    /**
     * Chooses which preference is handed on: true takes the high-battery notification, false the
     * low one.
     */
    public final boolean isHigh;

    public BatteryNotificationClickListener(NotifMoreFragment fragment, int logResId, int labelResId, int levelMin, int levelMax, boolean isHigh) {
        this.fragment = fragment;
        this.logResId = logResId;
        this.labelResId = labelResId;
        this.levelMin = levelMin;
        this.levelMax = levelMax;
        this.isHigh = isHigh;
    }

    @Override
    public final void onClick(View view) {
        NotifMoreFragment fragment = this.fragment;
        AnalyticsLogger.logResource(logResId, fragment.getContext());

        UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
        Intent intent = new Intent(fragment.getContext(), BatteryNotificationActivity.class);
        intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", fragment.getString(labelResId));
        intent.putExtra("levelMin", levelMin);
        intent.putExtra("levelMax", levelMax);
        intent.putExtra("watchBatteryNotification", true);
        // The notification object itself goes through putTransientObject; only that call's return
        // value is placed in the intent.
        intent.putExtra("customNotification", instance.putTransientObject(isHigh ? instance.getWatchBatteryHigh(fragment.getContext()) : instance.getWatchBatteryLow(fragment.getContext())));
        fragment.startActivity(intent);
        return;
    }
}
