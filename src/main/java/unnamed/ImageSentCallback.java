package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;

/**
 * Run once a notification's picture is on the band (AlertTask, kind 0): the notification is sent
 * again with the image step skipped (AlertTask's isInfo), on the executor that sends
 * notifications.
 */
public final class ImageSentCallback implements Runnable {
    public final int kind;
    public final AlertTask alertTask;
    public final Context context;
    public final NotificationRule rule;
    public final BLEManager bleManager;
    public final boolean warning;

    public ImageSentCallback(AlertTask alertTask, Context context, NotificationRule rule, BLEManager bleManager, boolean warning, int kind) {
        this.kind = kind;
        this.alertTask = alertTask;
        this.context = context;
        this.rule = rule;
        this.bleManager = bleManager;
        this.warning = warning;
    }

    @Override
    public final void run() {
        bleManager.ioExecutor.submit(new AlertTask((NotificationCommandBuilder) alertTask.source, bleManager, rule, warning, true));
    }
}
