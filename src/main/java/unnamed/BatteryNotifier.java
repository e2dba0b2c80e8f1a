/*
 * Turns a reported watch battery level into stored state, broadcasts and threshold alerts.
 * handleBatteryLevel is the entry point. It stores the level, sends it out through several
 * channels, then calls checkThresholds. checkThresholds re-arms alerts when the level moves and
 * passes the low and high rule sets to notifyThreshold. The two flag arrays are the shared state
 * that stops a threshold from firing twice until the level turns back. lastLevel holds the
 * previous valid reading, or -1 before the first one.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityBatteryEvent;

public abstract class BatteryNotifier {
    public final BLEManager bleManager;
    /**
     * One flag per configured high threshold, set true once that threshold's alert has gone out;
     * null means none sent and is rebuilt on next use.
     */
    public boolean[] sentAboveFlags;
    public boolean[] sentBelowFlags;
    public WorkoutWarningManager notifier;
    public boolean initialized = false;
    public int lastLevel = -1;
    public long lastChargeTime;

    public BatteryNotifier(BLEManager bleManager) {
        this.bleManager = bleManager;
    }

    public final void checkThresholds(int level) {
        // Readings outside 0..100 are dropped without touching lastLevel or either flag array.
        if (level >= 0 && level <= 100) {
            BLEManager bleManager = this.bleManager;
            UserPreferences userPreferences = UserPreferences.getInstance(bleManager.context);
            if (userPreferences == null) {
                return;
            }
            // Re-arm the opposite direction's alerts once the level moves.
            int previousLevel = this.lastLevel;
            // The first reading, while lastLevel is still -1, clears nothing, and neither does an
            // unchanged level.
            if (previousLevel >= 0) {
                if (level > previousLevel) {
                    this.sentBelowFlags = null;
                } else if (level < previousLevel) {
                    this.sentAboveFlags = null;
                }
            }
            this.lastLevel = level;
            // Low rules use ID 10152 and high rules 10153, so a phone notification for one
            // direction replaces only its own earlier one.
            notifyThreshold(userPreferences.getWatchBatteryLow(bleManager.context), level, false, 10152);
            notifyThreshold(userPreferences.getWatchBatteryHigh(bleManager.context), level, true, 10153);
        }
    }

    public final void handleBatteryLevel(int level) {
        Intent intent = AppUtils2.createIntent("a8c917b5-549d-4e24-a7d0-8cf550d5c671");
        intent.putExtra("value", level);
        BLEManager bleManager = this.bleManager;
        // A full reading counts as a finished charge, so the time is stored and also added to the
        // intent as lastCharge. The two clock reads can differ by a few milliseconds.
        if (level >= 100) {
            AppStateStore.getInstance();
            AppStateStore.setBatteryTime(bleManager.context, System.currentTimeMillis());
            intent.putExtra("lastCharge", System.currentTimeMillis());
        }
        AppStateStore.getInstance();
        Context context = bleManager.context;
        Context eventContext = bleManager.context;
        AppStateStore.setBatteryLevel(level, context);
        bleManager.dispatchIntent(intent);
        FireReceiver.forwardIntentWithAction(eventContext, intent, new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 98, 97, 116, 116, 101, 114, 121, 83, 116, 97, 116, 71, 111, 116}));
        ActivityBatteryEvent.Companion.publishBatteryValue(eventContext, Integer.valueOf(level));
        bleManager.logEvent("44bab626-d864-4f39-982f-c458fcd3a854");
        checkThresholds(level);
        TaskDispatcher2.getInstance();
        TaskDispatcher2.launchInBackground(level, eventContext);
    }

    public abstract boolean isEnabled();

    public abstract boolean needsUpdate();

    public abstract void onLevelChanged(int level);

    public abstract boolean shouldNotify(boolean first, boolean second);

    public final void notifyThreshold(CustomNotification customNotification, int level, boolean above, int notificationId) {
        Integer[] thresholds;
        // A disabled rule, or one with no parsed thresholds, sends nothing and leaves the flags as
        // they are.
        if (customNotification.isDisabled() || (thresholds = AppUtils2.parseIntegers(above, customNotification.getValues1().split(","))).length == 0) {
            return;
        }
        boolean[] sentFlags = above ? this.sentAboveFlags : this.sentBelowFlags;
        // A length change means the threshold list no longer lines up with the old flags, so all
        // thresholds restart as unsent.
        if (sentFlags == null || sentFlags.length != thresholds.length) {
            sentFlags = new boolean[thresholds.length];
            if (above) {
                this.sentAboveFlags = sentFlags;
            } else {
                this.sentBelowFlags = sentFlags;
            }
        }
        // Pick the last threshold that the current level has crossed.
        int length = thresholds.length;
        int matchIndex = -1;
        // For example, with high thresholds 80,90,100 and level 95, indexes 0 and 1 match and
        // index 1 wins. With low thresholds 20,10,5 and level 8, index 1 wins. The choice
        // therefore depends on list order.
        for (int index = 0; index < length; index++) {
            if (above && thresholds[index].intValue() <= level || !above && thresholds[index].intValue() >= level) {
                matchIndex = index;
            }
        }
        // Either nothing was crossed, or this threshold already alerted since its flags were last
        // cleared.
        if (matchIndex < 0 || sentFlags[matchIndex]) {
            return;
        }
        StringBuilder builder = TextHelpers.newBuilderWith(level, "% ");
        builder.append(customNotification.getNotificationTitle());
        String message = builder.toString();
        // When display text is set, it replaces the title in the message; the level prefix is kept
        // either way.
        if (!customNotification.getDisplayText().isEmpty()) {
            StringBuilder customBuilder = TextHelpers.newBuilderWith(level, "% ");
            customBuilder.append(customNotification.getDisplayText());
            message = customBuilder.toString();
        }
        int notificationDestination = customNotification.getNotificationDestination();
        BLEManager bleManager = this.bleManager;
        // Destination 1 posts a phone notification. Any other value sends the rule by intent,
        // marked to show on the band and carrying this message and notification ID.
        if (notificationDestination != 1) {
            NotificationRule copy = customNotification.copy();
            copy.setShowOnBand(true);
            copy.setDisplayText(message);
            copy.setNotificationId(notificationId);
            Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
            intent.putExtra("app", (Parcelable) copy);
            AppUtils2.sendIntent(bleManager.context, intent);
        } else {
            NotificationManager notificationManager = (NotificationManager) bleManager.context.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.notify(notificationId, ServiceNotifications.buildWatchBatteryNotification(bleManager.context, customNotification.getNotificationTitle(), message));
            }
        }
        // The flag is set even when no NotificationManager was returned, so that alert is not
        // tried again.
        sentFlags[matchIndex] = true;
    }
}
