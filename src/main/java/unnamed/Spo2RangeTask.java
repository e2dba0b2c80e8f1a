package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ui.stress.StressSettingsActivity;

/**
 * Deletes the stored values between the two bounds picked in the range dialog of the stress
 * settings: kind 0 the stress values, kind 1 the SpO2 values. The activity's delete shows a toast,
 * so it is handed to the main looper.
 */
public final class Spo2RangeTask implements Runnable {
    public final StressSettingsActivity activity;
    public final int minValue;
    public final int maxValue;
    public final int kind;

    public Spo2RangeTask(StressSettingsActivity activity, int minValue, int maxValue, int kind) {
        this.activity = activity;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.kind == 0) {
                this.activity.deleteStressData(this.minValue, this.maxValue, 0, 0, null);
            } else {
                this.activity.deleteSpo2Data(this.minValue, this.maxValue, 0, 0, null);
            }
        });
    }
}
