package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

/**
 * The messages of the fitness sync shown on the main thread: a window with no data (18, 20, 23,
 * 29), a batch being sent (19, 24), and the sleep sync result (1 failed, 2 finished).
 */
public final class ToastAction2 implements Runnable {
    public final int action;
    public final Context context;

    public ToastAction2(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.action) {
            case 1:
                StringUtils.showToast(context, R.string.gfit_sync_error, context, 1);
                return;
            case 2:
                StringUtils.showToast(context, R.string.gfit_sync_finished, context, 1);
                return;
            case 18:
            case 20:
            case 23:
            case 29:
                StringUtils.showToast(context, R.string.no_data_found, context, 1);
                return;
            case 19:
            case 24:
                StringUtils.showToast(context, R.string.gfit_sync_started, context, 1);
                return;
        }
    }
}
