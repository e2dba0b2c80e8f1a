// Stand-in for the Nordic Android BLE scanner compat library (not served by any registry here): its background scan service, which the app's scanner starts and stops with a pending intent for the results. The band is not rebuilt here, so the service starts no scan and stops itself.
package no.nordicsemi.android.support.v18.scanner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScannerService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
