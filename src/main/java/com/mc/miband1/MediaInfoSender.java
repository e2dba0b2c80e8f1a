/*
 * Builds and broadcasts one music-state intent from a snapshot of track data taken by
 * MediaMetadataReader. It then records that snapshot on the shared NotificationTask, so the next
 * snapshot can fill gaps and report the previous state. Cover art is attached only in a workout
 * session. A URI is preferred; a bitmap is written as a PNG to the art file only when it is a
 * different object from the last one written. It runs on its own thread, which MediaMetadataReader
 * starts.
 */
package com.mc.miband1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;

import java.io.FileOutputStream;

import unnamed.AppUtils2;
import unnamed.BackupPaths;

public final class MediaInfoSender implements Runnable {
    public final Bitmap artBitmap;
    public final String artUri;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final long position;
    public final int state;
    public final UserPreferences prefs;
    public final Bitmap fallbackBitmap;
    public final String fallbackArtUri;
    public final MediaMetadataReader owner;

    /**
     * MediaMetadataReader passes the metadata ART_URI and ART values as artUri and bitmap, and the
     * ALBUM_ART_URI and ALBUM_ART values as fallbackArtUri and bitmap2.
     */
    public MediaInfoSender(MediaMetadataReader metadataReader, int state, String title, String artist, String album, long duration, long position, UserPreferences userPreferences, String artUri, String fallbackArtUri, Bitmap bitmap, Bitmap bitmap2) {
        this.state = state;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.position = position;
        this.prefs = userPreferences;
        this.artUri = artUri;
        this.fallbackArtUri = fallbackArtUri;
        this.artBitmap = bitmap;
        this.fallbackBitmap = bitmap2;
        this.owner = metadataReader;
    }

    @Override
    public final void run() {
        Intent intent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
        intent.putExtra("musicMode", true);
        NotificationService50.NotificationTask notificationTask = this.owner.callback;
        intent.putExtra("needInitDevice", notificationTask.needInitDevice);
        intent.putExtra("state", this.state);
        // lastState still holds the state of the previous send here, because it is overwritten
        // only after the intent has gone out.
        intent.putExtra("lastState", notificationTask.lastState);
        intent.putExtra("title", this.title);
        intent.putExtra("artist", this.artist);
        intent.putExtra("album", this.album);
        intent.putExtra("duration", this.duration);
        intent.putExtra("position", this.position);
        if (this.prefs.isWorkoutSession()) {
            if (!TextUtils.isEmpty(this.artUri)) {
                intent.putExtra("artUri", this.artUri);
            } else if (!TextUtils.isEmpty(this.fallbackArtUri)) {
                intent.putExtra("artUri", this.fallbackArtUri);
            } else if (this.artBitmap != null) {
                // This is a reference comparison: when a repeated update carries the same Bitmap
                // object, the file is not rewritten and artBmp stays absent from the intent.
                if (notificationTask.lastArtBitmap != this.artBitmap) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(BackupPaths.getArtFile(notificationTask.service.getApplicationContext()));
                        this.artBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        intent.putExtra("artBmp", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is recorded even when writing failed, so a bitmap that failed is not
                    // retried on the next update.
                    notificationTask.lastArtBitmap = this.artBitmap;
                }
            } else if (this.fallbackBitmap != null && notificationTask.lastFallbackBitmap != this.fallbackBitmap) {
                try {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(BackupPaths.getArtFile(notificationTask.service.getApplicationContext()));
                    this.fallbackBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    fileOutputStream2.close();
                    intent.putExtra("artBmp", true);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                notificationTask.lastFallbackBitmap = this.fallbackBitmap;
            }
        }
        AppUtils2.sendIntent(notificationTask.service.getApplicationContext(), intent);
        // These fields are the fallbacks MediaMetadataReader uses when new metadata lacks a title,
        // artist or album. Clearing needInitDevice makes later sends carry false until a
        // controller change, a mode switch or a button press sets it again.
        notificationTask.lastState = this.state;
        notificationTask.lastTitle = this.title;
        notificationTask.lastArtist = this.artist;
        notificationTask.lastAlbum = this.album;
        notificationTask.needInitDevice = false;
    }
}
