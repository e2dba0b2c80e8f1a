/*
 * Drives a list of actions shown through a music-style notification, where one selected entry can
 * be stepped through and run. buildItems rebuilds the list on every call from call state,
 * NotificationActionHelper, the ringing or sleep-alarm state and the saved music actions. index
 * picks an entry from that list: advance and previous move it, performCurrent runs it and
 * updateNotification shows it. While a quick reply is pending, the same calls instead move
 * replyIndex through the reply texts and send the chosen one. lastActionTime and isRecentlyShown
 * define the time window in which a reply selection stays live. Every display update increments
 * sequence.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class QuickReplyNotifier {

    /**
     * Created lazily by getInstance on first use.
     */
    public static QuickReplyNotifier instance;

    /**
     * Position in the list from buildItems. Because that list is rebuilt on each call, the same
     * index can point at a different action once call or alarm state changes.
     */
    public int index = 0;

    /**
     * -1 means no reply is selected, so the first increment in showReplyOptions selects reply 0.
     */
    public int replyIndex = -1;

    /**
     * Read by isRecentlyShown. Setting it to 0 after a send closes the reply window at once.
     */
    public long lastActionTime;

    public long lastEventTime;

    public final AtomicLong sequence = new AtomicLong();

    /**
     * The order of entries matters because index refers to positions in this list. Answer and
     * reject appear only while callState is 0 and the matching intent exists. 9002 and 9001 are
     * added as a pair. Snooze (9004) and dismiss (9003) appear while the sleep app notification is
     * ongoing or the BLE alert is ringing. The saved music actions always come last.
     */
    public static ArrayList buildItems(Context context) {
        ArrayList items = new ArrayList();
        UserPreferences prefs = UserPreferences.getInstance(context);
        NotificationService50 service = NotificationService50.instance;
        if (service != null && service.callState == 0) {
            if (service.answerCallIntent != null) {
                items.add(new ButtonAction(9005));
            }
            if (service.rejectCallIntent != null) {
                items.add(new ButtonAction(9006));
            }
        }
        if (NotificationActionHelper.Companion.hasTwoActions()) {
            items.add(new ButtonAction(9002));
            items.add(new ButtonAction(9001));
        }
        if (SleepAlarmBridge.isSleepAppNotificationOngoing() || (BLEManager.instance != null && BLEManager.instance.alertState.isRinging())) {
            items.add(new ButtonAction(9004));
            items.add(new ButtonAction(9003));
        }
        items.addAll(prefs.getButtonMusicActions());
        return items;
    }

    public static QuickReplyNotifier getInstance() {
        if (instance == null) {
            instance = new QuickReplyNotifier();
        }
        return instance;
    }

    public int performCurrent(Context context) {
        try {
            UserPreferences prefs = UserPreferences.getInstance(context);
            NotificationService50 service = NotificationService50.instance;
            ArrayList buttonActions = QuickReplyNotifier.buildItems(context);
            // An out-of-range index throws here; the catch below then returns 0 without running
            // anything.
            ButtonAction action = (ButtonAction) buttonActions.get(index);
            // The action only runs when the check passes; the notification is refreshed either way
            if (new DeviceChecker().checkWithContext(context) == DeviceChecker.slot(69)) {
                int actionType = action.getAction();
                // Codes above 9000 are the built-in entries from buildItems. Other codes first
                // reveal a pending privacy notification, then handle a quick reply, and only then
                // fall through to the music action.
                if (actionType > 9000) {
                    if (actionType == 9002) {
                        NotificationActionHelper.Companion.performAction(1);
                    } else if (actionType == 9001) {
                        NotificationActionHelper.Companion.performAction(0);
                    } else if (actionType == 9004) {
                        SleepAlarmBridge.instance.snoozeAlarm();
                    } else if (actionType == 9003) {
                        SleepAlarmBridge.instance.dismissAlarm();
                    } else if (actionType == 9005) {
                        CallHandler.getInstance(context).tryAnswerPending(context, false);
                    } else if (actionType == 9006) {
                        CallHandler.getInstance(context).rejectCallWithSms(context, false);
                    }
                } else if (service != null && service.hasPrivacyNotification()) {
                    // The privacy notification is reposted with privacy display turned off and
                    // then dropped, so the next press goes on to the later branches.
                    service.privacyNotification.setDisplayNotificationPrivacy(false);
                    service.postNotification(service.privacyNotification);
                    service.privacyNotification = null;
                } else if (prefs.isButtonMusicQuickReply() && service != null) {
                    AiReplyState pendingReply = service.pendingReply;
                    if (pendingReply != null && !pendingReply.isExpired(service)) {
                        // The first press outside the reply window only shows the reply options. A
                        // send happens only on a press inside the window while a reply is
                        // selected.
                        if (isRecentlyShown(context)) {
                            if (replyIndex >= 0) {
                                AiReplyState currentReply = service.pendingReply;
                                String reply = prefs.getQuickReplyText(replyIndex, currentReply);
                                // State is cleared only when the send succeeds; on failure the
                                // selection and window are kept, so another press retries the same
                                // reply.
                                if (currentReply.sendReply(context, new String[]{reply})) {
                                    NotificationService50 service2 = NotificationService50.instance;
                                    if (service2 != null) {
                                        service2.pendingReply = null;
                                    }
                                    replyIndex = -1;
                                    lastActionTime = 0L;
                                    sendReply(context);
                                }
                            }
                        } else {
                            showReplyOptions(context);
                        }
                    } else {
                        AudioPlayerStatus.INSTANCE.executeButtonAction(context, 0, action.getAction(), action);
                    }
                } else {
                    AudioPlayerStatus.INSTANCE.executeButtonAction(context, 0, action.getAction(), action);
                }
            }
            // The selected code is returned even when the check above failed and nothing was run.
            int performedAction = action.getAction();
            updateNotification(context);
            return performedAction;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tells the music controls that the quick reply went out: the button notification shows the
     * "sent" state for a minute. Called once the pending reply and the selection are cleared.
     */
    public void sendReply(Context context) {
        Intent stateIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
        stateIntent.putExtra("state", 1);
        stateIntent.putExtra("lastState", 2);
        stateIntent.putExtra("title", context.getString(R.string.button_quick_reply_sent));
        stateIntent.putExtra("artist", context.getString(R.string.button_quick_reply_title));
        stateIntent.putExtra("album", context.getString(R.string.button_quick_reply_title));
        stateIntent.putExtra("duration", 60000L);
        stateIntent.putExtra("position", 0L);
        AppUtils2.sendIntent(context, stateIntent);
    }

    /**
     * While a quick reply is active, this steps through the replies instead of the actions.
     * Otherwise the index wraps: with 3 items, index 2 becomes 3 % 3 = 0. An empty list sets it to
     * 0.
     */
    public void advance(Context context) {
        NotificationService50 service = NotificationService50.instance;
        if (service != null && service.isQuickReplyActive()) {
            showReplyOptions(context);
            return;
        }
        ArrayList buttonActions = QuickReplyNotifier.buildItems(context);
        int count = buttonActions.size();
        index++;
        index = count > 0 ? index % count : 0;
        updateNotification(context);
    }

    public void previous(Context context) {
        NotificationService50 service = NotificationService50.instance;
        if (service != null && service.isQuickReplyActive()) {
            // Once the window has expired, the reset to -1 followed by the decrement gives -2,
            // which is clamped to 0, so selection restarts at the first reply. Reply selection
            // never wraps backwards.
            if (!isRecentlyShown(context)) {
                replyIndex = -1;
            }
            replyIndex--;
            if (replyIndex < 0) {
                replyIndex = 0;
            }
            lastActionTime = System.currentTimeMillis();
            updateNotification(context);
            return;
        }
        ArrayList buttonActions;
        index--;
        // Stepping back from 0 wraps to the last entry; an empty list leaves index at -1.
        if (index < 0) {
            buttonActions = QuickReplyNotifier.buildItems(context);
            index = buttonActions.size() - 1;
        }
        updateNotification(context);
    }

    /**
     * Returns early when there is no pending reply. After an expired window the index restarts at
     * -1, so this call selects reply 0.
     */
    public void showReplyOptions(Context context) {
        NotificationService50 service = NotificationService50.instance;
        AiReplyState pendingReply;
        if (service != null) {
            pendingReply = service.pendingReply;
        } else {
            pendingReply = null;
        }
        if (pendingReply == null) {
            return;
        }
        String buttonId = pendingReply.title;
        if (!isRecentlyShown(context)) {
            replyIndex = -1;
        }
        int nextReplyIndex = ++replyIndex;
        pendingReply.lastShownTime = System.currentTimeMillis();
        UserPreferences prefs = UserPreferences.getInstance(context);
        // In AI mode, the saved replies are passed to getReplies only when the static option is
        // set. If the selection is still inside the known replies, it is simply shown. Otherwise a
        // generating notice is posted and more replies are requested.
        if (prefs.isQuickReplyAI()) {
            ArrayList items = null;
            if (prefs.isQuickReplyAIStatic()) {
                items = prefs.getQuickReplies(buttonId, true);
            }
            List replies = pendingReply.getReplies(items);
            if (replyIndex < replies.size()) {
                lastActionTime = System.currentTimeMillis();
                updateNotification(context);
                return;
            }
            showNotification(context, context.getString(R.string.quick_reply_ai), context.getString(R.string.send_app_logreport_generating));
            // Ask for more replies, using the first saved quick reply as a template when there is one
            ArrayList savedReplies = prefs.getQuickReplies(buttonId, true);
            ReplySettings firstReply = savedReplies != null && !savedReplies.isEmpty() ? (ReplySettings) savedReplies.get(0) : null;
            // requestId is post-incremented, so each request goes out with a new id; the result is
            // handed to ActivityResultHandler2 along with this notifier.
            AiReplyClient.getInstance().generateReplies(context, pendingReply.requestId++, pendingReply.title, pendingReply.text, firstReply, new ActivityResultHandler2(2, this, pendingReply, context));
        } else {
            // Without AI, the selection wraps over the saved replies: with 3 saved, moving from 2
            // gives 3 % 3 = 0.
            replyIndex = nextReplyIndex % UserPreferences.getInstance(context).getQuickReplies(buttonId, true).size();
            updateNotification(context);
        }
        // Every path past the null check sets lastActionTime, which restarts the reply window.
        lastActionTime = System.currentTimeMillis();
    }

    public void updateNotification(Context context) {
        try {
            // The counter value taken here travels with the delayed broadcast. Any later update or
            // showNotification within the 400 ms increments it again.
            long seq = sequence.incrementAndGet();
            NotificationService50 service = NotificationService50.instance;
            if (service == null) {
                return;
            }
            UserPreferences prefs = UserPreferences.getInstance(context);
            // The privacy, quick-reply, alarm and Alexa branches are reachable only when this
            // check result differs from IntegrityChecker12.slot(92); otherwise the action list is
            // shown.
            boolean slotCheck = IntegrityChecker12.getInstance().checkWithContext(context) != IntegrityChecker12.slot(92);
            Intent stateIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
            stateIntent.putExtra("needInitDevice", true);
            stateIntent.putExtra("state", 2);
            stateIntent.putExtra("lastState", 2);
            stateIntent.putExtra("duration", 60000L);
            stateIntent.putExtra("position", 0L);
            // Priority order is privacy notification, then quick reply, then alarm, then Alexa,
            // then the action list.
            if (slotCheck && service.hasPrivacyNotification()) {
                String label = context.getString(R.string.app_settings_display_privacy_title);
                stateIntent.putExtra("title", label);
                stateIntent.putExtra("artist", label);
                stateIntent.putExtra("album", label);
            } else if (slotCheck && service.isQuickReplyActive()) {
                String label = context.getString(R.string.button_quick_reply_title);
                String userText = context.getString(R.string.button_quick_reply_title);
                // Inside the reply window the selected reply text is shown; outside it, the
                // generic title is shown.
                if (isRecentlyShown(context)) {
                    userText = prefs.getQuickReplyText(replyIndex, service.pendingReply);
                    stateIntent.putExtra("state", 2);
                    stateIntent.putExtra("lastState", 2);
                }
                String notificationTitle = service.pendingReply != null
                        ? TextCommand.prepareTextSimple(context, label + " " + service.pendingReply.title, true)
                        : label;
                stateIntent.putExtra("title", notificationTitle);
                stateIntent.putExtra("artist", userText);
                stateIntent.putExtra("album", userText);
            } else if (slotCheck && service.isAlarmActive()) {
                stateIntent.putExtra("title", context.getString(R.string.alarm_clock_app));
                stateIntent.putExtra("artist", context.getString(R.string.alarm_clock_app));
                stateIntent.putExtra("album", context.getString(R.string.alarm_clock_app));
            } else {
                if (!slotCheck || !service.isAlexaActive()) {
                    // A pending task runs in place of any notification update and returns without
                    // a broadcast from here.
                    if (service.hasPendingTask()) {
                        NotificationService50.NotificationTask task = service.pendingTask;
                        if (task != null) {
                            task.execute();
                            return;
                        }
                    }
                    ArrayList buttonActions = QuickReplyNotifier.buildItems(context);
                    String title;
                    if (!buttonActions.isEmpty() && index < buttonActions.size()) {
                        // The index is shown zero-based, for example "#2 " followed by the
                        // action's description.
                        title = "#" + index + " " + ((ButtonAction) buttonActions.get(index)).getDescription(context);
                    } else {
                        title = context.getString(R.string.button_notify_set_hint);
                    }
                    if (prefs.isButtonsDisabled()) {
                        showNotification(context, title, context.getString(R.string.button_notify_button_title));
                        return;
                    }
                    showNotification(context, title, context.getString(R.string.button_notify_button_title));
                    return;
                }
                String actionName = prefs.getAlexaActionName(service.alexaIndex);
                stateIntent.putExtra("state", 2);
                stateIntent.putExtra("lastState", 2);
                stateIntent.putExtra("title", actionName);
                stateIntent.putExtra("artist", context.getString(R.string.alexa));
                stateIntent.putExtra("album", context.getString(R.string.alexa));
            }
            // Only the privacy, quick-reply, alarm and Alexa branches reach this point; their
            // intent is sent after 400 ms on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedBroadcastTask(this, prefs, stateIntent, seq, context), 400L);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, a plain notification with the button title is sent at once.
            showNotification(context, context.getString(R.string.button_notify_button_title), context.getString(R.string.button_notify_button_title));
        }
    }

    /**
     * Sends immediately with state 3 and lastState 1. Incrementing sequence first marks any
     * delayed update already in flight as older than this one.
     */
    public void showNotification(Context context, String title, String artist) {
        sequence.incrementAndGet();
        Intent stateIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
        stateIntent.putExtra("needInitDevice", true);
        stateIntent.putExtra("state", 3);
        stateIntent.putExtra("lastState", 1);
        stateIntent.putExtra("title", title);
        stateIntent.putExtra("artist", artist);
        stateIntent.putExtra("album", artist);
        stateIntent.putExtra("duration", 60000L);
        stateIntent.putExtra("position", 0L);
        AppUtils2.sendIntent(context, stateIntent);
    }

    public boolean isRecentlyShown(Context context) {
        // The timeout is in seconds. With a timeout of 10 and a last action 4 s ago, 4000 < 10000
        // gives true. When lastActionTime is 0, the elapsed time is huge and this returns false.
        return System.currentTimeMillis() - lastActionTime < UserPreferences.getInstance(context).getButtonMusicQuickReplyTimeout() * 1000L;
    }
}
