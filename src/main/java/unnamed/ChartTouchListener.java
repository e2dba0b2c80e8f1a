package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Set on the charts of the fitness page, which sit inside a vertically scrolling page: while a
 * finger is down on a chart its parents may not take the gesture, so a drag moves the chart; the
 * chart's own touch handling still runs, as the listener never consumes the event.
 */
public final class ChartTouchListener implements View.OnTouchListener {
    public final Object host;
    public final int kind;

    public ChartTouchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewParent parent = view.getParent();
        if (parent == null) {
            return false;
        }
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            parent.requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
