package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

// Fetches the air quality index for the weather refresh (its answer is read by ResponseCallback2 kind 1); plain: the service's address is a hidden string and its query is in no caller, so no request is made and the waiting refresh is released at once.
public final class AqiFetchTask implements Runnable {
    public final Context context;
    public final CountDownLatch latch;

    public AqiFetchTask(Context context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // Counting down keeps the weather refresh that waits on the latch from blocking.
        if (this.latch.getCount() > 0) {
            this.latch.countDown();
        }
    }
}
