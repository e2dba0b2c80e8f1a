package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first layout of a view, so that its size is known, then removes itself and runs
 * the next step.
 */
public final class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ValueSupplier next;

    public LayoutOnceListener(View view, ValueSupplier next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.next.getValue();
    }
}
