package unnamed;

import android.content.Context;

import com.mc.miband1.model2.HeartMonitorData;

/**
 * Saves a heart rate typed into AddHeartDialog, at the dialog's date and time, through the
 * content provider (run on its own thread by the dialog's OK handler).
 */
public final class SaveHeartRunnable implements Runnable {
    public final long timestamp;
    public final int heartRate;
    public final Context context;

    public SaveHeartRunnable(long timestamp, int heartRate, Context context) {
        this.timestamp = timestamp;
        this.heartRate = heartRate;
        this.context = context;
    }

    @Override
    public final void run() {
        DataSyncReceiver.save(this.context, new HeartMonitorData(this.timestamp, this.heartRate));
    }
}
