package com.mc.miband1;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.mc.miband1.model.Application;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AiReplyState;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackgroundTask2;
import unnamed.BandNotificationBuilder;
import unnamed.NotificationData;
import unnamed.NavigationHandler;
import unnamed.SuppressionState;
import unnamed.NotificationGroup;
import unnamed.NotificationParser;
import unnamed.NotificationProcessor;
import unnamed.NotificationReplyFinder;
import unnamed.NotificationTask2;
import unnamed.PlaybackController;

/**
 * The app's notification listener. Every posted notification is handed, on the service's single
 * worker thread, to NotificationProcessor, which picks the rule that applies (custom, per app,
 * navigation, alarm, generic) and comes back here to send it: sendNotification queues the rule,
 * NotificationTask2 resolves its target rule and handleNotification passes it to the band
 * service.
 */
public class NotificationService50 extends NotificationListenerService {

    /**
     * The running listener, or null while the system has not bound it.
     */
    public static NotificationService50 instance;
    /**
     * The last listener created, kept until it is destroyed.
     */
    public static NotificationService50 runningInstance;

    public ExecutorService executor;
    /**
     * Takes the app's notification commands (its onReceive actions) while the service runs.
     */
    private NotificationControlReceiver controlReceiver;
    public boolean listenerConnected;

    public final HashMap<String, NotificationGroup> notificationGroups = new HashMap<>();
    public final HashMap counters = new HashMap();
    public final LinkedHashSet<String> notificationKeys = new LinkedHashSet<>();
    public final LinkedList pendingKeys = new LinkedList();
    public final SparseArray rulesById = new SparseArray();
    public final SparseArray notificationsById = new SparseArray();
    public final HashMap notificationsByKey = new HashMap();
    public final HashMap<String, String[]> notificationTexts = new HashMap<>();
    public NotificationRule genericCopy;

    public SessionWatcher sessionWatcher;
    public NotificationTask mediaCallback;
    public NotificationTask notificationTask;

    public NotificationData currentNavigationData;
    public NotificationData lastNavigationData;
    public long lastNavigationTime;
    public long navigationStartTime;
    public long navigationMuteTime;
    public long lastMapsPictureStart;
    public boolean mapsPictureRunning;

    /**
     * Listener state: created, connected to the system, and whether notification access was on at
     * the last check.
     */
    public boolean started;
    public boolean running;
    public boolean notificationAccessEnabled;
    public boolean resetRequested;
    public boolean suppressed;
    public boolean sessionsChanged;
    public boolean workoutMode;

    /**
     * The media callback again, under the names the button code looks it up by.
     */
    public NotificationTask pendingTask;
    public long lastMusicTime;
    public boolean musicRequested;
    public boolean delayNextPlay;
    public long musicExitTime;
    public long buttonWaitStart;
    public long lastButtonPressTime;
    public boolean notifyButtonShown;

    /**
     * The notification a quick reply can answer, the reply picked on the band and when it was
     * picked.
     */
    public AiReplyState pendingReply;
    public int quickReplyIndex = -1;
    public long quickReplyTime;
    public NotificationRule privacyNotification;
    public PlaybackController voiceMessagePlayer;
    public int alexaIndex;
    public long alexaTime;

    /**
     * Call state as the telephony reports it, and the answer and reject actions of the ringing
     * call's notification.
     */
    public int callState;
    public PendingIntent answerCallIntent;
    public PendingIntent rejectCallIntent;
    public boolean suppressRejectIntent;

    /**
     * The two actions of the ringing alarm clock notification.
     */
    public PendingIntent snoozeIntent;
    public PendingIntent dismissIntent;
    public String snoozeTitle;
    public String dismissTitle;
    public int alarmSlot;

