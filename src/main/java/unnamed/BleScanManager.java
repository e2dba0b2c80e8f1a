/*
 * Controls Bluetooth LE scanning for the band whose MAC is stored in UserPreferences. It turns the
 * adapter on or off subject to a user preference, reports PHY and MTU capability, and runs direct
 * scans through the platform BluetoothLeScanner. It also registers or cancels a background scan
 * that reports to BleScanReceiver through a PendingIntent. Both direct scan kinds share one lazily
 * created BleScanCallback and a scanning flag guarded by this object's lock, so stopScan or
 * resetScanState must run before the other kind can start. Background scans are tracked separately
 * by scheduled, which scheduleScan sets and cancelScheduledScan clears.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.BleScanReceiver;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BleScanManager {

    public static final BleScanManager INSTANCE = new BleScanManager();
    /**
     * True from a successful startScan until stopScan or resetScanState; read and written only
     * while holding this object's lock.
     */
    public boolean scanning;
    /**
     * Volatile because cancelScheduledScan writes it without taking the lock that scheduleScan
     * holds.
     */
    public volatile boolean scheduled;
    public BleScanCallback scanCallback;

    public BleScanManager() {
        this.scheduled = false;
        this.scanCallback = null;
    }

    /**
     * When the ask-before-disable preference is set, returns true without touching the adapter.
     * Otherwise returns the adapter's disable() result, or false when there is no adapter.
     */
    public static boolean disableBluetoothIfAllowed(Context context) {
        if (UserPreferences.getInstance(context).isBluetoothAskTurnDisable()) {
            return true;
        }
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            return BluetoothAdapter.getDefaultAdapter().disable();
        }
        return false;
    }

    /**
     * Uses the same preference gate as disableBluetoothIfAllowed; any error from enable() is
     * printed and swallowed.
     */
    public static void enableBluetoothIfAllowed(Context context) {
        if (UserPreferences.getInstance(context).isBluetoothAskTurnDisable()) {
            return;
        }
        try {
            if (BluetoothAdapter.getDefaultAdapter() != null) {
                BluetoothAdapter.getDefaultAdapter().enable();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * With z true the answer is purely hardware: an API 26+ adapter that supports 2M or Coded PHY.
     * With z false, the isPhoneBluetooth42 preference short-circuits to true. A null preferences
     * object or a cleared flag falls through to the same hardware check.
     */
    public static boolean hasLePhySupport(Context context, boolean z) {
        if (z) {
            if (BluetoothAdapter.getDefaultAdapter() == null || Build.VERSION.SDK_INT < 26) {
                return false;
            }
            return BluetoothAdapter.getDefaultAdapter().isLe2MPhySupported() || BluetoothAdapter.getDefaultAdapter().isLeCodedPhySupported();
        }
        UserPreferences instance = UserPreferences.getInstance(context);
        if (instance == null || !instance.isPhoneBluetooth42()) {
            if (BluetoothAdapter.getDefaultAdapter() == null || Build.VERSION.SDK_INT < 26) {
                return false;
            }
            return BluetoothAdapter.getDefaultAdapter().isLe2MPhySupported() || BluetoothAdapter.getDefaultAdapter().isLeCodedPhySupported();
        }
        return true;
    }

    /**
     * Example: an MTU of 247 gives true without any PHY check, while an MTU of 23 leaves the
     * answer to hasLePhySupport(context, false). A null manager gives false.
     */
    public static boolean canUseExtendedScan(BLEManager manager) {
        if (manager != null) {
            return manager.gattClient.mtu > 240 || hasLePhySupport(manager.context, false);
        }
        return false;
    }

    public final synchronized void startActiveScan() {
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            return;
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            resetScanState();
            return;
        }
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        builder.setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT);
        // Checked before the scanner is touched, so a second start while a scan runs does nothing
        // and the callback is never registered twice.
        if (scanning) {
            return;
        }
        if (BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() == null) {
            return;
        }
        try {
            ArrayList<ScanFilter> arrayList = new ArrayList<>();
            String miBandMAC = UserPreferences.getInstance(ApplicationMC.getAppContext()).getMiBandMAC();
            // With an empty filter list every device is reported; with a stored MAC only that
            // address is reported.
            if (miBandMAC != null && !miBandMAC.isEmpty()) {
                arrayList.add(new ScanFilter.Builder().setDeviceAddress(miBandMAC).build());
            }
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(arrayList, builder.build(), getScanCallback());
            // Set only after startScan returns, so a thrown error leaves the flag false and a
            // later call tries again.
            scanning = true;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final synchronized void startPassiveScan() {
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            return;
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            resetScanState();
            return;
        }
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
        builder.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
        if (scanning) {
            return;
        }
        if (BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() == null) {
            return;
        }
        try {
            // Null filters, so results come from every advertiser.
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(null, builder.build(), getScanCallback());
            scanning = true;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final synchronized void stopScan() {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            BluetoothLeScanner bluetoothLeScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                // Without a stored callback there is nothing to unregister, and the flags stay as
                // they are.
                if (scanCallback != null) {
                    try {
                        bluetoothLeScanner.stopScan(scanCallback);
                    } catch (Exception e) {

                    } finally {
                        // Cleared in finally, so even a failing stopScan lets the next start
                        // register a fresh callback.
                        scanning = false;
                        scanCallback = null;
                    }
                }
            }
        }
    }

    /**
     * Both start methods register this same object, which is why stopScan can unregister whichever
     * scan is running.
     */
    public final synchronized BleScanCallback getScanCallback() {
        if (scanCallback == null) {
            scanCallback = new BleScanCallback();
        }
        return scanCallback;
    }

    public final boolean isScanning() {
        synchronized (this) {
            try {
                if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    // With the adapter on, a running LE scan counts; otherwise the result is the
                    // adapter's classic discovery state.
                    if (scanning && scanCallback != null) {
                        return true;
                    }
                    return BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isDiscovering();
                }
                // With the adapter off or absent, the local scan state is dropped before discovery
                // is reported.
                resetScanState();
                if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                th.printStackTrace();
                return false;
            }
        }
    }

    public final synchronized void resetScanState() {
        scanning = false;
        scanCallback = null;
    }

    public final void cancelScheduledScan(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        try {
            CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
            Intent intentMC = new Intent(context, BleScanReceiver.class);
            // Receiver class, request code and flags are the same as in scheduleScan, so
            // getBroadcast yields a PendingIntent matching the one the scan was registered with.
            int immutable = Build.VERSION.SDK_INT >= 31
                    ? 201326592
                    : 134217728;
            PendingIntent intent = PendingIntent.getBroadcast(context, 10209, intentMC, immutable);
            if (intent == null) {
                throw new IllegalArgumentException("callbackIntent is null");
            }
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            dispatcher.stopScanService(context, intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Cleared even when stopping failed, so scheduleScan will register again.
        scheduled = false;
    }

    public final synchronized void scheduleScan(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return;
        }
        if (scheduled) {
            return;
        }
        String miBandMAC = UserPreferences.getInstance(context).getMiBandMAC();
        try {
            CallbackDispatcher instance = CallbackDispatcher.getInstance();
            ScanSettings2 settingsBuilder = new ScanSettings2();
            settingsBuilder.setScanMode(0);
            settingsBuilder.reportDelay = 60000L;
            settingsBuilder.useBatching = false;
            ParcelableWeatherSettings settings = settingsBuilder.build2();
            BleScanFilterBuilder builder = new BleScanFilterBuilder();
            builder.setDeviceAddress(miBandMAC);
            List filters = Collections.singletonList(builder.build());
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 10209, new Intent(context, BleScanReceiver.class), Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
            if (broadcast == null) {
                throw new IllegalArgumentException("callbackIntent is null");
            }
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            instance.startScanService(
                    filters == null ? Collections.EMPTY_LIST : filters,
                    settings, context, broadcast);
            // lastScanTime is reset when a scan is registered. scheduled becomes true only after
            // startScanService returns, and the catch leaves it false so the next call retries.
            BleScanReceiver.lastScanTime = 0L;
            scheduled = true;
        } catch (Throwable th) {
            th.printStackTrace();
            scheduled = false;
        }
    }
}
