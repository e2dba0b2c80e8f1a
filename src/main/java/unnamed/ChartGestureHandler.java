/*
 * Tracks touch gestures on a workouts chart. Each gesture start stores the current time in
 * ApplicationMC.lastCheckTime, and its end resets that to 0 unless the end came from a cancel
 * event. The first drag that ends while the fragment's view exists hides the scroll-left hint for
 * good; every other callback does nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public final class ChartGestureHandler implements OnChartGestureListener {
    public final WorkoutsFragment owner;
    /**
     * Starts true and turns false only once the hint has been hidden, so a drag that ends while
     * the fragment has no view is retried on the next drag.
     */
    public boolean showScrollHint;

    public ChartGestureHandler(WorkoutsFragment workoutsFragment) {
        this.owner = workoutsFragment;
        this.showScrollHint = true;
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
        // 3 is MotionEvent.ACTION_CANCEL; a canceled gesture leaves the start time in place
        // instead of resetting it to 0.
        if (motionEvent.getAction() != 3) {
            ApplicationMC.lastCheckTime = 0L;
        }
        // Only DRAG gestures hide the hint; pinch, fling and tap gestures leave it showing.
        if (this.showScrollHint && chartGesture == ChartTouchListener.ChartGesture.DRAG) {
            View view = this.owner.getView();
            if (view != null) {
                view.findViewById(R.id.imageViewScrollLeftHint).setVisibility(8);
                this.showScrollHint = false;
            }
        }
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
        ApplicationMC.lastCheckTime = System.currentTimeMillis();
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartScale(MotionEvent motionEvent, float f, float f2) {
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartSingleTapped(MotionEvent motionEvent) {
    }

    @Override // com.github.mikephil.charting.listener.OnChartGestureListener
    public final void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
    }
}
