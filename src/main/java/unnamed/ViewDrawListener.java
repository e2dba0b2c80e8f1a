/*
 * On every draw pass, posts a new TaskRunnable12 built with the number 23 and this listener to the
 * handler from HandlerProvider. The observer and the view are kept for that task to use.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawObserver observer;

    public final View view;

    @Override
    public final void onDraw() {
        TaskRunnable12 task = new TaskRunnable12(23, this, this);
        HandlerProvider.getHandler().post(task);
    }

    public ViewDrawListener(DrawObserver drawObserver, View view2) {
        this.observer = drawObserver;
        this.view = view2;
    }
}
