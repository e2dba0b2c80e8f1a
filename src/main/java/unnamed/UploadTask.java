/*
 * Performs one upload attempt for a transport context through an Uploader. It first runs an
 * event-store critical section under the uploader's guard, then checks for a connected network. If
 * connected, it logs and updates state with the attempt count; otherwise it runs a reschedule
 * section under the guard. A SynchronizationException makes the work scheduler retry with the
 * attempt count plus one, and the completion callback runs whether the attempt succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptCount;
    public final Runnable onComplete;

    public UploadTask(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptCount = i;
        this.onComplete = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int i = this.attemptCount;
        Runnable runnable = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard synchronizationGuard = uploader.guard;
        try {
            try {
                EventStore eventStore = uploader.eventStore;
                // Throws NullPointerException early if the event store is missing; the finally
                // block still runs the callback.
                Objects.requireNonNull(eventStore);
                synchronizationGuard.runCriticalSection(new CallbackAdapter2(eventStore, 24));
                Context context = uploader.context;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network and counts as offline.
                boolean z = (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? false : true;
                if (z) {
                    uploader.logAndUpdateState(transportContext, i);
                } else {
                    synchronizationGuard.runCriticalSection(new RescheduleSection(i, uploader, transportContext));
                }
            } catch (SynchronizationException e) {
                // Only SynchronizationException is caught here; any other exception propagates
                // after onComplete has run.
                uploader.workScheduler.schedule(transportContext, i + 1);
            }
        } finally {
            runnable.run();
        }
    }
}
