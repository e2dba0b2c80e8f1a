/*
 * Drives the voice-assistant side of the app. It opens a directive client connection, sends either
 * a recorded audio file or a live piped stream through it, turns a text message into a rule-based
 * notification, and wipes the stored login state. A single shared instance holds the session
 * handler, the pending connect task and the audio pipe, and the active client lives in
 * BaseService.dataManager. sendAudio sends at once when a client is connected. Otherwise it first
 * connects, through startSession in background mode or through a ContextRunnableTask in the
 * foreground, and passes along a callback built from the file and the play flag. Static counters
 * number every send across both the file path and the stream path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.util.Supplier;

import com.amazon.identity.auth.device.RequestManager;
import com.amazon.identity.auth.device.ResponseManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.authorization.CodeChallengeWorkflow;
import com.amazon.identity.auth.device.authorization.InternalAuthManager;
import com.amazon.identity.auth.device.datastore.AESEncryptor;
import com.amazon.identity.auth.device.datastore.AppInfoDataSource;
import com.amazon.identity.auth.device.datastore.AuthorizationTokenDataSource;
import com.amazon.identity.auth.device.datastore.CodePairDataSource;
import com.amazon.identity.auth.device.datastore.DatabaseHelper;
import com.amazon.identity.auth.device.datastore.ProfileDataSource;
import com.amazon.identity.auth.device.datastore.RequestedScopeDataSource;
import com.amazon.identity.auth.device.interactive.InteractiveRequestMap;
import com.amazon.identity.auth.device.utils.MAPUtils;
import com.amazon.identity.auth.map.device.utils.MAPLog;
import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Controls Alexa audio recording,
 * streaming, and service connection
 */
public final class AlexaAudioManager {

    /**
     * Shared instance, and sendAudio reaches startSession through it, so the session, client and
     * pipe fields below act as app-wide state.
     */
    public static final AlexaAudioManager INSTANCE = new AlexaAudioManager();
    /**
     * Supplies the preference key that hasStoredKey, isProviderKeyPresent and clearAuthState all
     * use, so the three look up the same entry.
     */
    public static Supplier keySupplier = new FrameworkSuppliers();
    /**
     * sendFile and streamAudio both post-increment these counters, so ids keep rising across the
     * two send paths. Starting from 0, a file send followed by a stream send gets 0 and then 1
     * from each counter.
     */
    public static int sendSequence, fileSequence;

    /**
     * Handed to every AlexaDirectiveClient that startSession creates.
     */
    public final HttpClient helperLock = new HttpClient();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * startSession creates this once and keeps it across reconnects, replacing only its callback,
     * so autoPlay and initiator carry over from one client to the next.
     */
    public AlexaDirectiveHandler sessionState;
    /**
     * Built with 2, and stopSession runs it when it ends a connected foreground session.
     */
    public final TaskQueue2 taskQueue = new TaskQueue2(2);
    /**
     * Write end of the audio pipe. It is null until streamAudio opens one and null again after
     * closeStream.
     */
    public DataOutputStream pipeStream;
    public int state = 0;

    /**
     * Its pending callbacks and messages are cleared before each sendAudio and when stopSession
     * ends a connected foreground session.
     */
    public Handler mainHandler;

    /**
     * Non-null while a foreground connect task is outstanding, and sendAudio ignores new audio
     * while it is set. stopSession resets it, and so does a failed start.
     */
    public ContextRunnableTask asyncTask;
    /**
     * Holds the 10-second ActionRunnable6 that sendAudio posts for a foreground connect.
     */
    public Handler timeoutHandler;

    /**
     * True only when a client exists, is connected, and is neither waiting to restart nor stopped.
     * A client that startSession has just replaced has connected set to false, so it never counts.
     */
    public static boolean isServiceBusy() {
        AlexaDirectiveClient client = BaseService.dataManager;
        return client != null && client.connected && !client.pendingRestart && !client.stopped;
    }

