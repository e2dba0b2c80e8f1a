/*
 * Runs one of two steps for a FadingOverlay, chosen by action. Step 0 blocks the calling thread
 * until the overlay has been idle long enough and then posts step 1 to the overlay's map view,
 * where step 1 starts its animator.
 */
package unnamed;

public final class DelayedStartRunnable implements Runnable {
    public final int action;
    public final FadingOverlay overlay;

    public DelayedStartRunnable(FadingOverlay fadingOverlay, int i) {
        this.action = i;
        this.overlay = fadingOverlay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                long j;
                // Wait until 3.5 s have passed since the last update, then start the animation on the view's thread
                while (true) {
                    // lastTimeMillis is re-read on each pass, so an update during the sleep
                    // extends the wait. For example, an update 1000 ms ago gives j = 2500, and an
                    // interrupt just recomputes the time left.
                    j = (this.overlay.lastTimeMillis + 3500) - System.currentTimeMillis();
                    if (j <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(j, 0);
                    } catch (InterruptedException unused) {
                    }
                }
                // If the overlay is paused when the wait ends, nothing is posted and the animation
                // is not started.
                if (!this.overlay.paused) {
                    this.overlay.animator.setStartDelay(0);
                    this.overlay.mapView.post(new DelayedStartRunnable(this.overlay, 1));
                    return;
                }
                return;
            default:
                this.overlay.animator.start();
                return;
        }
    }
}
