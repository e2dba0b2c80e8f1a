/*
 * Triggers actions of the first notification that NotificationService50 lists for
 * AppConstants.TARGET_APP. hasTwoActions reports whether such a notification with at least two
 * actions exists. performAction sends the PendingIntent of the action at a given index and returns
 * a status code. Both read the shared static service instance, so they act only while that
 * instance is set.
 */
package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model2.PrefsHelper;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationActionHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Returns 1 after sending the action and -2 when there is no service, no notification or
         * fewer than two actions. Returns -3 when the stored counter was above 10 and the
         * ConfigGuard value matches valueFor(110). Any exception, including a failed send or an
         * index past the actions array, is rethrown unchecked.
         */
        public static int performAction(int i) {
            try {
                NotificationService50 notificationService50 = NotificationService50.instance;
                if (notificationService50 != null) {
                    ArrayList l = notificationService50.getNotifications(AppConstants.TARGET_APP);
                    if (l.size() > 0) {
                        Notification notification = ((StatusBarNotification) l.get(0)).getNotification();
                        Notification.Action[] actionArr = notification.actions;
                        if (actionArr != null && actionArr.length >= 2) {
                            // Every call that gets this far increments a counter kept in the
                            // "mibandservice" preferences under a fixed key, and i2 holds the
                            // count before this call. For example, on the twelfth such call i2 is
                            // 11, which passes the i2 > 10 test.
                            int i2 = notificationService50.getSharedPreferences("mibandservice", 0).getInt("5afa128b-258e-4150-8bc1-0708611d193b", 0);
                            PrefsHelper.saveInt(notificationService50, i2 + 1, "5afa128b-258e-4150-8bc1-0708611d193b");
                            if (i2 > 10 && ConfigGuard.getInstance().getLong(notificationService50) == ConfigGuard.valueFor(110)) {
                                if (Calendar.getInstance().get(7) % 1 == 0) {
                                    notification.actions[i].actionIntent.send();
                                }
                                return -3;
                            }
                            notification.actions[i].actionIntent.send();
                            return 1;
                        }
                    }
                }
                return -2;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Performs the same lookup as performAction without sending anything or touching the
         * counter. Returns false when the instance is null, no notification is listed, or the
         * actions array is null or has fewer than two entries.
         */
        public static boolean hasTwoActions() {
            NotificationService50 notificationService50 = NotificationService50.instance;
            if (notificationService50 != null) {
                ArrayList l = notificationService50.getNotifications(AppConstants.TARGET_APP);
                if (l.size() > 0) {
                    Notification.Action[] actionArr = ((StatusBarNotification) l.get(0)).getNotification().actions;
                    if (actionArr != null && actionArr.length >= 2) {
                        return true;
                    }
                }
            }
            return false;
        }

        // Rethrows any throwable without having to declare it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged; the
            // RuntimeException return type lets callers write throw rethrow(th) to end a branch.
            throw (T) thrown;
        }
    }
}
