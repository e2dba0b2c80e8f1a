package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

/**
 * The messages HealthDataSync2 shows on the main thread during an automatic sync: that a batch is
 * being sent (0, 4, 8), or that a window held no data (3, 7, 9, 12, 15).
 */
public final class SyncErrorTask implements Runnable {
    public final int action;
    public final Context context;

    public SyncErrorTask(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.action) {
            case 0:
            case 4:
            case 8:
                StringUtils.showToast(context, R.string.sync_started, context, 1);
                return;
            case 3:
            case 7:
            case 9:
            case 12:
            case 15:
                StringUtils.showToast(context, R.string.no_data_found, context, 1);
                return;
        }
    }
}
