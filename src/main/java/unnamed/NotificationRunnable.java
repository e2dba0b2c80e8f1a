/*
 * Handles the end of a navigation notification for one of three sources chosen by mode: 0 for
 * Google Maps, 1 for OSM and any other mode for Komoot. The three branches are identical apart
 * from which active check and which preferences they read. When the source's notification is no
 * longer active, it clears the service's last navigation data and broadcasts the stored text. If
 * that source's show-picture preference is on, picture mode 0 sends a fixed action; any other
 * picture mode may broadcast a reject intent and then resets the service's suppress flag and last
 * navigation time. All state it changes belongs to the NotificationService50 reached through
 * holder, which other code also reads.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

public final class NotificationRunnable implements Runnable {
    /**
     * Picks the source branch; only 0 and 1 are named, so every other value, negative ones
     * included, takes the Komoot branch.
     */
    public final int mode;
    public final NotificationTask holder;
    public final UserPreferences preferences;
    /**
     * Text placed as the extra of the first broadcast.
     */
    public final String text;

    public NotificationRunnable(NotificationTask notificationTask, String str, UserPreferences userPreferences, int i) {
        this.mode = i;
        this.text = str;
        this.preferences = userPreferences;
        this.holder = notificationTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intent rejectIntent;
        switch (this.mode) {
            case 0:
                NotificationService50 notificationService50 = this.holder.service;
                // While the source's notification is still active, nothing is cleared or sent.
                if (!notificationService50.isGmapsNotificationActive()) {
                    // Cleared before the broadcast, so the service holds no stale navigation data
                    // by the time receivers react.
                    notificationService50.lastNavigationData = null;
                    Intent intent = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                    intent.putExtra("98945144-efa2-416f-81bd-f51f4477a562", this.text);
                    AppUtils2.sendBroadcast(notificationService50.getApplicationContext(), intent);
                    if (this.preferences.isGmapsShowPicture()) {
                        // Picture mode 0 sends only the action and leaves the suppress flag and
                        // last navigation time untouched; every other picture mode takes the
                        // reject path.
                        if (this.preferences.getGmapsPictureMode() == 0) {
                            AppUtils2.sendAction(notificationService50.getApplicationContext(), "cffdd001-9c96-4da6-9e11-aa3949428eb4");
                        } else {
                            // The reject broadcast is skipped once when suppressed
                            if (!notificationService50.suppressRejectIntent) {
                                rejectIntent = AppUtils2.createIntent("6d345e57-31af-4f2c-840b-a52a7e0151ba");
                                // Marks the reject broadcast with ignoreReject set to true.
                                rejectIntent.putExtra("ignoreReject", true);
                                AppUtils2.sendBroadcast(notificationService50.getApplicationContext(), rejectIntent);
                            }
                            // Runs whether or not the broadcast was sent, so each suppression
                            // lasts a single pass and lastNavigationTime always returns to 0 on
                            // this path.
                            notificationService50.suppressRejectIntent = false;
                            notificationService50.lastNavigationTime = 0L;
                        }
                    }
                }
                return;
            case 1:
                NotificationService50 notificationService502 = this.holder.service;
                // Same steps as mode 0, using the OSM active check and OSM picture preferences.
                if (!notificationService502.isOsmNotificationActive()) {
                    notificationService502.lastNavigationData = null;
                    Intent intent2 = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                    intent2.putExtra("98945144-efa2-416f-81bd-f51f4477a562", this.text);
                    AppUtils2.sendBroadcast(notificationService502.getApplicationContext(), intent2);
                    if (this.preferences.isOsmShowPicture()) {
                        if (this.preferences.getOsmPictureMode() == 0) {
                            AppUtils2.sendAction(notificationService502.getApplicationContext(), "cffdd001-9c96-4da6-9e11-aa3949428eb4");
                        } else {
                            if (!notificationService502.suppressRejectIntent) {
                                rejectIntent = AppUtils2.createIntent("6d345e57-31af-4f2c-840b-a52a7e0151ba");
                                rejectIntent.putExtra("ignoreReject", true);
                                AppUtils2.sendBroadcast(notificationService502.getApplicationContext(), rejectIntent);
                            }
                            notificationService502.suppressRejectIntent = false;
                            notificationService502.lastNavigationTime = 0L;
                        }
                    }
                }
                return;
            default:
                NotificationService50 notificationService503 = this.holder.service;
                // Same steps as mode 0, using the Komoot active check and Komoot picture
                // preferences.
                if (!notificationService503.isKomootNotificationActive()) {
                    notificationService503.lastNavigationData = null;
                    Intent intent3 = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                    intent3.putExtra("98945144-efa2-416f-81bd-f51f4477a562", this.text);
                    AppUtils2.sendBroadcast(notificationService503.getApplicationContext(), intent3);
                    if (this.preferences.isKomootShowPicture()) {
                        if (this.preferences.getKomootPictureMode() == 0) {
                            AppUtils2.sendAction(notificationService503.getApplicationContext(), "cffdd001-9c96-4da6-9e11-aa3949428eb4");
                        } else {
                            if (!notificationService503.suppressRejectIntent) {
                                rejectIntent = AppUtils2.createIntent("6d345e57-31af-4f2c-840b-a52a7e0151ba");
                                rejectIntent.putExtra("ignoreReject", true);
                                AppUtils2.sendBroadcast(notificationService503.getApplicationContext(), rejectIntent);
                            }
                            notificationService503.suppressRejectIntent = false;
                            notificationService503.lastNavigationTime = 0L;
                        }
                    }
                }
                return;
        }
    }
}
