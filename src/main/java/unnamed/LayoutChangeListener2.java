/*
 * Keeps a presenter's highlight overlay in step with the view it watches. After each real change
 * of bounds, it sizes the overlay to that view unless the presenter has fixed the size. It then
 * recomputes the bounds and layout params of every highlight child. Nothing happens while the
 * overlay is absent or has no parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final Presenter2 owner;

    public LayoutChangeListener2(Presenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // A layout pass that leaves all four edges unchanged is ignored, so repeated passes do no
        // work.
        boolean changed = (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
                ? false : true;
        if (!changed) {
            return;
        }
        Presenter2 presenter = this.owner;
        HighlightOverlayView targetView = presenter.overlay;
        if (targetView == null) {
            return;
        }
        ViewParent parent = targetView.getParent();
        if (parent != null) {
            boolean isLayoutRequested = presenter.sizeFixed;
            boolean keepSize = isLayoutRequested;
            if (keepSize == false) {
                HighlightOverlayView target2 = presenter.overlay;
                ViewGroup.LayoutParams layoutParams = target2.getLayoutParams();
                // Size comes from the new edges: left 10 and right 250 give a width of 240, and
                // abs keeps it non-negative.
                int newWidth = Math.abs(right - left);
                layoutParams.width = newWidth;
                int newHeight = Math.abs(bottom - top);
                layoutParams.height = newHeight;
                HighlightOverlayView target3 = presenter.overlay;
                int initWidth = layoutParams.width;
                target3.setInitWidth(initWidth);
                HighlightOverlayView target4 = presenter.overlay;
                int initHeight = layoutParams.height;
                target4.setInitHeight(initHeight);
                HighlightOverlayView target5 = presenter.overlay;
                target5.setLayoutParams(layoutParams);
            }
            final HighlightOverlayView overlay = presenter.overlay;
            int i5 = 0;
            // Children are walked by index, and the item at the same index is read, so items must
            // hold at least as many entries as the overlay has children. Each child's bounds are
            // refreshed, then it gets params built from the overlay's viewWidth, viewHeight and
            // its item.
            while (i5 < overlay.getChildCount()) {
                HighlightItem highlightData = (HighlightItem) overlay.items.get(i5);
                ActivityImageUtils.updateHighlightBounds(overlay, highlightData);
                View childView = overlay.getChildAt(i5);
                int screenWidth = overlay.viewWidth;
                int width = overlay.viewHeight;
                HighlightItem clickBounds = (HighlightItem) overlay.items.get(i5);
                overlay.getChildAt(i5).setLayoutParams(
                        HighlightOverlayView.buildLayoutParams(screenWidth, width, clickBounds, childView));
                i5 = i5 + 1;
            }
        }
    }
}
