package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the worker named in its input once the work's constraints are met, and lets it be retried
 * when they stop being met: ActionRunnable2 kind 10 starts the delegate (x) on the background
 * executor, ContinuationTask kind 10 hands the delegate's result on to w, and kind 11 stops the
 * constraint tracking when w completes. i guards q, which is set once the constraints are no
 * longer met.
 */
public final class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public final WorkerParameters f;
    public final Object i = new Object();
    public volatile boolean q;
    public final DeferredResult w = new DeferredResult();
    public ListenableWorker x;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.f = workerParameters;
    }

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        getBackgroundExecutor().execute(new ActionRunnable2(this, 10));
        return w;
    }

    @Override
    public final void onStopped() {
        super.onStopped();
        ListenableWorker delegate = x;
        if (delegate != null && !delegate.isStopped()) {
            delegate.stop(getStopReason());
        }
    }

    @Override
    public final void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (i) {
                q = true;
            }
        }
    }
}
