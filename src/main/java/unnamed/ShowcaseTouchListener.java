package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a showcase; the kind picks the behaviour.
 * Kind 1: a tap on the highlight (TouchHitTester), or anywhere when nothing is highlighted,
 * closes the showcase when it closes on tap or is cancelable; a tap elsewhere closes it only
 * when it closes on outside touch and is cancelable. The touch is not consumed here, so a
 * click-through showcase hands it on to the screen below.
 */
public final class ShowcaseTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ShowcaseTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1: {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                Tooltip tooltip = (Tooltip) this.target;
                TooltipParams params = tooltip.params;
                Target focus = params.target;
                boolean inside = focus == null || tooltip.presenter.isHit(event.getX(), event.getY(), focus);
                boolean closes = inside ? params.closesOnTap() || params.cancelable : params.dismissOnOutsideTouch && params.cancelable;
                if (closes) {
                    tooltip.dismiss();
                }
                return false;
            }
            default:
                return false;
        }
    }
}
