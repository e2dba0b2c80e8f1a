package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Answer to one chunk of a workout's GPS points or heart readings (kinds 0 and 1 from
 * HealthDataSync2, 2 and 3 from HealthDataSync). The sync loop waits on latch and then reads the
 * shared one-element arrays: on success the sent chunk (the first 800 items) leaves remaining,
 * and completed is set when it was the last one; a false success flag or a missing reply sets
 * cancel, which ends the workout sync. Unless the sync runs silently, a failure is shown.
 */
public final class SyncProgressTask extends PairAction {
    public static final int CHUNK_SIZE = 800;

    public final boolean silent;
    public final Context context;
    public final boolean[] cancel;
    public final boolean chunked;
    public final List[] remaining;
    public final boolean[] completed;
    public final CountDownLatch latch;
    public final int kind;

    public SyncProgressTask(boolean silent, Context context, boolean[] cancel, boolean chunked, List[] remaining, boolean[] completed, CountDownLatch latch, int kind) {
        this.silent = silent;
        this.context = context;
        this.cancel = cancel;
        this.chunked = chunked;
        this.remaining = remaining;
        this.completed = completed;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result, Object success) {
        Intent intent = (Intent) result;
        try {
            if (!(success instanceof Boolean && (Boolean) success) || intent == null) {
                this.cancel[0] = true;
                if (!this.silent) {
                    AppUtils2.runOnUiThread(this.context, new ToastAction2(this.context, 1));
                }
                return;
            }
            List list = this.remaining[0];
            int sent = Math.min(CHUNK_SIZE, list.size());
            this.remaining[0] = new ArrayList(list.subList(sent, list.size()));
            if (!this.chunked) {
                this.completed[0] = true;
            }
        } finally {
            this.latch.countDown();
        }
    }
}
