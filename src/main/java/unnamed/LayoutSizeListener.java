/*
 * Waits through pre-draw passes until the host view has a usable size. It then gives that width
 * and height once to each pending size callback and unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LayoutSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Held weakly, so the listener does not keep the host alive; once the host is collected,
     * onPreDraw does nothing.
     */
    public final WeakReference layoutRef;

    public LayoutSizeListener(AutoSizeHost autoSizeHost) {
        this.layoutRef = new WeakReference(autoSizeHost);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        AutoSizeHost autoSizeHost = (AutoSizeHost) this.layoutRef.get();
        if (autoSizeHost != null) {
            int i = Integer.MIN_VALUE;
            ArrayList list = autoSizeHost.callbacks;
            View view = autoSizeHost.view;
            if (!list.isEmpty()) {
                int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // resolveSize gets the current size, the layout-param dimension (0 when there are
                // no params) and the summed padding for that axis.
                int width = autoSizeHost.resolveSize(view.getWidth(), lp != null ? lp.width : 0, paddingRight);
                ViewGroup.LayoutParams lp2 = view.getLayoutParams();
                int height = autoSizeHost.resolveSize(view.getHeight(), lp2 != null ? lp2.height : 0, paddingBottom);
                // Dispatch happens only when both dimensions are positive or Integer.MIN_VALUE. A
                // width of 0, for example, waits for a later pre-draw.
                if (width > 0 || width == Integer.MIN_VALUE) {
                    if (height > 0 || height == i) {
                        // Iterating over a copy lets callbacks change the list while they run.
                        for (Object obj : new ArrayList(list)) {
                            ((ModuleKey) obj).onSizeReady(width, height);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(autoSizeHost.listener);
                        }
                        autoSizeHost.listener = null;
                        list.clear();
                    }
                }
            }
        }
        // Always returns true, so the pending draw is never cancelled.
        return true;
    }
}
