package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

/**
 * The service's answer to a settings or state request of the app's screens (ServiceActionReceiver),
 * by kind:
 * 0 sleep heart-rate tracking switched (BandToggleListener): the band's heart settings are applied
 * again (BaseService.updateDeviceSettings) and the screen, which waits for it, is answered
 * (d6999b97).
 * 9 the idle alert changed (IdleAlertActivity, the idle-alert card and switch): the protocol sends
 * the idle alert to the band (SyncTask.sendIdleAlert) and the screen, which waits for it, is
 * answered (b2746b70).
 * 2 a power nap started (AlarmsFragment): the alarm that ends it (BaseService's
 * powerNapFinishPendingIntent, whose firing ServiceCommandRunnable 16 handles) is set for the
 * nap's start plus its length.
 * The other kinds (1 settings saved, 3 workout GPS, 4 and 11 menstrual cycle, 5 reminder command
 * 31, 6 pairing help, 7, 8, 10 button hint) pass a setting to the band; the band's commands for
 * them are not in the checkout, so they do nothing.
 */
public final class RequestTask implements Runnable {
    public final ServiceActionReceiver receiver;
    public final int kind;

    public RequestTask(ServiceActionReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseService service = this.receiver.service;
        switch (this.kind) {
            case 0:
                service.updateDeviceSettings();
                AppUtils2.sendAction(service.getApplicationContext(), "d6999b97-2236-4d34-bf11-63940f60d177");
                return;
            case 9: {
                if (service.bleManager == null || service.bleManager.protocolHandler == null) {
                    return;
                }
                service.bleManager.protocolHandler.sendIdleAlert();
                AppUtils2.sendAction(service.getApplicationContext(), "b2746b70-4539-4296-8906-9d566c1bc1a3");
                return;
            }
            case 2: {
                Context context = service.getApplicationContext();
                UserPreferences preferences = UserPreferences.getInstance(context);
                long start = preferences.getLastPowerNapStart();
                if (start <= 0L) {
                    start = System.currentTimeMillis();
                }
                long end = start + preferences.getPowerNapMinutes() * 60000L;
                ((AlarmManager) service.getSystemService(Context.ALARM_SERVICE)).cancel(service.powerNapFinishPendingIntent());
                AppUtils2.setExactAlarm(context, end, service.powerNapFinishPendingIntent(), false);
                return;
            }
            default:
                return;
        }
    }
}
