/*
 * Passes every touch on a view to a GestureDetector whose listener is a SwipeGestureListener built
 * with this listener and 1. onTap and onLongPress do nothing here; subclasses may override them.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this, 1));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view treats the event as consumed only when the detector reports that it handled it.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void onTap() {
    }

    public void onLongPress() {
    }
}
