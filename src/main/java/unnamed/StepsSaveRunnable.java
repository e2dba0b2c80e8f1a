package unnamed;

import android.content.Context;

import com.mc.miband1.model2.StepsData;

/**
 * Stores the steps the band reported outside a workout as a steps record taken at the given
 * time, off the thread that received them; StepsHelper2 keeps the day's last-record flag right.
 */
public final class StepsSaveRunnable implements Runnable {
    public final long time;
    public final Context context;
    public final int steps;

    public StepsSaveRunnable(long time, Context context, int steps) {
        this.time = time;
        this.context = context;
        this.steps = steps;
    }

    @Override
    public final void run() {
        StepsHelper2.updateStepsRecord(new StepsData(time, steps, false), steps, context);
    }
}
