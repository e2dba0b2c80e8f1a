/*
 * Defers a layout notification: it captures a layout id, four bounds and an extras bundle, and
 * when run passes them unchanged to the owner's callback listener.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityLayoutRunnable implements Runnable {
    public final ActivityCallbacks3 owner;
    public final int layoutId, left, top, right, bottom;
    public final Bundle extras;

    public ActivityLayoutRunnable(ActivityCallbacks3 owner, int layoutId, int left, int top, int right, int bottom, Bundle extras) {
        this.owner = owner;
        this.layoutId = layoutId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.extras = extras;
    }

    @Override
    public void run() {
        // The listener is read from the owner when run executes, not at construction, so whichever
        // callback the owner holds at that moment receives the call.
        ActivityLayoutListener activityLayoutListener = this.owner.callback;
        activityLayoutListener.onActivityLayout(this.layoutId, this.left, this.top, this.right, this.bottom, this.extras);
    }
}
