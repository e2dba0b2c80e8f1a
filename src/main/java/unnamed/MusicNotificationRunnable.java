/*
 * Runnable with two jobs chosen by mode. One forwards a media key from an intent to the shared
 * audio-player status handler. The other waits briefly, reads the active media session's title and
 * artist, and sends a notification rule that displays them. Both jobs cast the receiver's target
 * to NotificationService50, so the receiver must wrap that service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

public final class MusicNotificationRunnable implements Runnable {
    public final int mode;
    public final Intent intent;
    public final IntentDispatchReceiver service;

    public MusicNotificationRunnable(IntentDispatchReceiver intentDispatchReceiver, Intent intent, int i) {
        this.mode = i;
        this.intent = intent;
        this.service = intentDispatchReceiver;
    }

    private final void runMediaAction() {
        // A missing mode or action extra defaults to -1, and that value is passed unchanged to
        // handleMediaKey.
        int intExtra = this.intent.getIntExtra("mode", -1);
        int intExtra2 = this.intent.getIntExtra("action", -1);
        AudioPlayerStatus dispatcher = AudioPlayerStatus.INSTANCE;
        dispatcher.handleMediaKey((NotificationService50) this.service.target, intExtra, intExtra2, true);
    }

    private final void runShowMusicNotification() {
        try {
            // Sleeps 1200 ms on the calling thread before reading metadata; an interrupt ends the
            // wait early and the method carries on.
            Thread.sleep(1200L);
        } catch (InterruptedException unused) {
        }
        this.intent.getStringExtra("packageName");
        NotificationService50 notificationService50 = (NotificationService50) this.service.target;
        UserPreferences userPreferences = UserPreferences.getInstance(notificationService50.getApplicationContext());
        MediaController controller = notificationService50.getMediaController(false);
        // Nothing is sent when there is no controller or when it has no metadata.
        if (controller != null) {
            MediaMetadata metadata = controller.getMetadata();
            if (metadata != null) {
                boolean hasTitle = true;
                String string = metadata.getString("android.media.metadata.TITLE");
                // An empty or missing title is replaced by the music menu label, but hasTitle then
                // turns false, and the method returns below without sending anything.
                if (TextUtils.isEmpty(string)) {
                    string = notificationService50.getString(R.string.band_menu_music);
                    hasTitle = false;
                }
                String string2 = metadata.getString("android.media.metadata.ARTIST");
                // A missing artist becomes an empty string, so the notification text is never
                // null.
                if (string2 == null) {
                    string2 = "";
                }
                // getClass() throws NullPointerException if no preferences instance came back.
                userPreferences.getClass();
                String str = AppConstants.KEY;
                if (!hasTitle) {
                    return;
                }
                Context applicationContext = notificationService50.getApplicationContext();
                String packageName = controller.getPackageName();
                String appName = AppUtils2.getAppName(applicationContext, packageName, packageName);
                // The rule is keyed by the controller's package and labelled with the app name
                // looked up for that package.
                NotificationRule notificationRule = new NotificationRule(controller.getPackageName(), appName);
                notificationRule.setDisabled(false);
                notificationRule.setDisplayCustomTitleEnabled(true);
                notificationRule.setDisplayTextEnabled(true);
                notificationRule.setRepeatEnabled(false);
                // With the customized-Everest preference, the title is the heading and the artist
                // the text; otherwise the two swap. E.g. title "Song" and artist "Band" give the
                // heading "Band" and the text "Song".
                if (userPreferences.isNotificationCustomizedEverest()) {
                    notificationRule.setNotificationTitle(string);
                    notificationRule.setNotificationText(string2);
                } else {
                    notificationRule.setNotificationTitle(string2);
                    notificationRule.setNotificationText(string);
                }
                notificationRule.setPriority(999);
                notificationRule.setRepeat(-1);
                notificationRule.setDisplayTextIconType(1);
                notificationRule.setMode(1);
                notificationRule.setInitialDelay(0);
                Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                // The rule travels as a Parcelable extra with allowSameTask set, and it is sent
                // from the application context.
                intent.putExtra("app", (Parcelable) notificationRule);
                intent.putExtra("allowSameTask", true);
                AppUtils2.sendIntent(notificationService50.getApplicationContext(), intent);
            }
        }
    }

    @Override
    public final void run() {
        // Mode 0 handles the media key; every other mode shows the music notification.
        switch (this.mode) {
            case 0:
                runMediaAction();
                return;
            default:
                runShowMusicNotification();
                return;
        }
    }
}
