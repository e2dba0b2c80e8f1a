/*
 * Reads the playback state and metadata of the followed media session and hands a snapshot to a
 * new MediaInfoSender thread. If the SessionWatcher has no controller, or its controller has no
 * playback state, it first tries to attach to the active session. attachToActiveSession only posts
 * the swap to the main looper, so the controller checked right after may still be the old one. A
 * missing title, artist or album falls back to the value last sent, which is kept on the
 * NotificationTask.
 */
package com.mc.miband1;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.mc.miband1.model.UserPreferences;

public final class MediaMetadataReader implements Runnable {
    public final int requestedState;
    public final UserPreferences prefs;
    public final NotificationService50.NotificationTask callback;

    /**
     * i is the state to report. Integer.MIN_VALUE means the player's own state is used, and -99
     * also clears the watched controller after sending.
     */
    public MediaMetadataReader(NotificationService50.NotificationTask notificationTask, int i, UserPreferences userPreferences) {
        this.requestedState = i;
        this.prefs = userPreferences;
        this.callback = notificationTask;
    }

    @Override
    public final void run() {
        NotificationService50.NotificationTask notificationTask = this.callback;
        NotificationService50 notificationServiceLegacy3 = notificationTask.service;
        SessionWatcher sessionWatcher = notificationServiceLegacy3.sessionWatcher;
        if (sessionWatcher != null) {
            MediaController mediaController = sessionWatcher.controller;
            if ((mediaController == null || mediaController.getPlaybackState() == null) && notificationServiceLegacy3.isMediaSessionAccessible()) {
                sessionWatcher.attachToActiveSession();
            }
            MediaController mediaController2 = sessionWatcher.controller;
            // canDismiss on the callback gates the whole send; when it returns false, nothing is
            // read or sent.
            if (mediaController2 != null && mediaController2.getPlaybackState() != null && notificationTask.canDismiss()) {
                try {
                    PlaybackState playbackState = sessionWatcher.controller.getPlaybackState();
                    MediaMetadata metadata = sessionWatcher.controller.getMetadata();
                    int i = this.requestedState;
                    if (i == Integer.MIN_VALUE) {
                        i = playbackState.getState();
                    }
                    int i2 = i;
                    // For example, if the new metadata has no TITLE but the previous send had
                    // "Song A", then "Song A" is sent again instead of null.
                    String string = metadata == null ? null : metadata.getString("android.media.metadata.TITLE");
                    String string2 = string != null ? string : notificationTask.lastTitle;
                    String string3 = metadata == null ? null : metadata.getString("android.media.metadata.ARTIST");
                    String string4 = string3 != null ? string3 : notificationTask.lastArtist;
                    String string5 = metadata == null ? null : metadata.getString("android.media.metadata.ALBUM");
                    String string6 = string5 != null ? string5 : notificationTask.lastAlbum;
                    String string7 = metadata == null ? null : metadata.getString("android.media.metadata.ALBUM_ART_URI");
                    if (string7 == null) {
                        string7 = null;
                    }
                    Bitmap bitmap = metadata == null ? null : metadata.getBitmap("android.media.metadata.ALBUM_ART");
                    Bitmap bitmap2 = bitmap == null ? null : bitmap;
                    String string8 = metadata == null ? null : metadata.getString("android.media.metadata.ART_URI");
                    if (string8 == null) {
                        string8 = null;
                    }
                    Bitmap bitmap3 = metadata == null ? null : metadata.getBitmap("android.media.metadata.ART");
                    Bitmap bitmap4 = bitmap3 == null ? null : bitmap3;
                    // With no metadata at all the duration is 60. With metadata that lacks
                    // DURATION, MediaMetadata.getLong returns 0.
                    long j = metadata == null ? 60 : metadata.getLong("android.media.metadata.DURATION");
                    Thread thread = new Thread(new MediaInfoSender(this, i2, string2, string4, string6, j, playbackState.getPosition(), this.prefs, string8, string7, bitmap4, bitmap2));
                    thread.start();
                    // The controller is dropped after the sender has been built with its values,
                    // so the next run has to attach to a session again.
                    if (this.requestedState == -99) {
                        sessionWatcher.controller = null;
                    }
                } catch (Exception e) {
                    // Any exception while reading the session or starting the sender is printed,
                    // and that update is skipped.
                    e.printStackTrace();
                }
            }
        }
    }
}
