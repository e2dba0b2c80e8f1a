package unnamed;

import com.mc.miband1.model.NotificationRule;

/**
 * A notification waiting in NotificationSender's per-package queue until the watch connection is
 * ready: its id and tag, its rule, and the count given when it was queued.
 */
public final class QueuedNotification {
    public final int id;
    public final String tag;
    public final NotificationRule rule;
    public final int count;

    public QueuedNotification(int id, String tag, NotificationRule rule, int count) {
        this.id = id;
        this.tag = tag;
        this.rule = rule;
        this.count = count;
    }
}
