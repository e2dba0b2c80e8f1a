/*
 * Touch handler that turns a press into a pull gesture. A press scales the main view up, shows the
 * overlay and starts the side and icon animations. Each move is classified as horizontal or
 * vertical from the press point. A vertical drag carries the main view and overlay with the
 * finger, and dragging upward past a threshold ends the gesture with an action. finishGesture
 * resets the shared start, last and direction fields and the views, so the next press measures
 * from fresh coordinates. The two variants differ only in the action that a completed upward drag
 * fires.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.mc.miband1.ui.MainAppActivity;

public final class SwipeGestureListener2 implements View.OnTouchListener {
    public final View iconView;
    public final Animation hideAnimation;
    public final Animation showAnimation;
    public final View overlayView;
    public final MainAppActivity activity;
    /**
     * Axis locked for the current gesture: 3 means none yet, which is the value after construction
     * and after finishGesture; 1 means horizontal and 2 vertical. Only 2 lets a drag move the
     * views.
     */
    public int direction;

    /**
     * Upward travel in pixels that completes the gesture. Each press sets it to the touched view's
     * Y position divided by 3.4, so a view at Y 340 gives 100.
     */
    public float dragThreshold;
    /**
     * Press coordinates in raw screen pixels, with startX below. 0 means unset: a press records
     * them only while they are 0, and finishGesture sets them back to 0.
     */
    public float startY;

    public final View sideView;
    public final View mainView;
    public float startX;
    /**
     * Raw position of the previous move. Compared with the start point, it tells whether the
     * finger has been travelling toward smaller X or Y. finishGesture sets it back to 0.
     */
    public float lastX;
    public float lastY;

    /**
     * Set when the gesture ends. Later move events return at once, unclassified and not forwarded,
     * until the next press clears it.
     */
    public boolean ignoreMoves;
    /**
     * With 0, a completed upward drag sends an action through AppUtils2.sendAction. Any other
     * value calls the activity's updateNotificationState instead.
     */
    public final int variant;

    public SwipeGestureListener2(final MainAppActivity activity, final View view, final View view2, final View view3, final View view4, final Animation animation, final Animation animation2, final int variant) {
        this.variant = variant;
        this.direction = 3;
        this.mainView = view;
        this.overlayView = view2;
        this.sideView = view3;
        this.iconView = view4;
        this.showAnimation = animation;
        this.hideAnimation = animation2;
        this.activity = activity;
    }

    /**
     * Called with 2 when an upward drag passes dragThreshold and with 4 on ACTION_UP; only 2 fires
     * the variant's action. Both variants animate the main view back to scale 1 and zero
     * translation over 100 ms, and hide the overlay (8 is View.GONE). They also stop the side and
     * icon animations and set ignoreMoves, so the rest of this touch cannot fire again.
     */
    public final void finishGesture(final int b) {
        switch (variant) {
            default: {
                this.ignoreMoves = true;
                this.startX = 0.0f;
                this.startY = 0.0f;
                this.lastX = 0.0f;
                this.lastY = 0.0f;
                this.direction = 3;
                this.mainView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
                this.overlayView.setVisibility(8);
                this.overlayView.setTranslationY(0.0f);
                this.sideView.clearAnimation();
                this.iconView.clearAnimation();
                if (b == 2) {
                    final int requestCode = MainAppActivity.requestCodeLicense;
                    this.activity.updateNotificationState();
                    break;
                }
                break;
            }
            case 0: {
                this.ignoreMoves = true;
                this.startX = 0.0f;
                this.startY = 0.0f;
                this.lastX = 0.0f;
                this.lastY = 0.0f;
                this.direction = 3;
                this.mainView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
                this.overlayView.setVisibility(8);
                this.overlayView.setTranslationY(0.0f);
                this.sideView.clearAnimation();
                this.iconView.clearAnimation();
                // Variant 0 sends its action with the application context instead of calling the
                // activity.
                if (b == 2) {
                    AppUtils2.sendAction(this.activity.getApplicationContext(), "31c0b9ed-26c6-4e70-92e8-248740cc8b6e");
                    break;
                }
                break;
            }
        }
    }

    /**
     * Returns true for every event, so this listener consumes the whole touch stream. Each event
     * except an ignored move is still passed to the view's own onTouchEvent. The action codes
     * follow MotionEvent: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (variant) {
            default: {
                if (motionEvent.getAction() == 0) {
                    view.getX();
                    // Recomputed on every press from the view's current position.
                    this.dragThreshold = (float)(view.getY() / 3.4);
                    // A start point left over from an earlier press that finishGesture has not
                    // reset is kept, so travel is measured from that first press.
                    if (this.startX == 0.0f) {
                        this.startX = motionEvent.getRawX();
                    }
                    if (this.startY == 0.0f) {
                        this.startY = motionEvent.getRawY();
                    }
                    this.ignoreMoves = false;
                    // scaleXBy adds 1 to the current scale, so from scale 1 the main view grows to
                    // 2 with an overshoot over 200 ms. finishGesture brings it back to 1.
                    this.mainView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(200L).setInterpolator(new OvershootInterpolator()).start();
                    this.overlayView.setVisibility(0);
                    this.sideView.startAnimation(this.showAnimation);
                    this.iconView.startAnimation(this.hideAnimation);
                }
                else if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
                    if (motionEvent.getAction() == 2) {
                        if (this.ignoreMoves) {
                            return true;
                        }
                        // Unsigned distances from the press point; the direction of travel comes
                        // from comparing lastX and lastY with the start.
                        final float absX = Math.abs(this.startX - motionEvent.getRawX());
                        final float absY = Math.abs(this.startY - motionEvent.getRawY());
                        int gesture;
                        // Horizontal (1) needs absX > absY with the last X left of the start.
                        // Vertical (2) needs absY > absX with the last Y above the start. Anything
                        // else is 3. After a reset lastX and lastY are 0, so the first move passes
                        // both position checks for any positive start. Example: start (500, 800),
                        // last (480, 760), now (470, 700) gives absX 30 and absY 100, which is
                        // vertical.
                        if (absX > 0.0f && absX > 0.0f && this.lastX < this.startX && this.lastY < this.startY) {
                            if (absX > absY && this.lastX < this.startX) {
                                gesture = 1;
                            }
                            else if (absY > absX && this.lastY < this.startY) {
                                gesture = 2;
                            }
                            else {
                                gesture = 3;
                            }
                        }
                        else if (absX > absY && absX > 0.0f && this.lastX < this.startX) {
                            gesture = 1;
                        }
                        else if (absY > absX && absY > 0.0f && this.lastY < this.startY) {
                            gesture = 2;
                        }
                        else {
                            gesture = 3;
                        }
                        if (gesture == 1) {
                            // Once an axis is set, switching to horizontal needs half the main
                            // view's width plus the current raw Y to exceed the start Y. With
                            // width 600 and start Y 800, Y 520 gives 820 and switches, while Y 480
                            // gives 780 and keeps the axis.
                            if (this.direction != 3) {
                                final float rawY = motionEvent.getRawY();
                                final float halfWidth = this.mainView.getWidth() / 2.0f;
                                if (halfWidth + rawY > this.startY) {
                                    this.direction = 1;
                                }
                            }
                            else {
                                this.direction = 1;
                            }
                        }
                        else if (gesture == 2) {
                            // Switching to vertical mirrors this with raw X. With width 600 and
                            // start X 500, any current X above 200 passes.
                            if (this.direction != 3) {
                                final float rawX = motionEvent.getRawX();
                                final float halfWidth = this.mainView.getWidth() / 2.0f;
                                if (halfWidth + rawX > this.startX) {
                                    this.direction = 2;
                                }
                            }
                            else {
                                this.direction = 2;
                            }
                            if (this.direction == 2) {
                                // Signed vertical travel, negative when the finger is above the
                                // press point. With start Y 800 and threshold 100, Y 650 gives
                                // -150, which is below -100, so the gesture completes. Y 750 gives
                                // -50, so the main view moves up 50 px and the overlay 25 px.
                                // Downward travel only moves the views down.
                                final float offsetY = -(this.startY - motionEvent.getRawY());
                                if (offsetY < -this.dragThreshold) {
                                    // ignoreMoves is set first, so no later move of this touch can
                                    // repeat the action. The Y translation is then zeroed at once.
                                    this.ignoreMoves = true;
                                    this.finishGesture(2);
                                    this.mainView.setTranslationY(0.0f);
                                }
                                else {
                                    if (this.overlayView.getVisibility() != 0) {
                                        this.overlayView.setVisibility(0);
                                    }
                                    this.mainView.setTranslationY(offsetY);
                                    this.overlayView.setTranslationY(offsetY / 2.0f);
                                    this.mainView.setTranslationX(0.0f);
                                }
                            }
                        }
                        // Stored after classification, so the next move compares against this
                        // position.
                        this.lastX = motionEvent.getRawX();
                        this.lastY = motionEvent.getRawY();
                    }
                }
                else if (motionEvent.getAction() == 1) {
                    // Lifting the finger resets everything without firing the action.
                    this.finishGesture(4);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
            // Same handling as the default branch, including the thresholds and axis rules. Only
            // what finishGesture(2) triggers differs.
            case 0: {
                if (motionEvent.getAction() == 0) {
                    view.getX();
                    this.dragThreshold = (float)(view.getY() / 3.4);
                    if (this.startX == 0.0f) {
                        this.startX = motionEvent.getRawX();
                    }
                    if (this.startY == 0.0f) {
                        this.startY = motionEvent.getRawY();
                    }
                    this.ignoreMoves = false;
                    this.mainView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(200L).setInterpolator(new OvershootInterpolator()).start();
                    this.overlayView.setVisibility(0);
                    this.sideView.startAnimation(this.showAnimation);
                    this.iconView.startAnimation(this.hideAnimation);
                }
                else if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
                    if (motionEvent.getAction() == 2) {
                        if (this.ignoreMoves) {
                            return true;
                        }
                        final float absX = Math.abs(this.startX - motionEvent.getRawX());
                        final float absY = Math.abs(this.startY - motionEvent.getRawY());
                        int gesture;
                        if (absX > 0.0f && absX > 0.0f && this.lastX < this.startX && this.lastY < this.startY) {
                            if (absX > absY && this.lastX < this.startX) {
                                gesture = 1;
                            }
                            else if (absY > absX && this.lastY < this.startY) {
                                gesture = 2;
                            }
                            else {
                                gesture = 3;
                            }
                        }
                        else if (absX > absY && absX > 0.0f && this.lastX < this.startX) {
                            gesture = 1;
                        }
                        else if (absY > absX && absY > 0.0f && this.lastY < this.startY) {
                            gesture = 2;
                        }
                        else {
                            gesture = 3;
                        }
                        if (gesture == 1) {
                            if (this.direction != 3) {
                                final float rawY = motionEvent.getRawY();
                                final float halfWidth = this.mainView.getWidth() / 2.0f;
                                if (halfWidth + rawY > this.startY) {
                                    this.direction = 1;
                                }
                            }
                            else {
                                this.direction = 1;
                            }
                        }
                        else if (gesture == 2) {
                            if (this.direction != 3) {
                                final float rawX = motionEvent.getRawX();
                                final float halfWidth = this.mainView.getWidth() / 2.0f;
                                if (halfWidth + rawX > this.startX) {
                                    this.direction = 2;
                                }
                            }
                            else {
                                this.direction = 2;
                            }
                            if (this.direction == 2) {
                                final float offsetY = -(this.startY - motionEvent.getRawY());
                                // Completing here sends the variant 0 action through
                                // finishGesture.
                                if (offsetY < -this.dragThreshold) {
                                    this.ignoreMoves = true;
                                    this.finishGesture(2);
                                    this.mainView.setTranslationY(0.0f);
                                }
                                else {
                                    if (this.overlayView.getVisibility() != 0) {
                                        this.overlayView.setVisibility(0);
                                    }
                                    this.mainView.setTranslationY(offsetY);
                                    this.overlayView.setTranslationY(offsetY / 2.0f);
                                    this.mainView.setTranslationX(0.0f);
                                }
                            }
                        }
                        this.lastX = motionEvent.getRawX();
                        this.lastY = motionEvent.getRawY();
                    }
                }
                else if (motionEvent.getAction() == 1) {
                    this.finishGesture(4);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        }
    }
}
