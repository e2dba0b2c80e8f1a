package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * A toast of the health data syncs, posted to the main thread: kinds 18 and 24 say that the sync
 * started; every other kind is sent when there was nothing to sync.
 */
public final class ToastAction implements Runnable {
    public final Context context;
    public final int kind;

    public ToastAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
            case 24:
                Toast.makeText(this.context, R.string.gfit_sync_started, Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_LONG).show();
        }
    }
}