    public final SparseArray sentNotifications = new SparseArray();
    public final HashSet<String> sentNotificationKeys = new HashSet<>();
    public final HashMap pendingMap = new HashMap();
    public final HashMap lastNotifyTimes = new HashMap();
    public final HashMap packageEntries = new HashMap();
    public int ruleIdCounter = 1;
    public String pendingKey;
    public int pendingDelay;
    public long pendingSince;
    public String pendingTitle;
    public String pendingText;
    public int pendingCount;
    public long lastPostTime;
    public long connectedNotificationTime;
    public long lastNotifyFriendTime;
    public String lastNotifyFriendPackage;

    /** The navigation step last sent to the watch apps. */
    public NotificationData lastNotification;
    /** Offered maps-app notifications before they are forwarded (NotificationProcessor). */
    public final NavigationHandler navigationHandler = new NavigationHandler();
    /** Messenger calls held back from forwarding (NotificationTask). */
    public final SuppressionState suppressionState = new SuppressionState();
    public long startTime;
    public long lastPromptTime;
    public long lastInfoRequestTime;
    public long lastStatusRequest;
    public long proCheckStart;
    public long proCheckLast;
    public long lastStateRequestTime;
    public long firstCheckTime;
    public long lastCheckTime;

    public static NotificationService50 getInstance() {
        return instance;
    }

    /**
     * The key a package's notifications are grouped by.
     */
    public static String getPackageKey(NotificationService50 service, String packageName) {
        return resolvePackageName(service, packageName);
    }

    public static String e(NotificationService50 service, String packageName) {
        return getPackageKey(service, packageName);
    }

    /**
     * Maps a legacy Notification.priority (-2..2) onto the NotificationManager importance scale
     * (1..5), the scale channel importance uses on API 26 and later.
     */
    public static int mapPriority(int priority) {
        switch (priority) {
            case -2:
                return NotificationManager.IMPORTANCE_MIN;
            case -1:
                return NotificationManager.IMPORTANCE_LOW;
            case 1:
                return NotificationManager.IMPORTANCE_HIGH;
            case 2:
                return NotificationManager.IMPORTANCE_MAX;
            default:
                return NotificationManager.IMPORTANCE_DEFAULT;
        }
    }

    /**
     * The package a notification is shown for: the posting package, or the package it was posted
     * on behalf of when it differs.
     */
    public static String resolvePackageName(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (Build.VERSION.SDK_INT >= 29 && sbn.getOpPkg() != null && !sbn.getOpPkg().equals(packageName)
                && !"android".equals(sbn.getOpPkg())) {
            return sbn.getOpPkg();
        }
        return packageName;
    }

