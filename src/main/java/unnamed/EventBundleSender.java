/*
 * Packs a time range and an optional pair of bounds into a Bundle, then sends it as a request
 * through DataSyncReceiver. A negative bound counts as absent. Only the bounds that are present
 * are written, and a separate flag is set when neither is.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class EventBundleSender implements Runnable {
    public final long startTime;
    public final long endTime;
    public final int minValue;
    public final int maxValue;
    public final Context context;

    public EventBundleSender(long startTime, long endTime, int minValue, int maxValue, Context context) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.context = context;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", this.startTime);
        bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", this.endTime);
        // This int entry is always 0, whatever the fields hold.
        bundle.putInt("55b40e2a-870a-4681-ac24-3fb1447b14be", 0);
        int max = this.maxValue;
        int min = this.minValue;
        // Exactly one branch runs, because the last test is always true when reached. Examples:
        // min -1 and max -1 set only the flag; min 60 and max -1 put only the min key; min -1 and
        // max 180 put only the max key; 60 and 180 put both.
        if (min < 0 && max < 0) {
            bundle.putBoolean("3f603f9a-504b-4d59-81d7-3fecbe0b10bd", true);
        } else if (min >= 0 && max < 0) {
            bundle.putInt("71c0df99-42d7-4d11-862f-b10f4e566441", min);
        } else if (max >= 0 && min < 0) {
            bundle.putInt("41b6fa24-d20f-409f-aec0-95efa22ce23c", max);
        } else if (max >= 0 && min >= 0) {
            bundle.putInt("71c0df99-42d7-4d11-862f-b10f4e566441", min);
            bundle.putInt("41b6fa24-d20f-409f-aec0-95efa22ce23c", max);
        }
        Context context = this.context;
        // The response goes to a DoneCallback built on the same context.
        DataSyncReceiver.sendRequest(context, "1524c55d-4966-41b9-80fc-ee59717eb5fe", bundle, new DoneCallback(context));
    }
}
