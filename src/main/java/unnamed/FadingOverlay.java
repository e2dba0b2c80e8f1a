/*
 * Draws two control icons over a map view with a shared alpha. Its 500 ms linear animator from 0
 * to 1 reports updates through an AnimatorDispatcher. start makes the icons fully opaque again,
 * redraws the map and launches a worker thread that runs the frame runnable. draw paints both
 * icons at the current alpha. setState maps a state value to alpha 1 or 0. The worker thread, the
 * lock and the timestamp are shared across calls.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import org.osmdroid.views.MapView;

public class FadingOverlay {
    public OverlayListener listener;
    public boolean reversed;
    public final MapView mapView;
    public final MapControlIcon tileRenderer;
    public float alpha;
    public final ValueAnimator animator;
    public int state;
    public final DelayedStartRunnable frameRunnable;
    public boolean firstVisible;
    public boolean secondVisible;
    public final Object lock;
    public Thread worker;
    public long lastTimeMillis;
    public boolean paused;

    public FadingOverlay(MapView mapView) {
        this.lock = new Object();
        // The initial state is 2, so start does nothing until setState has been called with 3.
        this.state = 2;
        this.mapView = mapView;
        this.tileRenderer = new MapControlIcon(mapView);
        this.animator = ValueAnimator.ofFloat(0, 1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setDuration(500);
        this.animator.addUpdateListener(new AnimatorDispatcher(this, 1));
        this.frameRunnable = new DelayedStartRunnable(this, 0);
    }

    public final void start() {
        if (!this.paused && this.state == 3) {
            float alpha = this.alpha;
            // Toggles reversed. When it was true it becomes false; when it was false it becomes
            // true only if the icons were hidden (alpha 0). For example, alpha 0.4 with reversed
            // false leaves it false.
            boolean found = this.reversed;
            if (!found) {
                this.reversed = alpha == 0 ? true : found;
            } else {
                this.reversed = false;
            }
            // Any running animation is cancelled before alpha is forced back to 1.
            this.animator.cancel();
            this.alpha = 1;
            // Records the moment the icons were shown again in a field that other code can read.
            this.lastTimeMillis = System.currentTimeMillis();
            if (!this.paused) {
                this.mapView.postInvalidate();
            }
            // Double-checked creation: the outer test avoids locking in the common case, and the
            // test inside the lock stops two concurrent start calls from each launching a worker.
            // A worker that has finished is replaced.
            if (this.worker == null || this.worker.getState() == Thread.State.TERMINATED) {
                synchronized (this.lock) {
                    if (this.worker == null || this.worker.getState() == Thread.State.TERMINATED) {
                        this.worker = new Thread(this.frameRunnable);
                        this.worker.setName(this.getClass().getName() + "#active");
                        this.worker.start();
                    }
                }
            }
        }
    }

    public final void draw(Canvas canvas) {
        float alpha = this.alpha;
        boolean firstDrawn = this.firstVisible;
        boolean secondDrawn = this.secondVisible;
        MapControlIcon tileRenderer = this.tileRenderer;
        // At alpha 0 nothing is drawn at all.
        if (alpha == 0) {
            return;
        }
        Paint paint;
        // Full opacity draws with a null paint. Any other alpha reuses the renderer's paint,
        // created on first use, with alpha scaled to 0..255. For example, 0.5 gives 127.
        if (alpha == 1) {
            paint = null;
        } else {
            Paint fadePaint = tileRenderer.paint;
            if (fadePaint == null) {
                fadePaint = new Paint();
                tileRenderer.paint = fadePaint;
            }
            fadePaint.setAlpha((int) (alpha * 255.0f));
            paint = tileRenderer.paint;
        }
        // The first icon uses getIcon and getPosition with true and the second with false. Each
        // takes its own visibility flag, and both are drawn with the same paint.
        canvas.drawBitmap(tileRenderer.getIcon(true, firstDrawn), tileRenderer.getPosition(true, true), tileRenderer.getPosition(true, false), paint);
        canvas.drawBitmap(tileRenderer.getIcon(false, secondDrawn), tileRenderer.getPosition(false, true), tileRenderer.getPosition(false, false), paint);
    }

    public final void setState(int state) {
        this.state = state;
        // Ordinal 0 makes the icons opaque and ordinals 1 and 2 hide them. Any other ordinal
        // stores the state but leaves alpha unchanged.
        switch (ColorMath.ordinalOf(state)) {
            case 0:
                this.alpha = 1;
                return;
            case 1:
            case 2:
                this.alpha = 0;
                return;
            default:
                return;
        }
    }
}
