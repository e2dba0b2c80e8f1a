package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns a finished touch into a click (UiHelper.setClickOrTouch, kind 5): a
 * text field handed a click listener opens the picker on the release of a touch instead of taking
 * focus and showing the keyboard. The kind tells the call site that made it.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final View.OnClickListener listener;
    public final int kind;

    public TouchDispatcher(View.OnClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && this.listener != null) {
            this.listener.onClick(view);
        }
        return true;
    }
}