    /**
     * The package name as the rules know it; the context is not needed for the mapping.
     */
    public static String resolvePackageName(Context context, String packageName) {
        return packageName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.executor = Executors.newSingleThreadExecutor();
        runningInstance = this;
        this.started = true;
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"5c68617b-7855-4ef4-b1ef-41b23a533652", "d6be7c86-fc92-4301-ac9e-902e1e127e55",
                "afbdc847-58e4-41eb-ae5e-874424c3f166", "adef7e89-3ced-4877-913c-60ca78202524", "65ae6f0b-453c-4046-8653-7a4b17a698e0",
                "4c6e020a-456a-4387-8f9d-cfbe55f716de", "591fe053-07b2-4764-b619-e84a63e68dcc", "b4ec8388-2f3b-44b0-9723-373921df8c63",
                "b1832c7b-8472-40f4-a5bb-a4426daf8965", "f9c70a10-49e7-4a76-a491-599fb32a5acd", "afd14563-4bce-49d1-aac7-d0f43c55dfbe",
                "0180a134-2d0a-4cad-a257-76e73204f128"}) {
            filter.addAction(action);
        }
        this.controlReceiver = new NotificationControlReceiver(this);
        ContextCompat.registerReceiver(this, this.controlReceiver, filter, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        if (runningInstance == this) {
            runningInstance = null;
        }
        this.started = false;
        this.executor.shutdown();
        if (this.controlReceiver != null) {
            unregisterReceiver(this.controlReceiver);
            this.controlReceiver = null;
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        this.listenerConnected = true;
        this.running = true;
        // One media callback follows the active session; the session watcher moves it when the
        // sessions change.
        if (this.mediaCallback == null) {
            this.mediaCallback = new NotificationTask();
            this.notificationTask = this.mediaCallback;
            this.pendingTask = this.mediaCallback;
        }
        if (this.sessionWatcher == null) {
            this.sessionWatcher = new SessionWatcher(this);
            try {
                MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
                if (mediaSessionManager != null) {
                    mediaSessionManager.addOnActiveSessionsChangedListener(this.sessionWatcher, new ComponentName(this, NotificationService50.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.sessionWatcher.attachToActiveSession();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        this.listenerConnected = false;
        this.running = false;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        instance = this;
        try {
            this.executor.submit(new NotificationProcessor(this, sbn, resolvePackageName(sbn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        this.notificationKeys.remove(sbn.getKey());
        this.notificationTexts.remove(sbn.getKey());
    }

    /**
     * Brings the notifications held for the band in line with the phone's active ones (of the
     * package, or all with null): those no longer active are dropped, as onNotificationRemoved does.
     */
    public final void syncNotifications(String packageName) {
        HashSet<String> active = new HashSet<>();
        for (StatusBarNotification sbn : getActiveNotificationsSafe()) {
            active.add(sbn.getKey());
        }
        Iterator<String> keys = this.notificationKeys.iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!active.contains(key) && (packageName == null || key.contains(packageName))) {
                keys.remove();
                this.notificationTexts.remove(key);
            }
        }
    }

    /**
     * The active notifications, or an empty array when the listener is not connected.
     */
    public final StatusBarNotification[] getActiveNotificationsSafe() {
        try {
            StatusBarNotification[] notifications = getActiveNotifications();
            if (notifications != null) {
                return notifications;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new StatusBarNotification[0];
    }

    /**
     * The importance of the notification's channel (1..5) from the listener's ranking; before API
     * 26, or when the ranking does not know the key, the mapped legacy priority.
     */
    public final int getImportance(StatusBarNotification sbn) {
        int priority = mapPriority(sbn.getNotification().priority);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Ranking ranking = new Ranking();
                if (getCurrentRanking().getRanking(sbn.getKey(), ranking)) {
                    return ranking.getImportance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return priority;
    }

    public final int resolveChannelPriority(StatusBarNotification sbn) {
        return getImportance(sbn);
    }

    public final int getChannelImportance(StatusBarNotification sbn) {
        return getImportance(sbn);
    }

    /**
     * Sends the notification under the given rule when the rule matches it. Returns whether it
     * was sent.
     */
    public final boolean notifyApp(NotificationRule rule, StatusBarNotification sbn, String title, String text, String subText,
            String tag, String channelId, int priority, boolean turnOnBT) {
        if (rule == null || rule.isDisabled()) {
            return false;
        }
        NotificationRule matched = BandNotificationBuilder.NotificationResolver.applyMatchingRule(this, rule, sbn, title, text, subText, tag);
        if (matched == null) {
            return false;
        }
        sendNotification(matched);
        return true;
    }

    public final void notifyCustom(NotificationRule rule, boolean turnOnBT) {
        sendNotification(rule);
    }

    /**
     * Queues the rule on the worker thread, where its target rule is resolved and sent.
     */
    public final void sendNotification(NotificationRule rule) {
        if (rule == null) {
            return;
        }
        this.executor.submit(new NotificationTask2(this, rule, 1));
    }

    /**
     * Hands the rule to the band service.
     */
    public final void handleNotification(NotificationRule rule) {
        Intent intent = AppUtils2.createIntent("5533acf8-a035-45c2-bd70-ed7546552523");
        intent.putExtra("5793f3ea-7842-4ed2-bd90-b6a0f3cbc590", (Serializable) rule);
        AppUtils2.sendIntent(getApplicationContext(), intent);
    }

    public final void storeNotificationText(StatusBarNotification sbn, String title, String text) {
        this.notificationTexts.put(sbn.getKey(), new String[]{title, text});
    }

    public final void setLastNavigation(NotificationData data) {
        this.lastNavigationData = data;
        this.lastNavigationTime = System.currentTimeMillis();
    }

    public final void markNotificationSent(NotificationData data) {
        this.lastNotification = data;
    }

    /**
     * Hands the navigation step to the band service, which draws it as a picture for the band.
     */
    public final void sendNavigationPicture(NotificationData data) {
        Intent intent = AppUtils2.createIntent("7c0b7c66-a145-4610-b988-bc2a1c1879bf");
        intent.putExtra("data", data);
        AppUtils2.sendIntent(getApplicationContext(), intent);
    }

    public final void updateNotificationTexts(StatusBarNotification sbn, String title, String text) {
        storeNotificationText(sbn, title, text);
    }

    /**
     * Sends the rule again, as the band shows it now (the privacy notification once its privacy is
     * lifted).
     */
    public final void postNotification(NotificationRule rule) {
        sendNotification(rule);
    }

    /**
     * Gives the rule an id of its own and keeps it under that id.
     */
    public final void register(NotificationRule rule) {
        this.ruleIdCounter++;
        rule.setNotifUniqueId(this.ruleIdCounter);
        this.rulesById.put(this.ruleIdCounter, rule);
    }

    /**
     * The id the phone notification for the app is posted under: ids up to 1000 all share 10001.
     */
    public final int generateNotificationId(Context context, Application application) {
        int notificationId = application.getNotificationId();
        return notificationId <= 1000 ? 10001 : notificationId;
    }

    // =========================================
    // == Active notifications                 ==
    // =========================================

    public final StatusBarNotification[] getNotifications() {
        return getActiveNotificationsSafe();
    }

    /**
     * The active notifications of one package.
     */
    public final ArrayList<StatusBarNotification> getNotifications(String packageName) {
        ArrayList<StatusBarNotification> list = new ArrayList<>();
        for (StatusBarNotification sbn : getActiveNotificationsSafe()) {
            if (sbn != null && sbn.getPackageName().equals(packageName)) {
                list.add(sbn);
            }
        }
        return list;
    }

    public final ArrayList<StatusBarNotification> getActiveNotifications(String packageName) {
        return getNotifications(packageName);
    }

    /**
     * The active notifications whose package key is the given one.
     */
    public final ArrayList<StatusBarNotification> getNotificationsForKey(String packageKey) {
        ArrayList<StatusBarNotification> list = new ArrayList<>();
        for (StatusBarNotification sbn : getActiveNotificationsSafe()) {
            if (sbn != null && packageKey != null && packageKey.equals(getPackageKey(this, sbn.getPackageName()))) {
                list.add(sbn);
            }
        }
        return list;
    }

    public final ArrayList<StatusBarNotification> l(String packageKey) {
        return getNotificationsForKey(packageKey);
    }

    /**
     * The active notification with this key or, failing that, the latest one of this package.
     */
    public final StatusBarNotification findNotification(String keyOrPackage) {
        StatusBarNotification latest = null;
        for (StatusBarNotification sbn : getActiveNotificationsSafe()) {
            if (sbn == null) {
                continue;
            }
            if (sbn.getKey().equals(keyOrPackage)) {
                return sbn;
            }
            if (sbn.getPackageName().equals(keyOrPackage) && (latest == null || sbn.getPostTime() > latest.getPostTime())) {
                latest = sbn;
            }
        }
        return latest;
    }

    public final StatusBarNotification getStatusBarNotification(String packageName) {
        return findNotification(packageName);
    }

    public final Notification getNotification(String key) {
        StatusBarNotification sbn = findNotification(key);
        return sbn != null ? sbn.getNotification() : null;
    }

    public final Notification getNotificationByKey(String key) {
        return getNotification(key);
    }

    public final void dismissNotification(String key) {
        cancelNotification(key);
    }

    /**
     * The band was told to drop the notification it knows under this id (the id register gave its
     * rule): the phone notification behind that rule goes too, when it has one.
     */
    public final void cancelNotification(int notifUniqueId) {
        NotificationRule rule = (NotificationRule) this.rulesById.get(notifUniqueId);
        StatusBarNotification sbn = rule != null ? rule.getStatusBarNotification() : null;
        if (sbn != null) {
            cancelNotification(sbn.getKey());
        }
    }

    /**
     * The call is over: its answer and reject actions are dropped, and its notification too when
     * a key is given.
     */
    public final void cancelCallNotification(String key) {
        this.answerCallIntent = null;
        this.rejectCallIntent = null;
        if (key != null) {
            cancelNotification(key);
        }
    }

    /**
     * Two actions at least: the buttons fire the second one.
     */
    public final boolean hasActions(StatusBarNotification sbn) {
        Notification.Action[] actions = sbn.getNotification().actions;
        return actions != null && actions.length >= 2;
    }

    public final boolean isAlarmClockNotification(StatusBarNotification sbn) {
        return AppStrings.stringTwelve.equals(sbn.getPackageName()) && hasActions(sbn);
    }

    /**
     * Whether an ongoing notification of a package the test accepts is showing.
     */
    public final boolean hasOngoingNotification(String packageName, boolean osm) {
        for (StatusBarNotification sbn : getActiveNotificationsSafe()) {
            if (sbn != null && sbn.isOngoing() && (osm ? NotificationParser.isKnownPackage(sbn.getPackageName()) : sbn.getPackageName().equals(packageName))) {
                return true;
            }
        }
        return false;
    }

    // =========================================
    // == Navigation apps                      ==
    // =========================================

    public final boolean isGmapsActive() {
        return hasOngoingNotification(AppStrings.stringEleven, false);
    }

    public final boolean isOsmActive() {
        return hasOngoingNotification(null, true);
    }

    public final boolean isKomootActive() {
        return hasOngoingNotification(AppStrings.stringFifteen, false);
    }

    public final boolean isGmapsNotificationActive() {
        return isGmapsActive();
    }

    public final boolean isOsmNotificationActive() {
        return isOsmActive();
    }

    public final boolean isKomootNotificationActive() {
        return isKomootActive();
    }

    public final boolean isPrimaryActive() {
        return isGmapsActive();
    }

    public final boolean isSecondaryActive() {
        return isOsmActive();
    }

    public final boolean isTertiaryActive() {
        return isKomootActive();
    }

    // =========================================
    // == Phone state                          ==
    // =========================================

    public final boolean isAndroidAutoRunning() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    /**
     * Digital Wellbeing shows an ongoing notification while its bedtime or focus mode runs.
     */
    public final boolean isDigitalWellbeingRunning() {
        return hasOngoingNotification("com.google.android.apps.wellbeing", false);
    }

    public final boolean isCallActive() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && (audioManager.getMode() == AudioManager.MODE_IN_CALL || audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION);
    }

    public final boolean isListening() {
        return this.listenerConnected;
    }

    public final boolean isWaitingForButton() {
        return this.buttonWaitStart > 0L;
    }

    public final void applyMode(boolean workoutMode) {
        this.workoutMode = workoutMode;
    }

    /**
     * Unbinds the listener; reconnect asks the system to bind it again.
     */
    public final void disconnect() {
        if (Build.VERSION.SDK_INT >= 24) {
            requestUnbind();
        }
    }

    public final void reconnect() {
        if (Build.VERSION.SDK_INT >= 24) {
            requestRebind(new ComponentName(getApplicationContext(), NotificationService50.class));
        }
    }

    // =========================================
    // == Media sessions                       ==
    // =========================================

    public final MediaController[] getActiveSessions() {
        try {
            MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            if (mediaSessionManager != null) {
                List<MediaController> sessions = mediaSessionManager.getActiveSessions(new ComponentName(this, NotificationService50.class));
                return sessions.toArray(new MediaController[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MediaController[0];
    }

    public final boolean isMediaSessionAccessible() {
        try {
            MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            if (mediaSessionManager != null) {
                mediaSessionManager.getActiveSessions(new ComponentName(this, NotificationService50.class));
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The app's own player session is not a music player.
     */
    public final boolean isIgnoredApp(String packageName) {
        return getPackageName().equals(packageName);
    }

    /**
     * The music player to control: the playing one when asked to prefer it, else the first active
     * session. The app's own session and the telecom one are skipped.
     */
    public final MediaController getMediaController(boolean preferPlaying) {
        MediaController first = null;
        for (MediaController mediaController : getActiveSessions()) {
            if (isIgnoredApp(mediaController.getPackageName()) || "com.android.server.telecom".equals(mediaController.getPackageName())) {
                continue;
            }
            if (first == null) {
                first = mediaController;
            }
            PlaybackState state = mediaController.getPlaybackState();
            if (preferPlaying && state != null && state.getState() == PlaybackState.STATE_PLAYING) {
                return mediaController;
            }
        }
        return first;
    }

    public final MediaController getActiveMediaController(boolean preferPlaying) {
        return getMediaController(preferPlaying);
    }

    public final MediaController findMediaController(boolean preferPlaying) {
        return getMediaController(preferPlaying);
    }

    public final MediaController findSession(boolean preferPlaying) {
        return getMediaController(preferPlaying);
    }

    public final int getPlaybackStateOf(MediaController mediaController) {
        PlaybackState state = mediaController != null ? mediaController.getPlaybackState() : null;
        return state != null ? state.getState() : PlaybackState.STATE_NONE;
    }

    public final boolean isMediaActive() {
        return getPlaybackStateOf(getMediaController(true)) == PlaybackState.STATE_PLAYING;
    }

    public final boolean isMusicActive() {
        return isMediaActive();
    }

    public final boolean isPaused() {
        return getPlaybackStateOf(getMediaController(true)) == PlaybackState.STATE_PAUSED;
    }

    public final boolean isMediaControlDisabled() {
        return !isMediaSessionAccessible();
    }

    /**
     * Pauses the music player that is playing.
     */
    public final void stopMediaSession() {
        MediaController mediaController = getMediaController(true);
        if (getPlaybackStateOf(mediaController) == PlaybackState.STATE_PLAYING) {
            mediaController.getTransportControls().pause();
        }
    }

    /**
     * Moves the media callback to the current session. Returns whether there is one.
     */
    public final boolean refreshMediaSessions() {
        this.sessionsChanged = false;
        if (this.sessionWatcher == null || getMediaController(true) == null) {
            return false;
        }
        this.sessionWatcher.attachToActiveSession();
        return true;
    }

    /**
     * After a companion association the media sessions may have become readable: the media
     * callback is moved to the current session again.
     */
    public final void refreshState() {
        refreshMediaSessions();
    }

    /**
     * The band answered the notification with this key: the value is sent through the
     * notification's reply action.
     */
    public final void handleKeyData(String value, String key) {
        if (value == null || key == null) {
            return;
        }
        StatusBarNotification sbn = findNotification(key);
        if (sbn == null) {
            return;
        }
        AiReplyState replyState = NotificationReplyFinder.findReplyAction(this, sbn, sbn.getKey(), value);
        if (replyState != null) {
            replyState.sendReply(getApplicationContext(), value);
        }
    }

    /**
     * The media callback can hand the button to the music player.
     */
    public final boolean hasPendingTask() {
        return this.pendingTask != null && this.pendingTask.canDismiss() && getMediaController(true) != null;
    }

    // =========================================
    // == Quick reply, Alexa, alarm, privacy   ==
    // =========================================

    /**
     * A notification that can be answered is waiting and has not expired.
     */
    public final boolean isQuickReplyPending() {
        return this.pendingReply != null && !this.pendingReply.isExpired(this);
    }

    public final boolean hasPendingReply() {
        return isQuickReplyPending();
    }

    /**
     * The band is going through the replies: one was picked within the last minute.
     */
    public final boolean isQuickReplyActive(Context context) {
        return isQuickReplyPending() && this.quickReplyIndex >= 0 && System.currentTimeMillis() - this.quickReplyTime < 60000L;
    }

    public final boolean isQuickReplyActive() {
        return isQuickReplyActive(getApplicationContext());
    }

    public final boolean isQuickReplyInProgress(Context context) {
        return isQuickReplyActive(context);
    }

    /**
     * Starts going through the replies at the first one, and shows it on the band.
     */
    public final void sendQuickReply(UserPreferences userPreferences) {
        this.quickReplyIndex = 0;
        this.quickReplyTime = System.currentTimeMillis();
        AppUtils2.sendAction(getApplicationContext(), "0180a134-2d0a-4cad-a257-76e73204f128");
    }

    public final boolean isAlexaActive() {
        return !UserPreferences.getInstance(getApplicationContext()).getAlexaActions().isEmpty();
    }

    /**
     * The alarm clock's notification is ringing with its snooze and dismiss actions.
     */
    public final boolean isSnoozeActive() {
        return this.snoozeIntent != null && this.dismissIntent != null;
    }

    public final boolean isAlarmRinging() {
        return isSnoozeActive();
    }

    public final boolean isAlarmActive() {
        return isSnoozeActive();
    }

    public final boolean hasPrivacyNotification() {
        return this.privacyNotification != null;
    }

    public final boolean isPrivacyModeActive() {
        return hasPrivacyNotification();
    }

    /**
     * A "#notify_" tag in the text fetches the friend's notification it stands for. Returns
     * whether the text had one.
     */
    public final boolean handleNotifyFriend(String packageName, String text) {
        if (text == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("#notify_(\\S{3,6}+)").matcher(text);
        if (!matcher.find()) {
            return false;
        }
        new Thread(new BackgroundTask2(18, this, matcher.group())).start();
        return true;
    }

    /**
     * The media callback registered on the active session's controller; it keeps the last
     * metadata sent so a partial update does not blank the band's display.
     */
    public final class NotificationTask extends MediaController.Callback {
        public final NotificationService50 service = NotificationService50.this;
        public String lastTitle;
        public String lastArtist;
        public String lastAlbum;
        public boolean needInitDevice;
        public int lastState;
        public Bitmap lastArtBitmap;
        public Bitmap lastFallbackBitmap;

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            if (state != null) {
                send(state.getState());
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            if (metadata == null) {
                return;
            }
            String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            if (title != null) {
                this.lastTitle = title;
            }
            String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
            if (artist != null) {
                this.lastArtist = artist;
            }
            String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
            if (album != null) {
                this.lastAlbum = album;
            }
            refresh();
        }

        /**
         * The music player may take the band's music screen: music control is on.
         */
        public final boolean canDismiss() {
            return !UserPreferences.getInstance(service.getApplicationContext()).isButtonMusicDisable();
        }

        /**
         * Reads the session's playback state and metadata and sends them to the band.
         */
        public final void send(int state) {
            service.executor.submit(new MediaMetadataReader(this, state, UserPreferences.getInstance(service.getApplicationContext())));
        }

        /**
         * Sends the player's current state, so the band shows the music player again.
         */
        public final void refresh() {
            send(Integer.MIN_VALUE);
        }

        public final void dismiss() {
            refresh();
        }

        public final void execute() {
            refresh();
        }
    }
}
