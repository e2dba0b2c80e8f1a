/*
 * A one-time global-layout hook that detaches the given Firebase FirstDrawDoneListener as a draw
 * listener from the view's tree observer when a layout pass happens.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawDoneLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener listener;
    public final View view;

    public FirstDrawDoneLayoutListener(FirstDrawDoneListener firstDrawDoneListener, View view2) {
        this.listener = firstDrawDoneListener;
        this.view = view2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The observer is fetched again from the view at call time rather than stored, so the
        // removal targets the view's current observer.
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
