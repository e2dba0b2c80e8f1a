/*
 * Forwards BLE scan results as app-wide intents and clears the shared scanning flag when a scan
 * fails. Single and batched results both go through broadcastScanResult. It sends the result's
 * device under a fixed extra key, and it skips results without a device or when no application
 * context exists yet.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;

import com.mc.miband1.ApplicationMC;

import java.util.List;

public final class BleScanCallback extends ScanCallback {

    public static void broadcastScanResult(ScanResult result) {
        if (result.getDevice() != null && ApplicationMC.getAppContext() != null) {
            Intent intent = AppUtils2.createIntent("ad5622d5-3262-4327-84ec-1fc4a9ecfba0");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", result.getDevice());
            AppUtils2.sendIntent(ApplicationMC.getAppContext(), intent);
        }
    }

    @Override
    public final void onBatchScanResults(List list) {
        for (Object scanResult : list) {
            broadcastScanResult((ScanResult) scanResult);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleScanManager manager = BleScanManager.INSTANCE;
        // Clears the flag while holding the shared manager's monitor.
        synchronized (manager) {
            manager.scanning = false;
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        broadcastScanResult(result);
    }
}
