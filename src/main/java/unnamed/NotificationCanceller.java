/*
 * Command that cancels one posted notification by id once it is given a Context; release has
 * nothing to free.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationCanceller extends AbstractCommandBase {
    public int notificationId;

    public NotificationCanceller() {
    }

    public NotificationCanceller(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final void release() {

    }

    @Override
    public final void attachContext(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An id of 0, the no-argument constructor's default, counts as unset and nothing is
        // cancelled; a missing NotificationManager is skipped as well.
        if (notificationManager != null && notificationId != 0) {
            notificationManager.cancel(notificationId);
        }
    }
}
