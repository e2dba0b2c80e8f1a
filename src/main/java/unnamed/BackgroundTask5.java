/*
 * Runs one of several background jobs, selected by an integer kind, through Callable so an
 * executor can invoke it. The target is cast to a different type for each kind, so the caller must
 * pair each kind with a matching object. Kind 0 reads a loader holder's value, and kind 1 trims a
 * downloader and rebuilds it when needed. Kind 2 wraps a JavaScript reply proxy, and any other
 * kind runs a pending task's background load and posts the result to the main thread.
 */
package unnamed;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundTask5 implements Callable {
    public final int kind;
    public final Object target;

    public BackgroundTask5(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 0, 1 and 2 have their own cases; every other value, including negatives, falls to
        // the pending-task branch.
        switch (kind) {
            case 0:
                return ((LoaderHost.LoaderHolder) target).function.getValue();
            case 1:
                FileDownloader fileDownloader = (FileDownloader) target;
                // Holding the downloader's monitor keeps the trim, the rebuild check and the
                // counter reset atomic with respect to other synchronized users of the same
                // object.
                synchronized (fileDownloader) {
                    FileDownloader fileDownloader2 = (FileDownloader) target;
                    if (fileDownloader2.writer != null) {
                        fileDownloader2.trimToSize();
                        // After a rebuild the operation counter returns to zero, so the next
                        // needsRebuild check counts only operations that come afterwards.
                        if (((FileDownloader) target).needsRebuild()) {
                            ((FileDownloader) target).rebuild();
                            ((FileDownloader) target).operationCount = 0;
                        }
                    }
                }
                return null;
            case 2:
                return new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) target);
            default:
                final PendingTaskRunner pendingTaskRunner = (PendingTaskRunner) target;
                AtomicBoolean atomicBoolean = pendingTaskRunner.started;
                // The cancelled flag is set before the load begins.
                pendingTaskRunner.cancelled.set(true);
                Object obj = null;
                try {
                    // Priority 10 is Android's background thread priority, so the load yields to
                    // foreground work.
                    android.os.Process.setThreadPriority(10);
                    try {
                        obj = pendingTaskRunner.taskQueue.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only while started is true; otherwise it is
                        // rethrown and handled by the outer catch.
                        if (!atomicBoolean.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        // On any failure, started is set to true, the error is rethrown, and the
                        // finally block still posts the result (null if the load had not
                        // returned).
                        atomicBoolean.set(true);
                        throw th;
                    } finally {
                        pendingTaskRunner.postOnMainThread(obj);
                    }
                }
                // On the normal path the result is posted once and also returned to the executor.
                pendingTaskRunner.postOnMainThread(obj);
                return obj;
        }
    }
}
