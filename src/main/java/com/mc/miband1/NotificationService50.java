package com.mc.miband1;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.SparseArray;

import com.mc.miband1.model.NotificationRule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppUtils2;
import unnamed.BandNotificationBuilder;
import unnamed.NotificationData;
import unnamed.NotificationGroup;
import unnamed.NotificationProcessor;
import unnamed.NotificationTask2;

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

    public static NotificationService50 getInstance() {
        return instance;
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
        this.executor.shutdown();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        this.listenerConnected = true;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        this.listenerConnected = false;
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
        public PlaybackState lastState;

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            this.lastState = state;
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
        }
    }
}
