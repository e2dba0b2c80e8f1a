package unnamed;

import android.os.Bundle;

import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * The heart filter of a workout's details: asks DataSyncReceiver to delete the workout's heart
 * values within the workout's time range that lie at or below minValue or at or above maxValue,
 * in the same request form as EventBundleSender. Once the data service answers, onDone runs on
 * the activity's UI thread.
 */
public final class HeartStatsTask implements Runnable {
    public final long startTime;
    public final long endTime;
    public final int minValue;
    public final int maxValue;
    public final WorkoutDetailsActivity activity;
    public final Runnable onDone;

    public HeartStatsTask(long startTime, long endTime, int minValue, int maxValue, WorkoutDetailsActivity activity, Runnable onDone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", this.startTime);
        bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", this.endTime);
        // 1 keeps the delete to values recorded during a workout.
        bundle.putInt("55b40e2a-870a-4681-ac24-3fb1447b14be", 1);
        int min = this.minValue;
        int max = this.maxValue;
        if (min >= 0) {
            bundle.putInt("71c0df99-42d7-4d11-862f-b10f4e566441", min);
        }
        if (max >= 0) {
            bundle.putInt("41b6fa24-d20f-409f-aec0-95efa22ce23c", max);
        }
        WorkoutDetailsActivity activity = this.activity;
        Runnable onDone = this.onDone;
        DataSyncReceiver.sendRequest(activity.getApplicationContext(), "1524c55d-4966-41b9-80fc-ee59717eb5fe", bundle,
                new ResultCallbackAdapter(() -> UiFormatter.runOnActivityUiIfAlive(activity, onDone)));
    }
}
