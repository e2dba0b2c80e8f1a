/*
 * Sends a notification rule through the service on the service's executor. Kind 0, or any unlisted
 * kind, only resubmits a kind-1 copy of itself to service.executor, so the real work always runs
 * there. Kind 1 resolves the target rule and attaches a recent per-package counter. It may swap
 * the text for a generic message while keeping a copy, then hands the rule to the service and
 * records what was sent.
 */
package unnamed;

import android.os.Parcel;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.NotificationRule;

import java.util.HashMap;

public final class NotificationTask2 implements Runnable
{
    public final int kind;
    public final NotificationRule notification;
    public final NotificationService50 service;

    public NotificationTask2(NotificationService50 notificationService50, NotificationRule notificationRule, int kind)
    {
        this.kind = kind;
        this.notification = notificationRule;
        this.service = notificationService50;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        NotificationRule notification = this.notification;
        final NotificationService50 service = this.service;
        switch(kind)
        {
        default:
            service.executor.submit(new NotificationTask2(service, notification, 1));
            return;

        case 0:
            service.executor.submit(new NotificationTask2(service, notification, 1));
            return;

        case 1:
            final HashMap callCounters = service.counters;
            // A null result means nothing is sent and no state changes.
            NotificationRule rule = BandNotificationBuilder.resolver.resolveTargetRule(service, notification, false);
            if(rule != null)
            {
                final String packageName = rule.getPackageNameSafe();
                final CallCounter counter = (CallCounter)callCounters.get(packageName);
                int broadcastCommand;
                // A counter only counts when it was updated within the last 800 ms
                if(counter != null && System.currentTimeMillis() - counter.updatedAt <= 800L)
                {
                    // For example, a counter updated 500 ms ago with value 0 and fallbackValue 3
                    // gives 3. One updated 900 ms ago gives 0 whatever its values.
                    broadcastCommand = counter.value;
                    if(broadcastCommand <= 0)
                        broadcastCommand = counter.fallbackValue;
                } else
                {
                    broadcastCommand = 0;
                }
                rule.setNotificationCounter(broadcastCommand);
                if(FeatureFlags.getInstance().getMode(service.getApplicationContext(), packageName) != FeatureFlags.fromCode(76) && rule.isGenericMessageEnabled())
                {
                    // Keep a copy of the original notification before its text is replaced
                    Parcel parcel = Parcel.obtain();
                    rule.writeToParcel(parcel, 0);
                    // The position has to return to 0 after writing, or the constructor would read
                    // from the end of the written data.
                    parcel.setDataPosition(0);
                    final NotificationRule item = new NotificationRule(parcel);
                    parcel.recycle();
                    // The copy is kept disabled and stamped with the current time, while the
                    // original rule carries the replaced text.
                    service.genericCopy = item;
                    item.setDisabled(true);
                    service.genericCopy.setTimestamp(System.currentTimeMillis());
                    rule.setDisplayText("* " + service.getString(R.string.band_display_generic_message));
                }
                service.handleNotification(rule);
                if(rule.getNotificationKey() != null)
                    service.notificationKeys.add(rule.getNotificationKey());
                // Fetched again after handling. When present, its postTime takes the status bar
                // notification's when value, and latestPostTime never decreases.
                final CallCounter latest = (CallCounter)callCounters.get(packageName);
                if(latest != null)
                {
                    if(rule.getStatusBarNotification() != null)
                        latest.postTime = rule.getStatusBarNotification().getNotification().when;
                    latest.latestPostTime = Math.max(latest.postTime, latest.latestPostTime);
                }
                // Saved after handleNotification, so these fields describe the notification just
                // passed to the service.
                rule.setNotificationTitleLast(rule.getNotificationTitle());
                rule.setNotificationTextLast(rule.getText());
                rule.setNotificationSummaryTextLast(rule.getNotificationSummaryText());
                rule.setNotificationSentLast(System.currentTimeMillis());
            }
            return;
        }
    }
}