    /**
     * A null context, or a missing or empty value under the supplier's key in the "mibandservice"
     * preferences, gives false. startSession needs this to be true before it connects.
     */
    public static boolean hasStoredKey(Context context) {
        String key = (String) keySupplier.get();
        SharedPreferences prefs = context != null ? context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE) : null;
        return !TextUtils.isEmpty(prefs != null ? prefs.getString(key, "") : "");
    }

    /**
     * Asks the content provider for the value under the same key. A null reply bundle and an empty
     * or missing "data" string both give false.
     */
    public static boolean isProviderKeyPresent(Context context) {
        Bundle request = new Bundle();
        request.putString("key", (String) keySupplier.get());
        BaseBundle response = ContentProviderDB.callProviderDirect(context, "a712891d-7314-417e-9c75-3df549d57bf1", request);
        if (response == null) {
            return false;
        }
        String data = response.getString("data");
        return !android.text.TextUtils.isEmpty(data);
    }

    /**
     * Picks the rule used to show message and launches it as the "app" extra of an intent. Nothing
     * happens when speech forwarding is disabled or when the feature mode is not the one from
     * modeCode(48).
     */
    public static void processNotification(Context context, String message) {
        ArrayList userRules;
        UserPreferences prefs = UserPreferences.getInstance(context);
        if (prefs.isAlexaForwardSpeechDisable() ||
                FeatureFlags.getInstance().getMode(context) != FeatureFlags.modeCode(48)) {
            return;
        }

        // Fallback when no custom rule passes. The object returned here is modified in place below
        // whenever it ends up selected.
        NotificationRule defaultRule = prefs.getAlexaAppNotification();

        // Once this is set, every remaining rule is skipped, so a later rule can never override
        // the first match.
        boolean processed = false;

        // The first custom rule whose keywords all occur in the message and whose filters pass replaces the default
        userRules = (ArrayList) prefs.getAlexaAppNotificationsCustom(context);
        Iterator iterator = userRules.iterator();
        NotificationRule selected = defaultRule;
        while (iterator.hasNext()) {
            NotificationRule rule = (NotificationRule) iterator.next();
            // A rule with no keyword filter is never chosen, even if all its other filters would
            // pass.
            if (processed || rule == null || TextUtils.isEmpty(rule.getKeywordFilter())) {
                continue;
            }

            String lowerCase = message.toLowerCase();
            // Pattern.quote makes the separator literal, since "|" means alternation in a regex. A
            // filter of "Timer;;;||;;;Done" becomes ["timer", "done"], and "Your timer is done"
            // matches because both words occur, in any order.
            String[] keywords = rule.getKeywordFilter().toLowerCase().split(Pattern.quote(";;;||;;;"));
            boolean matches = true;
            // Every keyword must occur as a substring of the lowercased message, and a single miss
            // fails the rule.
            for (String keyword : keywords) {
                if (!lowerCase.contains(keyword)) {
                    matches = false;
                }
            }
            if (!matches) {
                continue;
            }

            // Preferences are fetched again, and if that gives null the rule is skipped instead of
            // being used.
            prefs = UserPreferences.getInstance(context);
            if (prefs == null) {
                continue;
            }

            if (rule.isDisabled()) {
                continue;
            }

            // Each filter from here on skips the rule and logs its reason at most once per 20
            // seconds, using the BaseService.lastNotifyTime clock that all reasons share. If the
            // last log was 15 s ago nothing is written; at 25 s the reason is logged and the clock
            // is reset.
            if (!rule.isInTimeWindow()) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Time filter");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }
            if (!rule.isDayAllowed()) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Days filter");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }

            // The three ringer checks test normal, vibrate and silent in turn, so a rule is
            // dropped only by the flag that matches the current ringer mode.
            if (rule.isIgnoreRingMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_NORMAL) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Ring mode");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }
            if (rule.isIgnoreVibrateMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_VIBRATE) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Vibrate mode");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }
            if (rule.isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_SILENT) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Silence mode");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }

            // A zen mode of 0 turns this check off. Otherwise the rule is skipped when the current
            // interruption filter is at or above the rule's level.
            if (rule.isZenModeEnabled() && rule.getZenMode() != 0 && AppUtils2.getInterruptionFilter(context) >= rule.getZenMode()) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - DND mode");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }

            // Static listener instance. When it is null, the two running-state checks below let
            // the rule through.
            NotificationService50 ns = NotificationService50.instance;

            // The two running-state checks apply only when the listener list contains
            // "notifyservice", and a rule with isIgnoreGlobalMode set bypasses both of them.
            if (AppUtils2.getNotificationListeners(context).toLowerCase().contains("notifyservice")) {
                if (!rule.isIgnoreGlobalMode() && prefs.isIgnoreNotificationsAndroidAuto() && ns != null && ns.isAndroidAutoRunning()) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Android Auto running");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                    }
                    continue;
                }

                if (!rule.isIgnoreGlobalMode() && prefs.isIgnoreNotificationsDigitalWellbeing() && ns != null && ns.isDigitalWellbeingRunning()) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Digital Wellbeing running");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                    }
                    continue;
                }
            }

            // Without the rule's force flag, the global settings decide, and both the screen-on
            // and screen-unlocked ignores must be set. With the force flag, the rule's own
            // unlocked setting decides.
            if ((!rule.isIgnoreNotificationsScreenForce() && prefs.isIgnoreNotificationsScreenOn() && prefs.isIgnoreNotificationsScreenUnlocked() &&
                    AppUtils2.isScreenUnlocked(context)) || (rule.isIgnoreNotificationsScreenForce() && rule.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context))) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Screen is unlocked");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }
            // Skipping on screen-on applies only when ignoring on unlock is off and turning the
            // screen on for notifications is off. The forced branch also needs the rule's own
            // screen-on flag.
            if ((!rule.isIgnoreNotificationsScreenForce() && prefs.isIgnoreNotificationsScreenOn() && !prefs.isIgnoreNotificationsScreenUnlocked() &&
                    !prefs.isTurnScreenOnNotification() && AppUtils2.isScreenOn(context)) || (rule.isIgnoreNotificationsScreenForce() && !prefs.isTurnScreenOnNotification() && !prefs.isIgnoreNotificationsScreenUnlocked() &&
                    rule.isIgnoreNotificationsScreenOn() && AppUtils2.isScreenOn(context))) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Screen is on");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                continue;
            }
            // First custom rule that survives every filter.
            selected = rule;
            processed = true;
        }

        // The chosen rule, default or custom, receives the app name and the message text before it
        // is sent.
        selected.setAppName(context.getString(R.string.alexa));
        selected.setNotificationTextLast(message);

        Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        intent.putExtra("app", (Parcelable) selected);
        AppUtils2.startActivitySafely(context, intent);
    }

    /**
     * Erases the login state. The key's value is set to empty through the content provider and the
     * capabilities code is reset to 0. Then the auth library's cached static instances, the token
     * table, the data-store database and the library's shared preferences are removed.
     */
    public static void clearAuthState(Context context) {
        Bundle args = new Bundle();
        args.putString("key", (String) keySupplier.get());
        args.putString("value", "");
        ContentProviderDB.callProviderDirect(context, "ce7077cc-b802-49cb-b2e3-44206d5c8bfb", args);

        SharedPreferences prefs = context.getSharedPreferences(AppStrings.emptyStringC(), Context.MODE_PRIVATE);
        prefs.edit().putInt(AlexaDirectiveClient.capabilitiesCodeKey, 0).apply();

        // Nulls the static caches held by the auth library's managers and request maps, so no
        // cached instance outlives the reset.
        InternalAuthManager.c(context).getClass();
        InternalAuthManager.e = null;
        InteractiveRequestMap.a().a.clear();
        RequestManager.b().a.clear();
        ResponseManager.a().a.clear();
        CodePairDataSource.b = null;
        MAPUtils.a = null;
        CodeChallengeWorkflow.a().getClass();
        CodeChallengeWorkflow.d = null;

        // A failure here is ignored, so the database and preference cleanup below still runs.
        try {
            AESEncryptor.c(context);
            AESEncryptor.b = null;
        } catch (Exception ignored) {
        }

        AppInfoDataSource.b = null;
        AuthorizationTokenDataSource.b = null;
        CodePairDataSource.b = null;
        ProfileDataSource.b = null;
        MAPUtils.a = null;
        RequestedScopeDataSource.c = null;
        MAPUtils.a = null;

        // Token rows are deleted before the whole database is removed. Each step has its own
        // catch, so a failure in one does not skip the next.
        try {
            DatabaseHelper helper = new DatabaseHelper(context);
            helper.getWritableDatabase().execSQL("DELETE FROM AuthorizationToken");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (MAPLog.a) {
            }
            // An SQLiteException from deleting the database file is caught, and the method carries
            // on.
            context.deleteDatabase("MAPDataStore.db");
        } catch (SQLiteException ex) {
            ex.getMessage();
            if (MAPLog.a) {
            }
        }

        MAPUtils.a = null;

        // deleteSharedPreferences, from API 24, removes the file. On older releases the file's
        // contents can only be cleared.
        if (Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences("com.amazon.lwa.LWASharedPreferences");
        } else {
            context.getSharedPreferences("com.amazon.lwa.LWASharedPreferences", Context.MODE_PRIVATE).edit().clear().apply();
        }

        AppInfoDataSource.b = null;
        AuthorizationTokenDataSource.b = null;
        CodePairDataSource.b = null;
        ProfileDataSource.b = null;
        MAPUtils.a = null;
        RequestedScopeDataSource.c = null;
        MAPUtils.a = null;
    }

    /**
     * Installs a fresh client. It does nothing when one is already connected, the context is null
     * or no key is stored, and in those cases callback is never stored. Being synchronized keeps
     * it from interleaving with sendAudio and closeStream on the same instance.
     */
    public synchronized void startSession(Context context, Runnable callback) {
        if (isServiceBusy()) {
            return;
        }

        if (context == null) {
            return;
        }
        if (!hasStoredKey(context)) {
            return;
        }

        if (sessionState == null) {
            sessionState = new AlexaDirectiveHandler();
        }
        sessionState.callback = callback;

        // The outgoing client loses its context, is marked as restarting and disconnected, and has
        // its retries reset, so isServiceBusy is false for it before the replacement is installed.
        if (BaseService.dataManager != null) {
            BaseService.dataManager.context = null;
            BaseService.dataManager.pendingRestart = true;
            BaseService.dataManager.connected = false;
            BaseService.dataManager.retryCount = 0;
        }
        // The new client shares helperLock and sessionState with this manager, and the
        // TaskDispatcher built from 0, this and context gives it a reference back here.
        BaseService.dataManager = new AlexaDirectiveClient(
                context,
                helperLock,
                new TaskDispatcher(0, this, context),
                sessionState
        );
    }

    /**
     * Turns background mode off and saves it, calls the content provider, and passes an
     * ActionTarget built with skipAccountRemoval to AuthorizationManager.d. It then posts a
     * TaskRunnable carrying afterLogout and removeAccount to run 400 ms later. Any Throwable is
     * printed and stops the remaining steps.
     */
    public void prepareLogout(Context context, boolean skipAccountRemoval, boolean removeAccount, Runnable afterLogout) {
        if (context == null) {
            return;
        }
        try {
            UserPreferences prefs = UserPreferences.getInstance(context);
            prefs.setAlexaBackground(false);
            prefs.savePreferences(context);
            ContentProviderDB.callProviderDirect(context, "84360d0a-bf65-41aa-be18-7b5d99cf9913", null);

            ActionTarget callback = new ActionTarget(context, skipAccountRemoval);
            AuthorizationManager.d(context, callback);

            // A main-looper handler makes the follow-up run on the main thread, whichever thread
            // calls this.
            Handler handler = new Handler(context.getMainLooper());
            TaskRunnable task = new TaskRunnable(this, context, afterLogout, removeAccount);
            handler.postDelayed(task, 400);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closing the write end lets the PipedInputStream reader from streamAudio reach end of stream.
     * The field is cleared even when close throws, so a second call does nothing.
     */
    public synchronized void closeStream(Context context) {
        if (pipeStream != null) {
            AppUtils2.logStreamClosed(context, "348f4da6-4e44-4893-9268-fe1da6e97f67");
            try {
                pipeStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pipeStream = null;
        }
    }

    public synchronized void sendAudio(Context context, final File audioFile, final boolean playResponse) {
        // The send is logged before the busy check, so ignored attempts are recorded too.
        AnalyticsLogger.logItem(context, new String(Base64.decode("YWxleGFfYnRuX3NlbmRBdWRpbw==", 0)), null);
        // A connect started earlier is still pending, so this audio is dropped rather than queued.
        if (asyncTask != null) {
            return;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        // A connected client sends straight away. Otherwise the connect path gets a TaskRunnable13
        // holding the file and the play flag.
        if (!isServiceBusy()) {
            TaskRunnable13 connectCallback = new TaskRunnable13(this, audioFile, playResponse, context, 0);
            // Background mode goes through startSession. Foreground mode runs a one-off
            // ContextRunnableTask and posts ActionRunnable6 to fire after 10 seconds.
            if (UserPreferences.getInstance(context).isAlexaBackground()) {
                INSTANCE.startSession(context, connectCallback);
            } else {
                asyncTask = new ContextRunnableTask(context, connectCallback);
                timeoutHandler = new Handler(context.getMainLooper());
                timeoutHandler.postDelayed(new ActionRunnable6(this, 8), 10000);
                // If execute throws, both the task field and the pending timeout are cleared, so
                // the next sendAudio can try again.
                try {
                    asyncTask.execute(new Void[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    asyncTask = null;
                    timeoutHandler.removeCallbacksAndMessages(null);
                }
            }
        } else {
            sendFile(audioFile, playResponse);
        }
    }

    /**
     * Needs startSession to have created sessionState and a client first. With no sessionState it
     * returns, and with no client the outer catch prints the exception and nothing is sent.
     */
    public void sendFile(File audioFile, boolean playResponse) {
        if (sessionState == null) {
            return;
        }
        try {
            sessionState.autoPlay = playResponse;

            // Post-increment, so the first send gets 0 and leaves the counter at 1. Past
            // Integer.MAX_VALUE the counter wraps to a negative value.
            int fileId = fileSequence++;
            JSONArray playbackState = AlexaDirectiveHandler.getPlaybackState();
            int sequenceId = sendSequence++;

            AlexaDirectiveClient client = BaseService.dataManager;
            // Caption broadcasting is off for file sends and on for streams, and retries and the
            // caption clock start from zero for each send.
            client.broadcastCaptions = false;
            JSONObject initiatorData = sessionState.initiator;

            client.retryCount = 0;
            client.broadcastCaptions = false;
            client.lastCaptionSentTime = 0;

            // The listener carries the playback state, both ids, the initiator and the file.
            // Exceptions thrown by authorize are swallowed without printing.
            try {
                client.authorize(
                        new SpeechRecognizeListener(
                                client,
                                playbackState,
                                sequenceId,
                                fileId,
                                initiatorData,
                                audioFile
                        )
                );
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a pipe whose write end stays in pipeStream for the audio producer and whose read end
     * goes to the client through ByteSource, and closeStream ends it. Writer and reader must run
     * on different threads, because a full pipe buffer blocks the writer until the reader drains
     * it.
     */
    public void streamAudio(boolean playOnComplete) {
        if (sessionState == null) {
            return;
        }
        try {
            sessionState.autoPlay = playOnComplete;

            int fileId = fileSequence++;
            JSONArray playbackState = AlexaDirectiveHandler.getPlaybackState();
            int sequenceId = sendSequence++;

            PipedOutputStream pipeOut = new PipedOutputStream();
            pipeStream = new DataOutputStream(pipeOut);

            AlexaDirectiveClient client = BaseService.dataManager;
            client.broadcastCaptions = true;

            DataInputStream audioInput;
            JSONObject initiatorData = sessionState.initiator;

            client.retryCount = 0;

            try {
                // The reader is connected to the same PipedOutputStream that pipeStream wraps, so
                // bytes written to pipeStream arrive in audioInput.
                audioInput = new DataInputStream(new PipedInputStream(pipeOut));
            } catch (IOException e) {
                return;
            }

            client.broadcastCaptions = true;
            client.lastCaptionSentTime = 0;

            try {
                client.authorize(
                        new ByteSource(
                                client,
                                playbackState,
                                sequenceId,
                                fileId,
                                initiatorData,
                                audioInput
                        )
                );
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels a running connect task and clears the field so sendAudio accepts audio again. In
     * foreground mode, a connected session then has its handler callbacks cleared and taskQueue
     * run, while background mode leaves the connection up.
     */
    public void stopSession(Context context) {
        if (asyncTask != null) {
            try {
                // Only a RUNNING task is cancelled, with interruption. A pending or finished one
                // is simply dropped along with the field.
                if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                    asyncTask.cancel(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            asyncTask = null;
        }

        boolean continuousMode = UserPreferences.getInstance(context).isAlexaBackground();

        if (!continuousMode && isServiceBusy()) {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            taskQueue.run();
        }
    }
}
