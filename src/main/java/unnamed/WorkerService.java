/*
 * Base service that runs each started intent on a lazily created executor and stops itself once no
 * started work is pending. onStart counts the intent, remembers the latest start id and submits a
 * ContinuationTask for it. stopServiceIfDone decrements the count and stops the service when the
 * count reaches zero, and subclasses supply processIntent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerService extends Service {
    public static final int DEFAULT_START_ID = 0;
    public final LazyValue2 binder;
    public final Handler mainHandler;
    public final String name;
    public final AtomicInteger pendingCount;
    public Integer lastStartId;
    public final LazyValue2 executor;

    public abstract void processIntent(Intent intent);

    public WorkerService(String name) {
        super();
        // Throws NullPointerException on a null name.
        name.getClass();
        this.name = name;
        binder = TrackerFactory.createDefaultTracker(SharedResourceFactory.BINDER_FACTORY);
        mainHandler = new Handler(Looper.getMainLooper());
        pendingCount = new AtomicInteger();
        executor = TrackerFactory.createDefaultTracker(
                new Initializer(this, 14));
    }

    @Override
    public IBinder onBind(Intent intent) {
        intent.getClass();
        return (Binder) (binder.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ExecutorService) (executor.getValue())).shutdown();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        // A null intent is neither counted nor submitted, so it never keeps the service running.
        if (intent == null) return;
        pendingCount.addAndGet(1);
        lastStartId = startId;
        ((ExecutorService) (executor.getValue())).submit(new ContinuationTask(17, this, intent));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // After the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    public static final void stopServiceIfDone(WorkerService workerService) {
        // A count above zero means other intents are still in flight.
        if (workerService.pendingCount.decrementAndGet() > 0) {
            return;
        }
        Integer id = workerService.lastStartId;
        if (id != null) {
            // stopSelf with the latest start id does nothing if a newer start has arrived since.
            workerService.stopSelf(id);
        } else {
            workerService.stopSelf();
        }
    }

}
