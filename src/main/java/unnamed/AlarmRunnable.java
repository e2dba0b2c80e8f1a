package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mc.amazfit1.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs off the UI thread after an alarm was sent to the service: waits at most 4 seconds for the
 * band's confirmation, which the host's receiver signals by setting its flag and counting down its
 * latch. Without a confirmation a toast says the alarm could not be saved to the band. The kind
 * names the host: 1 the home alarm card, 3 the alarms screen, 5 the more-notifications screen.
 */
public final class AlarmRunnable implements Runnable {
    public final int alarmNumber;
    public final int kind;
    public final Object host;
    public final boolean force;

    public AlarmRunnable(int alarmNumber, int kind, Object host, boolean force) {
        this.alarmNumber = alarmNumber;
        this.kind = kind;
        this.host = host;
        this.force = force;
    }

    @Override
    public final void run() {
        CountDownLatch latch;
        Context context;
        switch (this.kind) {
            case 1:
                latch = ((AlarmViewHolder) this.host).latch;
                context = ((AlarmViewHolder) this.host).getContext();
                break;
            case 3:
                latch = ((AlarmsFragment) this.host).syncLatch;
                context = ((AlarmsFragment) this.host).getContext();
                break;
            default:
                latch = ((NotifMoreFragment) this.host).initLatch;
                context = ((NotifMoreFragment) this.host).getContext();
                break;
        }
        try {
            if (latch != null) {
                latch.await(4, TimeUnit.SECONDS);
            }
        } catch (InterruptedException ignored) {
        }
        boolean confirmed;
        switch (this.kind) {
            case 1:
                confirmed = ((AlarmViewHolder) this.host).registered;
                break;
            case 3:
                confirmed = ((AlarmsFragment) this.host).syncPending;
                break;
            default:
                confirmed = ((NotifMoreFragment) this.host).waiting;
                break;
        }
        if (confirmed || context == null) {
            return;
        }
        final Context toastContext = context;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(toastContext, toastContext.getString(R.string.failed_save_to_miband), Toast.LENGTH_LONG).show());
    }
}
