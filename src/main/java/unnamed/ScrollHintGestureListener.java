/*
 * Chart gesture listener that stores the current time in ApplicationMC.lastCheckTime when a
 * gesture starts and resets it to 0 when it ends, unless the gesture was cancelled. After the
 * first drag it hides the fragment's left-scroll hint image once. The other gesture callbacks do
 * nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public final class ScrollHintGestureListener implements OnChartGestureListener {

    /**
     * Starts true and is cleared only after the hint view is actually hidden, so a drag while the
     * fragment has no view leaves the hint for a later drag.
     */
    public boolean hintVisible;
    public final BaseFragment fragment;

    public ScrollHintGestureListener(BaseFragment fragment) {
        this.fragment = fragment;
        hintVisible = true;
    }

    @Override
    public final void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        ApplicationMC.lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public final void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // A cancelled gesture keeps the start time; any other end clears it.
        if (me.getAction() != MotionEvent.ACTION_CANCEL) {
            ApplicationMC.lastCheckTime = 0;
        }

        // Hide the scroll hint after the first drag
        if (hintVisible && lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            View view = fragment.getView();
            if (view != null) {
                view.findViewById(R.id.imageViewScrollLeftHint).setVisibility(View.GONE);
                hintVisible = false;
            }
        }
    }

    @Override
    public final void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public final void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public final void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public final void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public final void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public final void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
