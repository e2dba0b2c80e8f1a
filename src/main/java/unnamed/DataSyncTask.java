/*
 * Runnable that feeds a stored byte payload to a Spo2Receiver using the owner's BLE manager, then
 * schedules a follow-up BandActionRunnable on the owner's call thread. The mode picks a switch
 * branch, but both branches run the same steps.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

public final class DataSyncTask implements Runnable {
    public final int mode;
    public final Spo2Receiver handler;
    public final byte[] payload;
    public final BandDataHandler owner;

    public DataSyncTask(BandDataHandler bandDataHandler, Spo2Receiver bleDataProcessor, byte[] bArr, int i) {
        this.mode = i;
        this.handler = bleDataProcessor;
        this.payload = bArr;
        this.owner = bandDataHandler;
    }

    @Override
    public final void run() {
        int i = this.mode;
        byte[] bArr = this.payload;
        Spo2Receiver bleDataProcessor = this.handler;
        BandDataHandler bandDataHandler = this.owner;
        switch (i) {
            case 0: {
                BLEManager bLEManager = bandDataHandler.bleManager;
                try {
                    // Fetches the preferences instance for the manager's context before
                    // processing; the returned value is not kept.
                    UserPreferences.getInstance(bLEManager.context);
                    bleDataProcessor.processBuffer(bLEManager, bArr);
                    // Posted only when processBuffer returns normally; any exception is printed
                    // and the follow-up is skipped.
                    bandDataHandler.executeOnCallThread(new BandActionRunnable(bandDataHandler, 24));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                BLEManager bLEManager2 = bandDataHandler.bleManager;
                try {
                    UserPreferences.getInstance(bLEManager2.context);
                    bleDataProcessor.processBuffer(bLEManager2, bArr);
                    bandDataHandler.executeOnCallThread(new BandActionRunnable(bandDataHandler, 24));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
        }
    }
}
