/*
 * Read and write contract for a device's live status, covering connection, steps, distance, heart
 * rate, battery, sync time and firmware, plus reset and a status text built with a Context.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.VibrationPattern;

public interface DeviceInfo4 {
    VibrationPattern getProfile();
    int getHeartRate();
    byte getBatteryLevel();
    boolean isConnected();
    long getSteps();
    long getDistance();
    boolean isSyncing();
    long getLastSyncTime();
    void setConnected(boolean connected);
    void setSteps(long steps);
    void setHeartRate(long heartRate);
    void setDistance(long distance);
    void setLastSyncTime(long timestamp);
    void reset();
    String formatStatus(Context context);
    String getFirmwareVersion();
}
