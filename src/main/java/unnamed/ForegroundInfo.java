/*
 * Immutable value holding a notification id, the notification and a foreground service type, with
 * value-based equals and hashCode. The two-argument constructor uses service type 0.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo o = (ForegroundInfo) obj;
        if (this.mNotificationId != o.mNotificationId || this.mForegroundServiceType != o.mForegroundServiceType) {
            return false;
        }
        // mNotification is dereferenced without a null check, so a null notification makes equals
        // and hashCode throw NullPointerException.
        return this.mNotification.equals(o.mNotification);
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and type 2 give ((1 × 31) + 2) × 31 = 1023, plus the notification's hash.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
    }

    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }
}
