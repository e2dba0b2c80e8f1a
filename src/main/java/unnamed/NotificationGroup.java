package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * The burst of notifications one package posts, kept in NotificationService50.notificationGroups
 * under the package name. A group lives while its package keeps posting: it expires EXPIRY_MS
 * after its last update, and the next notification then starts a new group that holds the old
 * one as previous. maxTextNumber and maxTickerNumber keep the largest leading numbers seen in
 * the texts and the ticker; lastWhen is the post time of the notification that started it.
 */
public class NotificationGroup {
    public static final long EXPIRY_MS = 60000L;

    public final StatusBarNotification statusBarNotification;
    public NotificationGroup previous;
    public int maxTextNumber;
    public int maxTickerNumber;
    public String title;
    public String text;
    public String subText;
    public long lastWhen;
    public long lastUpdate;
    public RunOnce runOnce;

    public NotificationGroup(StatusBarNotification statusBarNotification, int textNumber, int tickerNumber, String title, String text, String subText, long when, NotificationGroup previous) {
        this(statusBarNotification, title, text, subText, when, previous);
        this.maxTextNumber = textNumber;
        this.maxTickerNumber = tickerNumber;
    }

    public NotificationGroup(StatusBarNotification statusBarNotification, String title, String text, String subText, long when, NotificationGroup previous) {
        this.statusBarNotification = statusBarNotification;
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.lastWhen = when;
        this.lastUpdate = System.currentTimeMillis();
        // Only the group just before is kept, so expired groups do not pile up.
        if (previous != null) {
            previous.previous = null;
        }
        this.previous = previous;
    }

    public final boolean isExpired() {
        return System.currentTimeMillis() - lastUpdate > EXPIRY_MS;
    }

    public final void update(String title, String text, String subText) {
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.lastUpdate = System.currentTimeMillis();
    }
}
