/*
 * Runs one of three service actions chosen by mode: mode 0 disconnects and then reconnects, mode 1
 * starts a new thread for a DelayedAction with code 17, and any other mode sends two intents, the
 * first with checkConnected set to 1, only when preferences exist and report a special band.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final NotificationService50 service;

    public ServiceRunnable(NotificationService50 service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        NotificationService50 service = this.service;

        switch (this.mode) {
            case 0:
                // Disconnect must come first so that reconnect starts from a dropped connection.
                service.disconnect();
                service.reconnect();
                return;
            case 1:
                new Thread(new DelayedAction(this, 17)).start();
                return;
            default:
                UserPreferences instance = UserPreferences.getInstance(service.getApplicationContext());
                // Without preferences, or for a band that is not special, nothing is sent.
                if (instance != null && instance.isSpecialBand()) {
                    Intent connectIntent = AppUtils2.createIntent("");
                    connectIntent.putExtra("checkConnected", 1);
                    AppUtils2.sendIntent(service.getApplicationContext(), connectIntent);
                    Intent reconnectIntent = AppUtils2.createIntent("");
                    AppUtils2.sendIntent(service.getApplicationContext(), reconnectIntent);
                    return;
                }
                return;
        }
    }
}
