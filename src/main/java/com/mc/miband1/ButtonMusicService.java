/*
 * Runs a media browser service whose media session sends media-button and transport commands to
 * sessionCallback, and shows the selected button action or a pending quick reply as that session's
 * metadata. onCreate builds the session and publishes its token, writes the first metadata through
 * showButtonNotification, and then registers mediaButtonReceiver. The order matters because
 * updateMetadata writes only to a session that exists and is active. updateMetadata stores what it
 * builds in the metadata field, and sendMetadataBroadcast then reads that field. Audio focus
 * callbacks set the session's playback state, onStartCommand passes intents to the session, and
 * onDestroy releases focus, the session, a notification and the receiver.
 */
package com.mc.miband1;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaDescription;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.MusicReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppStrings;
import unnamed.ActionReceiver;
import unnamed.DispatchReceiver;
import unnamed.AppUtils2;
import unnamed.Logger2;
import unnamed.MediaNotificationHelper;
import unnamed.MediaSessionCallback;
import unnamed.MusicServiceTask;
import unnamed.QuickReplyNotifier;
import unnamed.UiFormatter;

/**
 * Browser service that publishes a media session with a silent three-item queue. Audio focus
 * changes become playback states, and metadata updates are broadcast with AppUtils2.
 */
public class ButtonMusicService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Last metadata that updateMetadata set on the session. sendMetadataBroadcast reads it and
     * sends nothing while it is still null.
     */
    public MediaMetadataCompat metadata;

    /**
     * Created on the main looper in onCreate, and null before that.
     */
    public Handler handler;

    /**
     * Null until setupMediaSession runs. updateMetadata checks for null, but updatePlaybackState
     * needs the session to be set first.
     */
    public MediaSessionCompat session;

    /**
     * Shared notifier. Its index picks the ButtonAction shown by showButtonNotification, and its
     * replyIndex picks the quick-reply text shown by updateMetadata.
     */
    public final QuickReplyNotifier quickReplyHelper = QuickReplyNotifier.getInstance();
    /**
     * setupMediaSession installs this as the session callback, so the commands the session
     * receives arrive here.
     */
    public final MediaSessionCallback sessionCallback = new MediaSessionCallback(this);

    /**
     * Registered for the actions listed in registerFocusReceiver and unregistered in onDestroy.
     */
    public final DispatchReceiver mediaButtonReceiver;
    public final MusicServiceTask focusUpdateTask;

    public ButtonMusicService() {
        new ActionReceiver(1);
        mediaButtonReceiver = new DispatchReceiver(this, 9);
        focusUpdateTask = new MusicServiceTask(this, 0);
    }

    /**
     * Every caller, whether this package or another one, gets the same root named by the short app
     * name with no extras. A non-null root lets any client connect.
     */
    @Override
    public final MediaBrowserServiceCompat.BrowserRoot onGetRoot(String src, int clientUid, Bundle rootHints) {
        if (TextUtils.equals(src, getPackageName())) {
            return new MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name_short), null);
        }
        return new MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name_short), null);
    }

    /**
     * detach() defers the answer and nothing here sends one, so a browse request gets no children
     * from this method.
     */
    @Override
    public final void onLoadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> action) {
        action.detach();
    }

    /**
     * Builds the session with its queue and publishes its token. onCreate calls this first,
     * because showButtonNotification and updateMetadata do nothing while session is null or
     * inactive.
     */
    public final void setupMediaSession() {
        PendingIntent mbrIntent = null;
        // From Android 12 on, a media-button PendingIntent is handed to the session. On older
        // versions null is passed and only the MusicReceiver component is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mbrIntent = PendingIntent.getBroadcast(
                    this, 0, mediaIntent, AppUtils2.getPendingIntentFlags());
        }
        // All three entries use the same silent raw resource as their media id and differ only in
        // title, description and queue id (1, 2 and 3).
        List<MediaSessionCompat.QueueItem> mediaItems = new ArrayList<>();
        MediaDescription descr1 = new MediaDescription.Builder()
                .setDescription("1").setTitle("1").setMediaId(String.valueOf(R.raw.silence)).build();
        MediaDescription descr2 = new MediaDescription.Builder()
                .setDescription("2").setTitle("2").setMediaId(String.valueOf(R.raw.silence)).build();
        MediaDescription descr3 = new MediaDescription.Builder()
                .setDescription("3").setTitle("3").setMediaId(String.valueOf(R.raw.silence)).build();
        mediaItems.add(new MediaSessionCompat.QueueItem(MediaDescriptionCompat.fromMediaDescription(descr1), 1));
        mediaItems.add(new MediaSessionCompat.QueueItem(MediaDescriptionCompat.fromMediaDescription(descr2), 2));
        mediaItems.add(new MediaSessionCompat.QueueItem(MediaDescriptionCompat.fromMediaDescription(descr3), 3));
        // The session tag and the queue title are both Notify. MusicReceiver is named as the
        // media-button receiver component.
        session = new MediaSessionCompat(
                this, "Notify", new ComponentName(getApplicationContext(), MusicReceiver.class), mbrIntent);
        // The callback is set before setActive(true), so any command that arrives once the session
        // is active already reaches sessionCallback.
        session.setCallback(sessionCallback, null);
        session.setFlags(3);
        session.setActive(true);
        session.setQueueTitle("Notify");

        MediaSessionCompat mediaSession = session;
        List<MediaSessionCompat.QueueItem> items = mediaItems;

        // Verify that there are no duplicate item ids.
        Set<Long> queueIds = new HashSet<>();
        for (MediaSessionCompat.QueueItem item : items) {
            // A null entry ends the method here, which skips setQueue and setSessionToken and
            // leaves the service with no published token.
            if (item == null) {
                Logger2.reportError("queue shouldn't have null items");
                return;
            }
            if (queueIds.contains(item.getQueueId())) {
                new IllegalArgumentException(
                        "id of each queue item should be unique");
            }
            queueIds.add(item.getQueueId());
        }
        mediaSession.setQueue(items);

        // Clients of the browser service connect to the session through this token, so the session
        // must be built before this call.
        setSessionToken(session.getSessionToken());
    }

    /**
     * Registers mediaButtonReceiver for the quick-reply removal action, the metadata update action
     * and five further actions, guarded by the permission held in AppStrings.broadcastPermission.
     * A failure is printed, and the service keeps running without the receiver.
     */
    public final void registerFocusReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.mc.miband1.quickReply.remove");
        filter.addAction("com.mc.miband1.music.updateMetadata");
        filter.addAction("c9b0e179-86be-4785-a510-e9152619ba98");
        filter.addAction("b6fbe007-2aba-48c8-a6c0-f4af4e837ae4");
        filter.addAction("4bb8576b-c01e-407c-8081-05b1f4e2f648");
        filter.addAction("1ef6b227-2078-4c04-80c1-12e5daa4f0b6");
        filter.addAction("fddf43cd-d2be-4183-b2df-b02111ae734c");
        try {
            ContextCompat.registerReceiver(this, mediaButtonReceiver, filter, (String) AppStrings.broadcastPermission.get(), null, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes a playback state with the same fixed set of actions each time, so controllers keep
     * offering play, pause, skip and play-from requests in every state.
     */
    public final void updatePlaybackState(int state) {
        PlaybackStateCompat.Builder playbackState = new PlaybackStateCompat.Builder();
        playbackState.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_URI);

        // This value goes into setState's fourth argument, the update time. The position itself is
        // reported as unknown and the speed as 1.
        long position = android.os.SystemClock.elapsedRealtime();
        playbackState.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1, position);
        session.setPlaybackState(playbackState.build());
    }

    /**
     * Builds a media-style notification from the session with Pause and Next actions and marks it
     * ongoing. The builder stays local to this method.
     */
    public final void buildNotification() {
        NotificationCompat.Builder builder = MediaNotificationHelper.from(this, session);
        // add the actions...
        builder.addAction(
                new NotificationCompat.Action(android.R.drawable.ic_media_pause, "Pause",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, 512L)));
        builder.addAction(
                new NotificationCompat.Action(android.R.drawable.ic_media_next, "Next",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, 32L)));
        // add style specifics...
        MediaStyle style = new MediaStyle();
        // Index 0 is the first action added, Pause, so only that action appears in the compact
        // view.
        style.setShowActionsInCompactView(0);
        style.setMediaSession(session.getSessionToken());
        builder.setStyle(style);
        builder.setSmallIcon(2131231501);
        builder.setOngoing(true);
    }

    /**
     * Pushes metadata whose title is # plus the notifier's index, a space and the description of
     * the ButtonAction at that index. For example, index 2 gives #2 followed by that action's
     * text.
     */
    public final void showButtonNotification() {
        final QuickReplyNotifier quickReply = quickReplyHelper;
        final Context context = getApplicationContext();
        UserPreferences.getInstance(context);

        try {
            String title = "#" + quickReply.index + " " + ((ButtonAction) QuickReplyNotifier.buildItems(getApplicationContext()).get(quickReply.index)).getDescription(getApplicationContext());
            String subtitle = getString(R.string.button_notify_button_title);

            updateMetadata(title, subtitle, false);
        } catch (Exception e) {
            e.printStackTrace();
            updateMetadata(getString(R.string.button_notify_button_title), getString(R.string.button_notify_button_title), false);
        }
    }

    /**
     * Writes metadata only while the session exists and is active, then broadcasts it. titleIn and
     * subtitleIn are replaced when NotificationService50.instance reports a pending reply.
     */
    public final void updateMetadata(String titleIn, String subtitleIn, boolean force) {
        if (System.currentTimeMillis() >= 1000 || force) {
            if (session != null && session.isActive()) {

                MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                // To provide most control over how an item is displayed set the
                // display fields in the metadata
                String title = titleIn;
                String subtitle = subtitleIn;
                NotificationService50 service = NotificationService50.instance;
                // With a pending reply, both fields first become the quick-reply title. If the
                // notifier was shown recently, the subtitle becomes the stored reply text for
                // replyIndex. When pendingReply is set, the title becomes the quick-reply title, a
                // space, and that reply's title.
                if (service != null && service.hasPendingReply()) {
                    title = getString(R.string.button_quick_reply_title);
                    subtitle = getString(R.string.button_quick_reply_title);
                    if (quickReplyHelper.isRecentlyShown(getApplicationContext())) {
                        UserPreferences mp = UserPreferences.getInstance(getApplicationContext());
                        subtitle = mp.getQuickReplyText(quickReplyHelper.replyIndex, service.pendingReply);
                    }
                    if (service.pendingReply != null) {
                        title = getString(R.string.button_quick_reply_title) + " " + service.pendingReply.title;
                    }
                }

                // The same title goes into TITLE and DISPLAY_TITLE, and the same subtitle into
                // DISPLAY_SUBTITLE, ALBUM and ARTIST. Controllers that read different keys
                // therefore show the same two strings.
                metadataBuilder.putString("android.media.metadata.TITLE", title);
                metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", title);
                metadataBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", subtitle);
                metadataBuilder.putString("android.media.metadata.ALBUM", subtitle);
                metadataBuilder.putString("android.media.metadata.ARTIST", subtitle);
                // Fixed duration of 60000 ms, the same figure that sendMetadataBroadcast puts in
                // its duration extra.
                metadataBuilder.putLong("android.media.metadata.DURATION", 60000);
                metadata = metadataBuilder.build();

                session.setMetadata(metadata);
                sendMetadataBroadcast();
            }
        }
    }

    /**
     * Sends the stored metadata as intent extras with needInitDevice true, state 3, lastState 1,
     * duration 60000 and position 0. It returns early while no metadata has been built.
     */
    public final void sendMetadataBroadcast() {
        if (metadata == null) {
            return;
        }

        Intent nextIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
        nextIntent.putExtra("needInitDevice", true);
        nextIntent.putExtra("state", 3);
        nextIntent.putExtra("lastState", 1);
        nextIntent.putExtra("duration", 60000L);
        nextIntent.putExtra("position", 0L);
        nextIntent.putExtra("title", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        nextIntent.putExtra("artist", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        nextIntent.putExtra("album", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        AppUtils2.sendIntent(getApplicationContext(), nextIntent);

    }

    /**
     * A transient loss pauses, a full loss stops, and either kind of gain plays. Other codes, such
     * as ducking, leave the state unchanged, but every call still sends the action broadcast at
     * the end.
     */
    @Override
    public final void onAudioFocusChange(int i) {
        switch (i) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                break;
        }

        AppUtils2.sendAction(getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
    }

    /**
     * Left empty. This class creates no MediaPlayer of its own.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        UiFormatter.applyOrientationAndLocale(getApplicationContext());
        handler = new Handler(getMainLooper());

        // The session must exist before showButtonNotification can write metadata to it. An
        // exception in any step is printed and skips the steps after it, so a failed session setup
        // also leaves the receiver unregistered.
        try {
            setupMediaSession();
            showButtonNotification();
            registerFocusReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Gives up any audio focus held for this listener before the session is released.
        Object obj = getSystemService(AUDIO_SERVICE);
        if (obj != null) {
            ((AudioManager) obj).abandonAudioFocus(this);
        }
        if (session != null) {
            session.release();
        }

        // Cancels notification 10116 for this app.
        NotificationManagerCompat.from(this).cancel(10116);

        // unregisterReceiver throws if registration failed earlier in registerFocusReceiver, and
        // the catch swallows that.
        try {
            unregisterReceiver(mediaButtonReceiver);
        } catch (Exception ignored) {
        }
    }


    /**
     * Hands each start intent to the session. MediaButtonReceiver.handleIntent ignores intents
     * that carry no media-button key event.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(session, intent);
        return super.onStartCommand(intent, flags, startId);
    }
}
