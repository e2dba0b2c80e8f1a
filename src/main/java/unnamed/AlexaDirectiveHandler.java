/*
 * Handles incoming voice-service directives and turns them into local effects. These include
 * storing and optionally playing response audio, remembering the expect-speech initiator, saving a
 * new endpoint, clearing the notification indicator and renaming stored alert rows. Directives are
 * matched with case-sensitive `equals` against lower-case literals, so only lower-case namespace
 * and name strings reach their branches. State such as context, preferences and error reports goes
 * through the shared `BaseService.dataManager` client. Each call first pushes back the timeout
 * held by `AlexaAudioManager.INSTANCE`. Directives that match no branch are reported back with a
 * fixed idle playback state.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlexaDirectiveHandler
implements ConnectionCallback {
    /**
     * Holds audio sources waiting to be played. `handleDirective` appends the new source and
     * removes the head straight away, so the list is never empty when `remove()` runs there.
     */
    public final LinkedList<AudioSource> queue = new LinkedList<AudioSource>();
    /**
     * The source most recently taken off the queue. Whether it has `data` decides if audio is
     * written to a file.
     */
    public AudioSource currentItem;
    /**
     * Initiator object from the latest ExpectSpeech payload. It is reset to null on every
     * ExpectSpeech, so it stays null when that payload has no "initiator".
     */
    public JSONObject initiator;
    public Runnable callback;
    /**
     * When false, response audio is still written to the file but no player is created.
     */
    public boolean autoPlay;
    /**
     * Time in milliseconds of the last accepted audio source. Only accepted sources move it, and
     * it throttles type-1 sources.
     */
    public long lastPlaybackTime;

    /**
     * Builds the context entry sent with exception reports: one AudioPlayer.PlaybackState object
     * with an empty token, offset 0 and activity IDLE. If building it throws `JSONException`, an
     * empty array is returned instead.
     */
    public static JSONArray getPlaybackState() {
        try {
            String endpointKey = AlexaDirectiveClient.endpointKey;
            JSONObject object = new JSONObject();
            object.put("header", new JSONObject());
            object.getJSONObject("header").put("namespace", "AudioPlayer").put("name", "PlaybackState");
            object.put("payload", new JSONObject());
            object.getJSONObject("payload").put("token", "").put("offsetInMilliseconds", 0).put("playerActivity", "IDLE");
            return new JSONArray().put(object);
        }
        catch (JSONException jSONException) {
            return new JSONArray();
        }
    }

    /**
     * Fires the fixed action only while caption broadcasting is on and more than 20000 ms have
     * passed since the client last sent a caption. For example, a caption sent at t=0 triggers it
     * at t=25000 but not at t=15000. It does not update `lastCaptionSentTime` itself.
     */
    public final void checkInactivity() {
        if (BaseService.dataManager.broadcastCaptions) {
            long now = System.currentTimeMillis();
            AlexaDirectiveClient alexaDirectiveClient = BaseService.dataManager;
            if (now - alexaDirectiveClient.lastCaptionSentTime > 20000L) {
                AppUtils2.sendAction(alexaDirectiveClient.context, "2dc19233-078f-4f54-8fda-7559a2cb18a9");
            }
        }
    }

    /**
     * Works in two stages. First it re-arms the inactivity timeout. Then a directive carrying an
     * `AudioSource` takes the playback path whatever its namespace, and every other directive is
     * dispatched by namespace and name.
     */
    public final void handleDirective(Directive directive) {
        AlexaAudioManager audioManager = AlexaAudioManager.INSTANCE;
        Context serviceContext = BaseService.dataManager.context;
        if (!UserPreferences.getInstance(serviceContext).isAlexaTimeoutDisabled()) {
            Handler timeoutHandler = audioManager.mainHandler;
            if (timeoutHandler != null) {
                // Clears every pending callback and message on that handler, not only the earlier
                // timeout. It then reposts `taskQueue` so it runs 10 s after the latest directive.
                timeoutHandler.removeCallbacksAndMessages(null);
                audioManager.mainHandler.postDelayed(audioManager.taskQueue, 10000L);
            }
        }
        AudioSource source = directive.handler;
        JSONObject body = directive.directive;
        String namespace = directive.namespace;
        String name = directive.name;
        if (source != null) {
            // repeated short sounds within one second are skipped
            if (source.type != 1 || System.currentTimeMillis() - this.lastPlaybackTime >= 1000L) {
                // Example: type-1 sources at t=1000 and t=1600 leave the second one skipped,
                // because 600 < 1000. A third at t=2100 is accepted, since the timestamp stayed at
                // 1000.
                this.lastPlaybackTime = System.currentTimeMillis();
                this.queue.add(directive.handler);
                try {
                    // `remove()` throws `NoSuchElementException` on an empty queue. The add just
                    // above prevents that here.
                    this.currentItem = this.queue.remove();
                    AlexaDirectiveClient client = BaseService.dataManager;
                    // Records the interaction time and reschedules the restart, the same two steps
                    // the ResetUserInactivity branch performs.
                    client.prefs.edit().putLong(AlexaDirectiveClient.lastInteractionKey, System.currentTimeMillis()).apply();
                    client.scheduleRestart();
                    AudioSource item = this.currentItem;
                    if (item.data != null) {
                        try {
                            Context context = BaseService.dataManager.context;
                            // The file sits in the app's private files directory under a fixed
                            // name decoded from Base64. Each response overwrites the previous one.
                            File file = new File(context.getFilesDir(), new String(Base64.decode("YWxleGFfcmVzcC5tcDM=", 0)));
                            FileOutputStream stream = new FileOutputStream(file);
                            stream.write(this.currentItem.data);
                            stream.close();
                            if (this.autoPlay) {
                                // The player is given a content Uri from `GenericFileProvider`
                                // rather than the raw file path.
                                Uri uri = GenericFileProvider.getUriForFile(BaseService.dataManager.context, file);
                                MediaPlayer player = new MediaPlayer();
                                player.setAudioStreamType(3);
                                player.setDataSource(BaseService.dataManager.context, uri);
                                player.setLooping(false);
                                player.setOnPreparedListener(new PlayerStartListener(player, 0));
                                player.prepare();
                            }
                        }
                        catch (IOException iOException) {
                            // playback of the response is best effort
                        }
                    } else {
                        Uri.parse(item.url);
                        int type = this.currentItem.type;
                    }
                }
                catch (NoSuchElementException noSuchElementException) {
                    // nothing queued
                }
            }
        } else if (namespace.equals("speechrecognizer") && name.equals("expectspeech")) {
            try {
                // The dialog request id is read only when present, and its value is not kept.
                if (body.getJSONObject("header").has("dialogRequestId")) {
                    body.getJSONObject("header").getString("dialogRequestId");
                }
                this.initiator = null;
                if (body.has("payload")) {
                    JSONObject payload = body.getJSONObject("payload");
                    if (payload.has("initiator")) {
                        this.initiator = payload.getJSONObject("initiator");
                        return;
                    }
                }
            }
            catch (JSONException jSONException) {
                // `sendSequence++` passes the current value and then advances the shared counter,
                // so each report uses its own number. This path runs when, for example, "header"
                // or "payload" is not a JSON object.
                BaseService.dataManager.sendExceptionEncountered(AlexaDirectiveHandler.getPlaybackState(), directive, AlexaAudioManager.sendSequence++, jSONException.getMessage());
            }
        } else if (!namespace.equals("audioplayer") || !name.equals("stop")) {
            if (namespace.equals("audioplayer")) {
                name.equals("clearqueue");
            }
            // StopCapture, System.Exception, Alerts.SetAlert and Alerts.DeleteAlert are left out
            // of this block. They end with no action and no exception report.
            if ((!namespace.equals("speechrecognizer") || !name.equals("stopcapture"))
                    && (!namespace.equals("system") || !name.equals("exception"))
                    && (!namespace.equals("alerts") || !name.equals("setalert"))
                    && (!namespace.equals("alerts") || !name.equals("deletealert"))) {
                // ResetUserInactivity refreshes the interaction time and restart schedule. The
                // "cause" field is read but changes nothing.
                if (namespace.equals("system") && name.equals("resetuserinactivity")) {
                    AlexaDirectiveClient client = BaseService.dataManager;
                    client.prefs.edit().putLong(AlexaDirectiveClient.lastInteractionKey, System.currentTimeMillis()).apply();
                    client.scheduleRestart();
                    try {
                        JSONObject payload = body.getJSONObject("payload");
                        if (payload.has("cause")) {
                            payload.getString("cause").toLowerCase().equals("gui_action");
                            return;
                        }
                    }
                    catch (JSONException jSONException) {
                        // malformed payload is ignored
                    }
                } else if ((!namespace.equals("speaker") || !name.equals("setvolume"))
                        && (!namespace.equals("speaker") || !name.equals("adjustvolume"))
                        && (!namespace.equals("speaker") || !name.equals("setmute"))) {
                    if (namespace.equals("system") && name.equals("setendpoint")) {
                        try {
                            // A trailing slash is appended before storing, so an endpoint E is
                            // saved as "E/". The stored value is then used by the background task
                            // started next.
                            String endpoint = body.getJSONObject("payload").getString("endpoint") + "/";
                            BaseService.dataManager.prefs.edit().putString(AlexaDirectiveClient.endpointKey, endpoint).apply();
                            new Thread(new AlexaBackgroundTask(0)).start();
                            return;
                        }
                        catch (JSONException jSONException) {
                            // malformed payload is ignored
                        }
                    } else if (namespace.equals("templateruntime")) {
                        if (name.equals("rendertemplate")) {
                            try {
                                body.getJSONObject("payload");
                                return;
                            }
                            catch (JSONException jSONException) {
                                // malformed payload is ignored
                            }
                        } else if (name.equals("renderplayerinfo")) {
                            try {
                                JSONObject payload = body.getJSONObject("payload");
                                if (payload.has("audioItemId")) {
                                    payload.getString("audioItemId");
                                    return;
                                }
                            }
                            catch (JSONException jSONException) {
                                // malformed payload is ignored
                            }
                        }
                    } else {
                        // ListNotifications skips ahead to the renaming block. Other names are
                        // tested in the order below, and anything left over is reported as
                        // unknown.
                        if (!namespace.equals("notificationsapp") || !name.equals("listnotifications")) {
                            if (namespace.equals("notifications") && name.equals("setindicator")) {
                                BaseService.dataManager.onReceiveDirective(directive);
                                return;
                            }
                            if (namespace.equals("notifications") && name.equals("clearindicator")) {
                                // ClearIndicator cancels notification 10103 if the manager exists.
                                // It also empties the pending directives, resets `isPlaying` and
                                // `currentAssetId`, and stores false for the pending-notifications
                                // flag.
                                AlexaDirectiveClient client = BaseService.dataManager;
                                NotificationManager notificationManager = (NotificationManager) client.context.getSystemService("notification");
                                if (notificationManager != null) {
                                    notificationManager.cancel(10103);
                                }
                                client.pendingDirectives.clear();
                                client.isPlaying = false;
                                client.currentAssetId = "";
                                client.prefs.edit().putBoolean(AlexaDirectiveClient.pendingNotificationsKey, false).apply();
                                return;
                            }
                            // Any InteractionModel directive name is accepted with no action.
                            if (namespace.equals("interactionmodel")) {
                                name.equals("requestprocessingcompleted");
                                return;
                            }
                            BaseService.dataManager.sendExceptionEncountered(AlexaDirectiveHandler.getPlaybackState(), directive, AlexaAudioManager.sendSequence++, "Unknown namespace or directive name.");
                            return;
                        }
                        AlexaDirectiveClient client = BaseService.dataManager;
                        try {
                            JSONObject payload = body.getJSONObject("payload");
                            if (payload.has("notifications")) {
                                JSONArray notifications = payload.getJSONArray("notifications");
                                // Only entries that have both "id" and "reminderLabel" are used. A
                                // `JSONException` stops the loop, but rows already updated stay
                                // changed.
                                for (int i = 0; i < notifications.length(); i++) {
                                    JSONObject notification = notifications.getJSONObject(i);
                                    if (notification.has("id") && notification.has("reminderLabel")) {
                                        // The LIKE pattern "%"+id matches tokens that end with the
                                        // id, so id "abc" matches "abc" and "x-abc". Only the
                                        // first row the cursor returns is renamed.
                                        Cursor cursor = BackgroundExecutors.getDatabase(client.context)
                                                .query("alexa_alerts", null, "token like ?",
                                                        new String[]{"%" + notification.getString("id")}, null, null, null);
                                        if (cursor.moveToFirst()) {
                                            // Column 0 of the matched row is used as the `_id` in
                                            // the update below.
                                            long id = cursor.getLong(0);
                                            ContentValues values = new ContentValues();
                                            values.put("name", notification.getString("reminderLabel"));
                                            BackgroundExecutors.getDatabase(client.context).update("alexa_alerts", values, "_id=" + id, null);
                                        }
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        catch (JSONException jSONException) {
                            // malformed payload is ignored
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void showConnectError(Exception exception) {
        // Shows the localized connect-error text with the exception message on the next line.
        Context context = BaseService.dataManager.context;
        String message = BaseService.dataManager.context.getString(R.string.alexa_connect_error) + "\n" + exception.getMessage();
        AppUtils2.showToast(context, 0, message);
    }
}
