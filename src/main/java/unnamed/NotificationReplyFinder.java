/*
 * Finds a notification action that can take a typed reply and wraps it in an AiReplyState,
 * together with the two given strings, a package key and the current time. It tries the
 * notification's own actions (API 24 and up) first, then its wearable-extender actions. If both
 * fail, it scans the notifications the service returns for the same package key and keeps the
 * match from the most recent one. Returns null when nothing is found.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.mc.miband1.NotificationService50;

import java.util.ArrayList;
import java.util.Iterator;

public class NotificationReplyFinder {
    /**
     * Lowercase fragments. A result key matches when its lowercase form contains any of them.
     */
    public static final String[] REPLY_KEYS = {"reply", "android.intent.extra.text", "discord_notif_text_input", "line.text"};

    public static AiReplyState findReplyAction(NotificationService50 notificationService50, StatusBarNotification statusBarNotification, String str, String str2) {
        NotificationCompat.Action actionFindActionWithRemoteInput;
        if (statusBarNotification.getNotification() != null) {
            // The key returned by NotificationService50.e is used both to fetch related
            // notifications and inside the result.
            String packageKey = NotificationService50.e(notificationService50, statusBarNotification.getPackageName());
            Notification notification = statusBarNotification.getNotification();
            // Below API 24 direct actions are never searched, so only wearable actions can match.
            if (Build.VERSION.SDK_INT >= 24) {
                actionFindActionWithRemoteInput = findActionWithRemoteInput(notification);
            } else {
                actionFindActionWithRemoteInput = null;
            }
            if (actionFindActionWithRemoteInput == null) {
                actionFindActionWithRemoteInput = findWearableReplyAction(notification);
            }
            if (actionFindActionWithRemoteInput == null) {
                // j holds the post time of the current best match. Before any match exists, every
                // notification is checked.
                long j = 0;
                ArrayList notifications = notificationService50.l(packageKey);
                for (int i = 0; i < notifications.size(); i++) {
                    StatusBarNotification statusBarNotification2 = (StatusBarNotification) notifications.get(i);
                    // After a match, only notifications posted later are checked, so the newest
                    // match wins whatever the list order. Example: with matches at times 300 then
                    // 100 in the list, 300 is kept and 100 is skipped. With the list in order 100
                    // then 300, the match at 300 replaces the one at 100.
                    if (actionFindActionWithRemoteInput == null || statusBarNotification2.getNotification().when > j) {
                        NotificationCompat.Action actionFindActionWithRemoteInput2;
                        if (Build.VERSION.SDK_INT >= 24) {
                            actionFindActionWithRemoteInput2 = findActionWithRemoteInput(statusBarNotification2.getNotification());
                            if (actionFindActionWithRemoteInput2 != null) {
                                actionFindActionWithRemoteInput = actionFindActionWithRemoteInput2;
                                j = statusBarNotification2.getNotification().when;
                            }
                        } else {
                            actionFindActionWithRemoteInput2 = null;
                        }
                        // Wearable actions are tried only when no direct reply action was found on
                        // this notification.
                        if (actionFindActionWithRemoteInput2 == null) {
                            NotificationCompat.Action actionFindWearableReplyAction = findWearableReplyAction(statusBarNotification2.getNotification());
                            if (actionFindWearableReplyAction != null) {
                                actionFindActionWithRemoteInput = actionFindWearableReplyAction;
                                j = statusBarNotification2.getNotification().when;
                            }
                        }
                    }
                }
            }
            if (actionFindActionWithRemoteInput != null) {
                // The state is stamped with the current time, not the post time of the matched
                // notification.
                return new AiReplyState(actionFindActionWithRemoteInput, str, str2, packageKey, System.currentTimeMillis());
            }
        }
        return null;
    }

    public static NotificationCompat.Action findActionWithRemoteInput(Notification notification) {
        if (notification != null) {
            // Actions are checked in order, and the first one with any reply-like input is
            // returned.
            for (int i = 0; i < NotificationCompat.getActionCount(notification); i++) {
                NotificationCompat.Action action = NotificationCompat.getAction(notification, i);
                if (action.getRemoteInputs() != null) {
                    for (int i2 = 0; i2 < action.getRemoteInputs().length; i2++) {
                        if (isReplyKey(action.getRemoteInputs()[i2].getResultKey())) {
                            return action;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static NotificationCompat.Action findWearableReplyAction(Notification notification) {
        if (notification != null) {
            Iterator<NotificationCompat.Action> it = new NotificationCompat.WearableExtender(notification).getActions().iterator();
            while (it.hasNext()) {
                NotificationCompat.Action next = it.next();
                if (next.getRemoteInputs() != null) {
                    for (int i = 0; i < next.getRemoteInputs().length; i++) {
                        RemoteInput remoteInput = next.getRemoteInputs()[i];
                        // Wearable inputs also match when the key contains "input". For example,
                        // "quick_input" counts here but not in isReplyKey.
                        if (isReplyKey(remoteInput.getResultKey()) || remoteInput.getResultKey().toLowerCase().contains("input")) {
                            return next;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static boolean isReplyKey(String str) {
        // Null and empty keys never match.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerCase = str.toLowerCase();
        for (String str2 : REPLY_KEYS) {
            // This is a substring test on the lowercased key. For example, "KEY_TEXT_REPLY"
            // matches through "reply".
            if (lowerCase.contains(str2)) {
                return true;
            }
        }
        return false;
    }
}
