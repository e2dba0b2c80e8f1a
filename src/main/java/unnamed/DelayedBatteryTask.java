/*
 * A Runnable whose run method branches on mode. Mode 0 shows a long toast with a countdown, and
 * mode 1 schedules the next smart alarm. Mode 2 reads the "current" and "last" battery statistics
 * from the content provider and updates or rolls them over. Mode 3 sends a refresh intent, and any
 * other mode cancels a notification. The level field means something different in each mode.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Statistics;

import java.util.Date;

public final class DelayedBatteryTask implements Runnable {

    public final int mode;

    /**
     * Its meaning depends on mode: a duration for the toast, a value for scheduleNext, a battery
     * level, a filter extra, or a notification id.
     */
    public final int level;
    public final Context context;

    public DelayedBatteryTask(Context context, int batteryLevel, int mode) {
        this.mode = mode;
        this.context = context;
        this.level = batteryLevel;
    }

    /**
     * Fixes mode 1. The scheduler argument is not kept, because run calls the static scheduleNext.
     */
    public DelayedBatteryTask(SmartAlarmScheduler smartAlarmScheduler, Context context, int level) {
        this.mode = 1;
        this.context = context;
        this.level = level;
    }


    /**
     * Fixes mode 3, so level is sent as the filterMain extra.
     */
    public DelayedBatteryTask(int level, Context context) {
        this.mode = 3;
        this.level = level;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                TextHelpers.appendResString(context, R.string.starting_few_seconds, sb, " (");
                // Toast length 1 is the long duration. The formatted time is appended inside the
                // parentheses opened above.
                final Toast toast = Toast.makeText(context, sb.append(UiFormatter.formatDurationFull(level, context)).append(")").toString(), 1);
                toast.show();
                break;
            }
            case 1:
                SmartAlarmScheduler.scheduleNext(level, context);
                break;
            case 2: {
                // Stays null unless the second query succeeds, so that a "last" record can be
                // created below when none exists.
                Statistics statistics2 = null;
                Statistics statistics;

                //--- Select Statistics to be Saved

                try {
                    QueryBuilder2 accountBuilder = new QueryBuilder2();
                    accountBuilder.whereEquals("statName", "current");

                    statistics = (Statistics) ContentProviderDB.extractParcelable(DataSyncReceiver.sendRequestWithRetry(context, "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(accountBuilder)), Statistics.class);

                    accountBuilder = new QueryBuilder2();
                    accountBuilder.whereEquals("statName", "last");

                    statistics2 = (Statistics) ContentProviderDB.extractParcelable(DataSyncReceiver.sendRequestWithRetry(context, "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(accountBuilder)), Statistics.class);
                } catch (Exception e) {
                    // A failure in either query discards the current record, so the save step
                    // below writes nothing.
                    statistics = null;
                }

                //--- Save Values

                try {
                    // With no stored "last" record, a new one named "last" is created to receive
                    // the archived period.
                    if (statistics2 == null) {
                        statistics2 = new Statistics();
                        statistics2.setStatName("last");
                    }
                    if (statistics != null) {
                        if (statistics.getBatteryLevelStart() == 0) {
                            // Brand new statistic doesn't have charging info
                            statistics.setBatteryLevelStart(level);
                            statistics.setPeriodStart(new Date().getTime());
                            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics));
                        } else if (statistics.getBatteryLevelEnd() < level) {
                            // Battery level rose since the last update: archive the current period
                            statistics2.migrateStatistics(context, statistics);
                            // The current period is copied into "last" and closed at this moment
                            // and level. For example, an end level of 40 followed by a reading of
                            // 85 archives the period.
                            statistics2.setStatName("last");
                            statistics2.setPeriodEnd(new Date().getTime());
                            statistics2.setBatteryLevelEnd(level);

                            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics2));

                            // The current record is rebuilt from a blank Statistics, with the new
                            // level as both start and end, so the next rise is measured from here.
                            statistics.migrateStatistics(context, new Statistics());
                            statistics.setStatName("current");
                            statistics.setPeriodStart(new Date().getTime());
                            statistics.setBatteryLevelStart(level);
                            statistics.setBatteryLevelEnd(level);

                            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics));

                            // And purge old ones (3 months)
                            QueryBuilder2 account = new QueryBuilder2();
                            // 7776000000 ms is 90 days × 86,400,000 ms, and records added before
                            // that cutoff are deleted.
                            account.lessThan(System.currentTimeMillis() - 7776000000L, "added");

                            ContentProviderDB.callProviderWithRetry(context, "725fe82e-a683-4a43-8de8-60e4c4f10085", ContentProviderDB.buildQueryBundle(account));
                        } else {
                            // The level is equal or lower, so only the end of the ongoing period
                            // moves. For example, an end level of 60 and a reading of 55 set the
                            // end to 55.
                            statistics.setBatteryLevelEnd(level);
                            statistics.setPeriodEnd(new Date().getTime());
                            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics));
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 3:
                final Intent intent = new Intent("10019");
                intent.putExtra("forceRefresh", true);
                intent.putExtra("filterMain", level);
                AppUtils2.sendIntent(context, intent);
                break;
            default:
                // Android's notification service can be missing, hence the null check before
                // canceling.
                final NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    // Here level is the id of the notification to cancel.
                    notificationManager.cancel(level);
                }
                break;
        }
    }
}
