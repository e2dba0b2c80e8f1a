/*
 * Creates a new, unconfigured Notification.ProgressStyle for the caller to configure.
 */
package unnamed;

import android.app.Notification;

public abstract class ProgressStyles {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
