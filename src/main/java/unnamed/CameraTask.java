/*
 * Runs one of two camera actions for CameraActivity on the calling thread: type 0 queues a
 * CameraToggleTask, and any other type starts the photo chain whose result reaches the activity.
 * Both read the activity's ImageRequestManager and first record an event on its dispatcher, cast
 * to DefaultEventSink, so any other EventSink implementation fails with ClassCastException.
 */
package unnamed;

import com.mc.miband1.ui.button.CameraActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class CameraTask implements Runnable {
    public final int taskType;
    public final CameraActivity activity;

    public CameraTask(CameraActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ImageRequestManager imageRequestManager = this.activity.requestManager;
                ((DefaultEventSink) imageRequestManager.dispatcher).record();
                // The request goes in with the flag false; the photo request below passes true.
                imageRequestManager.requestQueue.submit(new LoaderHost.LoaderHolder(false, new CameraToggleTask(imageRequestManager, 0)));
                return;
            default:
                ImageRequestManager imageRequestManager2 = this.activity.requestManager;
                EventSink dispatcher = imageRequestManager2.dispatcher;
                ((DefaultEventSink) dispatcher).record();
                // The photo future is chained: a FutureTask turning the photo into a bitmap at its
                // own resolution goes on the wrapper's executor, then BackgroundTask2 hands it to a
                // PhotoResultCallback holding the activity through ActivityRef.
                Future future = imageRequestManager2.requestQueue.submit(new LoaderHost.LoaderHolder(true, new TakePhotoReference(0, imageRequestManager2.processor)));
                // Only the delegate of ModelHolder2 is kept; that TaskWrapper supplies the
                // executor and dispatcher used by every later step.
                TaskWrapper taskWrapper = new ModelHolder2(new TaskWrapper(future, dispatcher, ThreadPools.workerExecutor)).delegate;
                WrappedCallable wrappedCallable = new WrappedCallable(taskWrapper, new ScaledBitmapTransform(FilterFunction.H));
                FutureTask futureTask = new FutureTask(wrappedCallable);
                Executor executor = taskWrapper.executor;
                executor.execute(futureTask);
                // The second wrapper reuses the same dispatcher and executor, so BackgroundTask2
                // waits on the bitmap future on that executor.
                TaskWrapper taskWrapper2 = new TaskWrapper(futureTask, taskWrapper.dispatcher, executor);
                taskWrapper2.executor.execute(new BackgroundTask2(taskWrapper2, new PhotoResultCallback(1, 6, new ActivityRef(this.activity)), 28));
                return;
        }
    }
}
