/*
 * Runnable whose mode, fixed at construction, picks one of three jobs on the owner's BLE manager.
 * Mode 0 saves the heart rates since the stored sleep/heart mark, stores the new mark, broadcasts
 * refresh actions when something was parsed, and deletes old activities. Mode 1 sends an error
 * intent. Any other mode sends a request carrying the owner's session data through the call
 * manager.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model2.PrefsHelper;

public final class ActionTask2Variant2 implements Runnable {
    public final DeviceDataSyncHandler owner;
    public final int mode;

    public ActionTask2Variant2(DeviceDataSyncHandler deviceDataSyncHandler, int mode) {
        this.mode = mode;
        this.owner = deviceDataSyncHandler;
    }

    @Override
    public final void run() {
        long parsed;
        switch(this.mode) {
            case 0: {
                HeartZoneCalculator.getInstance();
                BLEManager bleManager = this.owner.bleManager;
                Context context = bleManager.context;
                // Stored mark from the "mibandservice" preferences, or 0 if none was saved.
                long lastParsed = context.getSharedPreferences("mibandservice", 0).getLong("lastSleepHeartActivityParsed", 0L);
                try {
                    // A failure is printed and turned into 0, so 0 is stored as the mark and no
                    // refresh is broadcast.
                    parsed = HeartZoneCalculator.saveActivityHeartRates(lastParsed, 0L, context);
                }
                catch(Exception e) {
                    e.printStackTrace();
                    parsed = 0L;
                }

                PrefsHelper.setLastSleepHeartActivityParsed(bleManager.context, parsed);
                // Refresh actions go out only when the result is positive.
                if(parsed > 0L) {
                    AppUtils2.sendAction(bleManager.context, "com.mc.miband.uiSleepRefresh");
                    AppUtils2.sendAction(bleManager.context, "");
                }

                bleManager.dataCache.getClass();
                // Old activities are deleted in mode 0 whether or not anything was parsed.
                DataSyncReceiver.deleteOldActivities();
                break;
            }
            case 1: {
                Context context = this.owner.bleManager.context;
                // Builds the error intent with code 1 from the manager's context and sends it.
                AppUtils2.sendIntent(context, DeviceDataSyncHandler.createErrorIntent(1, context));
                return;
            }
            default: {
                ParcelableBundle params = new ParcelableBundle();
                Object cipher = CallbackDispatcher.cipher;
                params.putString(new String(new byte[]{}), this.owner.sessionId);
                params.putInt(4, new String(new byte[]{}));
                params.putString(new String(new byte[]{}), this.owner.emptyText);
                // The bundle carries the owner's sessionId, the int 4 and emptyText. It is sent to
                // the URI built from ProviderUri(6).
                this.owner.bleManager.getCallManager().sendRequest(Uri.parse(new ProviderUri(6).toString()), params);
            }
        }
    }
}
