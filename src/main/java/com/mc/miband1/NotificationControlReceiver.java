/*
 * Receives control broadcasts for the notification listener service and dispatches on the action
 * string; each branch reads or changes state held on NotificationService50. Several branches
 * answer with their own broadcast, built by AppUtils2.createIntent and sent by
 * AppUtils2.sendIntent: whether a conflicting app's notification is showing, whether the listener
 * is connected, the ids of sent notifications, and a package's notification channels. Other
 * branches start threads or post delayed work through DelayedAction and IntentRunnable, which wrap
 * this receiver. Intents rejected by AppUtils2.isInvalidIntent, and those with no action, are
 * ignored.
 */
package com.mc.miband1;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.SparseArray;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.ChannelInfo;
import unnamed.DelayedAction;
import unnamed.ExtraTypes;
import unnamed.IntegrityChecker12;
import unnamed.IntentRunnable;
import unnamed.MiFitConflictHelper;
import unnamed.MiscUtils;
import unnamed.TextCommand;

public final class NotificationControlReceiver extends BroadcastReceiver {
    public final NotificationService50 service;

    public NotificationControlReceiver(NotificationService50 notificationServiceLegacy3) {
        this.service = notificationServiceLegacy3;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean result;
        NotificationService50 notificationServiceLegacy3 = this.service;
        SparseArray sparseArray = notificationServiceLegacy3.sentNotifications;
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            // i serves twice: as the loop index in the id-export branch and as the check flag in
            // the button branch. Both uses start from 0 here.
            int i = 0;
            if (action.equals("5c68617b-7855-4ef4-b1ef-41b23a533652")) {
                boolean running = false;
                try {
                    // A notification counts as running only when its package name equals the
                    // conflict package. Any exception leaves running false, and the reply is still
                    // sent.
                    String conflictPackage = MiFitConflictHelper.getConflictPackage(notificationServiceLegacy3.getApplicationContext());
                    StatusBarNotification[] notifications = notificationServiceLegacy3.getActiveNotificationsSafe();
                    if (notifications != null) {
                        int length = notifications.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            StatusBarNotification statusBarNotification = notifications[i2];
                            if (statusBarNotification != null && conflictPackage.equals(statusBarNotification.getPackageName())) {
                                running = true;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                Intent response = AppUtils2.createIntent("93aa1a8b-c4eb-4e51-b134-507e5b10beb9");
                response.putExtra("running", running);
                AppUtils2.sendIntent(context, response);

            } else if (action.equals("d6be7c86-fc92-4301-ac9e-902e1e127e55")) {
                // keyData carries an ExtraTypes whose value and key are forwarded to
                // handleKeyData; a missing extra is ignored.
                ExtraTypes parcelableExtra = intent.getParcelableExtra("keyData");
                if (parcelableExtra != null) {
                    notificationServiceLegacy3.handleKeyData(parcelableExtra.value, parcelableExtra.key);
                }
            } else if (action.equals("afbdc847-58e4-41eb-ae5e-874424c3f166")) {
                // This only raises the resetRequested flag on the service; nothing else happens in
                // this receiver.
                notificationServiceLegacy3.resetRequested = true;
            } else if (action.equals("adef7e89-3ced-4877-913c-60ca78202524")) {
                Intent response = AppUtils2.createIntent("66098c72-321b-46ac-9223-0261aacdaa51");
                // The reply is false when the listener is not connected and true otherwise.
                if (!notificationServiceLegacy3.listenerConnected) {
                    response.putExtra("result", false);
                } else {
                    if (!notificationServiceLegacy3.listenerConnected && notificationServiceLegacy3.getActiveNotificationsSafe().length <= 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    response.putExtra("result", result);
                }
                AppUtils2.sendIntent(notificationServiceLegacy3.getApplicationContext(), response);
            } else if (action.equals("65ae6f0b-453c-4046-8653-7a4b17a698e0")) {
                // DelayedAction with code 16 runs on a new thread rather than on the receiver's
                // thread.
                new Thread(new DelayedAction(this, 16)).start();
            } else if (action.equals("4c6e020a-456a-4387-8f9d-cfbe55f716de")) {
                // Every key of sentNotifications is copied into the reply, and then both
                // sent-notification stores are cleared. A later request for this action therefore
                // reports only ids added after this one.
                int[] iArr = new int[sparseArray.size()];
                while (i < sparseArray.size()) {
                    iArr[i] = sparseArray.keyAt(i);
                    i++;
                }
                Intent response = AppUtils2.createIntent("432bc0bb-9b03-4085-8f52-c3d41116a985");
                response.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", iArr);
                AppUtils2.sendIntent(notificationServiceLegacy3.getApplicationContext(), response);
                sparseArray.clear();
                notificationServiceLegacy3.sentNotificationKeys.clear();
            } else if (action.equals("591fe053-07b2-4764-b619-e84a63e68dcc")) {
                // The received intent is handed to an IntentRunnable with mode 0 on a new thread.
                new Thread(new IntentRunnable(this, intent, 0)).start();
            } else if (action.equals("b4ec8388-2f3b-44b0-9723-373921df8c63")) {
                // applyMode gets true only when the extra equals "w"; any other value, or a
                // missing extra, gives false, because "w".equals accepts null.
                boolean contains = "w".equals(intent.getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"));
                notificationServiceLegacy3.applyMode(contains);
                NotificationService50.NotificationTask notificationTask3 = notificationServiceLegacy3.mediaCallback;
                if (notificationTask3 != null) {
                    // This makes the next music-state send request device initialisation after the
                    // mode change.
                    notificationTask3.needInitDevice = true;
                }
                // Only when the flag is true, two dismiss runnables are posted on the main looper,
                // 10 and 20 seconds later.
                if (contains) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NotificationDismissRunnable(this), 10000);
                    new Handler(Looper.getMainLooper()).postDelayed(new NotificationDismissTask(this), 20000);
                }
            } else if (action.equals("b1832c7b-8472-40f4-a5bb-a4426daf8965")) {
                notificationServiceLegacy3.refreshState();
            } else if (action.equals("f9c70a10-49e7-4a76-a491-599fb32a5acd")) {
                // The string extra names the package whose channels are listed. Below API level 26
                // the reply carries an empty list.
                String stringExtra = intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                ArrayList arrayList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        List<NotificationChannel> notificationChannels = notificationServiceLegacy3.getNotificationChannels(stringExtra,
                                android.os.Process.myUserHandle());
                        if (notificationChannels != null && !notificationChannels.isEmpty()) {
                            for (Object item : notificationChannels) {
                                NotificationChannel channel = (NotificationChannel) item;
                                ChannelInfo channelInfo = new ChannelInfo();
                                channelInfo.id = channel.getId();
                                // Each channel becomes a ChannelInfo with its id, name and
                                // importance. An exception during the listing is printed, and the
                                // channels gathered so far are still sent.
                                channelInfo.name = channel.getName().toString();
                                channelInfo.importance = channel.getImportance();
                                arrayList.add(channelInfo);
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                Intent response = AppUtils2.createIntent("0edd6bcb-e2c1-4661-a869-da3a19ed5327");
                response.putParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", arrayList);
                AppUtils2.sendIntent(context, response);

            } else if (action.equals("afd14563-4bce-49d1-aac7-d0f43c55dfbe")) {
                // The default is the current media callback. When a callback exists, the receiver
                // re-attaches to the active session and keeps the callback only if
                // findMediaController(true) finds a controller; otherwise nothing is dismissed.
                NotificationService50.NotificationTask notificationTask4 = notificationServiceLegacy3.mediaCallback;
                if (notificationServiceLegacy3.mediaCallback != null) {
                    SessionWatcher sessionWatcher = notificationServiceLegacy3.sessionWatcher;
                    if (sessionWatcher != null) {
                        sessionWatcher.attachToActiveSession();
                    }
                    if (notificationServiceLegacy3.findMediaController(true) != null) {
                        notificationTask4 = notificationServiceLegacy3.mediaCallback;
                    } else {
                        notificationTask4 = null;
                    }
                }
                if (notificationTask4 != null) {
                    notificationTask4.dismiss();
                }
            } else if (action.equals("0180a134-2d0a-4cad-a257-76e73204f128")) {
                // notificationTask5 stays null when music on the button is disabled, when there is
                // no media callback, or when no controller is found; in those cases the media case
                // below is skipped.
                UserPreferences userPreferences = UserPreferences.getInstance(notificationServiceLegacy3.getApplicationContext());
                NotificationService50.NotificationTask notificationTask5 = null;
                if (!userPreferences.isButtonMusicDisable()) {
                    if (notificationServiceLegacy3.mediaCallback != null) {
                        SessionWatcher sessionWatcher2 = notificationServiceLegacy3.sessionWatcher;
                        if (sessionWatcher2 != null) {
                            sessionWatcher2.attachToActiveSession();
                        }
                        if (notificationServiceLegacy3.findMediaController(true) != null) {
                            notificationTask5 = notificationServiceLegacy3.mediaCallback;
                        }
                    }
                }
                // break buttonAction leaves this block without posting the prepared response. It
                // is used when the press goes to the media callback instead.
                buttonAction:
                if (userPreferences.shouldShowWorkoutCard()) {
                    // Action 10109 records the press time. Every press through this branch clears
                    // notifyButtonShown, which only the notify-button and alarm cases set again.
                    if (intent.getIntExtra("action", -1) == 10109) {
                        notificationServiceLegacy3.lastButtonPressTime = System.currentTimeMillis();
                    }
                    notificationServiceLegacy3.notifyButtonShown = false;
                    // i is set when the check result differs from the reference value
                    if (IntegrityChecker12.getInstance().checkWithContext(notificationServiceLegacy3.getApplicationContext()) != IntegrityChecker12.slotZ(92)) {
                        i = 1;
                    }
                    // The response defaults to state 1, lastState 1, a duration of 60000 and
                    // position 0, with needInitDevice set. The cases below override the text and
                    // sometimes the state.
                    Intent response = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                    response.putExtra("needInitDevice", true);
                    response.putExtra("state", 1);
                    response.putExtra("lastState", 1);
                    response.putExtra("duration", 60000L);
                    response.putExtra("position", 0L);
                    // Cases are tried in this order: privacy mode, voice message, quick reply,
                    // alarm, Alexa, media, then the notify button. All of them except media and
                    // the notify button require i to be nonzero.
                    if (i != 0 && notificationServiceLegacy3.isPrivacyModeActive()) {
                        response.putExtra("title", notificationServiceLegacy3.getString(R.string.app_settings_display_privacy_title));
                        response.putExtra("artist", notificationServiceLegacy3.getString(R.string.app_settings_display_privacy_title));
                        response.putExtra("album", notificationServiceLegacy3.getString(R.string.app_settings_display_privacy_title));
                    } else if (i != 0 && userPreferences.isButtonVoiceMessages2() && notificationServiceLegacy3.voiceMessagePlayer != null && !notificationServiceLegacy3.voiceMessagePlayer.isExpired()) {
                        // A playing message reports state 3 with its real duration and position;
                        // otherwise the reply reports state 1, lastState 2 and zero for both
                        // times.
                        if (notificationServiceLegacy3.voiceMessagePlayer.isPlaying()) {
                            response.putExtra("state", 3);
                            response.putExtra("lastState", 3);
                        } else {
                            response.putExtra("state", 1);
                            response.putExtra("lastState", 2);
                        }
                        response.putExtra("title", notificationServiceLegacy3.voiceMessagePlayer.label);
                        response.putExtra("artist", notificationServiceLegacy3.getString(R.string.button_voice_messages));
                        response.putExtra("album", notificationServiceLegacy3.getString(R.string.button_voice_messages));
                        response.putExtra("duration", !notificationServiceLegacy3.voiceMessagePlayer.isPlaying() ? 0 : (long) notificationServiceLegacy3.voiceMessagePlayer.mediaPlayer.getDuration());
                        response.putExtra("position", !notificationServiceLegacy3.voiceMessagePlayer.isPlaying() ? 0 : (long) notificationServiceLegacy3.voiceMessagePlayer.mediaPlayer.getCurrentPosition());
                    } else if (i != 0 && notificationServiceLegacy3.isQuickReplyPending()) {
                        String string = notificationServiceLegacy3.getString(R.string.button_quick_reply_title);
                        String string2 = context.getString(R.string.button_quick_reply_title);
                        // While a reply is in progress, the artist and album show the quick-reply
                        // text at quickReplyIndex and the state becomes 2. Otherwise both show the
                        // quick-reply title.
                        if (notificationServiceLegacy3.isQuickReplyInProgress(notificationServiceLegacy3.getApplicationContext())) {
                            string2 = userPreferences.getQuickReplyText(notificationServiceLegacy3.quickReplyIndex, notificationServiceLegacy3.pendingReply);
                            response.putExtra("state", 2);
                            response.putExtra("lastState", 2);
                        }
                        // With a pending reply, the title is the quick-reply title, a space and
                        // the pending reply's title, passed through TextCommand.prepareTextSimple.
                        response.putExtra("title", notificationServiceLegacy3.pendingReply != null ? TextCommand.prepareTextSimple(notificationServiceLegacy3.getApplicationContext(), MiscUtils.newBuilderPair(string, " ").append(notificationServiceLegacy3.pendingReply.title).toString(), true) : string);
                        response.putExtra("artist", string2);
                        response.putExtra("album", string2);
                    } else if (i == 0 || !notificationServiceLegacy3.isAlarmRinging()) {
                        String string3 = " ";
                        if (i == 0 || !notificationServiceLegacy3.isAlexaActive()) {
                            // A media session that can be dismissed takes priority over the notify
                            // button. It is flagged for device initialisation and dismissed, and
                            // no response is posted.
                            if (notificationTask5 != null && notificationTask5.canDismiss()) {
                                notificationTask5.needInitDevice = true;
                                notificationTask5.dismiss();
                                break buttonAction;
                            } else if (i != 0) {
                                notificationServiceLegacy3.notifyButtonShown = true;
                                response.putExtra("title", notificationServiceLegacy3.getString(R.string.button_notify_button_title));
                                response.putExtra("artist", notificationServiceLegacy3.getString(R.string.button_notify_button_title));
                                response.putExtra("album", notificationServiceLegacy3.getString(R.string.button_notify_button_title));
                            } else {
                                notificationServiceLegacy3.notifyButtonShown = true;
                                response.putExtra("title", notificationServiceLegacy3.getString(R.string.button_notify_button_title) + string3 + notificationServiceLegacy3.getString(R.string.pro_only));
                                response.putExtra("artist", notificationServiceLegacy3.getString(R.string.button_notify_button_title) + string3 + notificationServiceLegacy3.getString(R.string.pro_only));
                                response.putExtra("album", notificationServiceLegacy3.getString(R.string.button_notify_button_title) + string3 + notificationServiceLegacy3.getString(R.string.pro_only));
                            }
                        } else {
                            // The Alexa case shows the action name at alexaIndex as the title,
                            // with state 2.
                            String alexaActionName = userPreferences.getAlexaActionName(notificationServiceLegacy3.alexaIndex);
                            response.putExtra("state", 2);
                            response.putExtra("lastState", 2);
                            response.putExtra("title", alexaActionName);
                            response.putExtra("artist", notificationServiceLegacy3.getString(R.string.alexa));
                            response.putExtra("album", notificationServiceLegacy3.getString(R.string.alexa));
                        }
                    } else {
                        notificationServiceLegacy3.notifyButtonShown = true;
                        response.putExtra("title", notificationServiceLegacy3.getString(R.string.alarm_clock_app));
                        response.putExtra("artist", notificationServiceLegacy3.getString(R.string.alarm_clock_app));
                        response.putExtra("album", notificationServiceLegacy3.getString(R.string.alarm_clock_app));
                    }
                    // The prepared response is wrapped in an IntentRunnable with mode 1 and posted
                    // on the main looper 800 ms later, instead of being sent at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new IntentRunnable(this, response, 1), 800);
                }
                // This is sent for every button action, including when the block was left through
                // break or skipped because the workout card is not shown.
                AppUtils2.sendAction(context, "8cec7b65-50d6-4b33-bbac-d017d117b807");
            }
        }
    }
}
