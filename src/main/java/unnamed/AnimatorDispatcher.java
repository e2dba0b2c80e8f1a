/*
 * Routes ValueAnimator update ticks to one of several animation targets, picked by the integer
 * kind fixed at construction. For most kinds each tick reads named property values from the
 * animator, writes them into the mutable state object the target owns, then hands that same state
 * to the target's callback, which is cast to CycleChartData and called through v. Kind 1 instead
 * fades an overlay and asks its map view to redraw, and any kind not matched falls back to setting
 * a MaterialCardView stroke color. The state objects are reused between ticks, so the callback
 * sees one object whose fields change over time.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.card.MaterialCardView;

public final class AnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate and the type target is cast to there; a target of
     * the wrong type for its kind throws ClassCastException on the first tick.
     */
    public final int kind;
    public final Object target;

    public AnimatorDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                ColorAnimState colorAnimState = (ColorAnimState) this.target;
                // getAnimatedValue(String) returns null when the animator holds no property of
                // that name, so the animator for this kind must carry both color holders or the
                // unboxing throws.
                int color = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int reverseColor = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                colorAnimState.colors.color = color;
                colorAnimState.colors.reverseColor = reverseColor;
                AnimationParams animationParams = colorAnimState.callback;
                // With no callback the state is still updated, so a callback attached later starts
                // from the latest values; a non-null callback must be a CycleChartData or the cast
                // fails.
                if (animationParams != null) {
                    ((CycleChartData) animationParams).v(colorAnimState.colors);
                    return;
                }
                return;
            }
            case 1: {
                FadingOverlay fadingOverlay = (FadingOverlay) this.target;
                // A paused overlay stops its own animator instead of taking the new value, so
                // alpha keeps what the last unpaused tick set.
                if (fadingOverlay.paused) {
                    fadingOverlay.animator.cancel();
                    return;
                }
                // The animated value rises while alpha falls: a value of 0.25 gives alpha 0.75,
                // and 1.0 leaves alpha at 0.
                fadingOverlay.alpha = 1.0f - ((Float) animation.getAnimatedValue()).floatValue();
                // The flag is read again before redrawing, so a pause seen at this point skips the
                // invalidate.
                if (fadingOverlay.paused) {
                    return;
                }
                // postInvalidate may be called off the UI thread, so the redraw request does not
                // depend on which thread drives the animator.
                fadingOverlay.mapView.postInvalidate();
                return;
            }
            case 2: {
                // androidx.recyclerview.widget.r is the served library's package-private fast
                // scroller (its thumb and track drawables c and d, its list s), which no other
                // package can reach. Nothing creates this kind, so there is nothing to fade.
                return;
            }
            case 3: {
                RadiusAnimator radiusAnimator = (RadiusAnimator) this.target;
                int color = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int reverseColor = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // All six holders must exist on the animator; the forward and reverse values of
                // color, radius and stroke are all written before the callback runs, so it
                // receives the six values from the same tick.
                int radius = ((Integer) animation.getAnimatedValue("ANIMATION_RADIUS")).intValue();
                int reverseRadius = ((Integer) animation.getAnimatedValue("ANIMATION_RADIUS_REVERSE")).intValue();
                int stroke = ((Integer) animation.getAnimatedValue("ANIMATION_STROKE")).intValue();
                int reverseStroke = ((Integer) animation.getAnimatedValue("ANIMATION_STROKE_REVERSE")).intValue();
                FillState sizedState = radiusAnimator.stateHolder;
                sizedState.color = color;
                sizedState.reverseColor = reverseColor;
                sizedState.radius = radius;
                sizedState.reverseRadius = reverseRadius;
                sizedState.stroke = stroke;
                sizedState.reverseStroke = reverseStroke;
                AnimationParams animationParams2 = radiusAnimator.callback;
                if (animationParams2 != null) {
                    ((CycleChartData) animationParams2).v(sizedState);
                    return;
                }
                return;
            }
            case 4: {
                ScaleAnimatorBase scaleAnimatorBase = (ScaleAnimatorBase) this.target;
                int color = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int reverseColor = ((Integer) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                int scale = ((Integer) animation.getAnimatedValue("ANIMATION_SCALE")).intValue();
                int reverseScale = ((Integer) animation.getAnimatedValue("ANIMATION_SCALE_REVERSE")).intValue();
                PagedState pagedState = scaleAnimatorBase.state;
                pagedState.color = color;
                pagedState.reverseColor = reverseColor;
                // The scale and reverse-scale values land in pageIndex and pageSize of the paged
                // state.
                pagedState.pageIndex = scale;
                pagedState.pageSize = reverseScale;
                AnimationParams animationParams3 = scaleAnimatorBase.callback;
                if (animationParams3 != null) {
                    ((CycleChartData) animationParams3).v(pagedState);
                    return;
                }
                return;
            }
            case 5: {
                CoordinateHolder coordinateHolder = (CoordinateHolder) this.target;
                // Only the forward coordinate holder is read here, unlike kind 6 which also reads
                // its reverse.
                int coordinate = ((Integer) animation.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                CoordinateState coordinateState = coordinateHolder.state;
                coordinateState.coordinate = coordinate;
                AnimationParams animationParams4 = coordinateHolder.callback;
                if (animationParams4 != null) {
                    ((CycleChartData) animationParams4).v(coordinateState);
                    return;
                }
                return;
            }
            case 6: {
                ProgressAnimation progressAnimation = (ProgressAnimation) this.target;
                int coordinate = ((Integer) animation.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                int reverseCoordinate = ((Integer) animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                ProgressValue progressState = progressAnimation.progressState;
                progressState.coordinate = coordinate;
                progressState.reverseCoordinate = reverseCoordinate;
                AnimationParams animationParams5 = progressAnimation.callback;
                if (animationParams5 != null) {
                    ((CycleChartData) animationParams5).v(progressState);
                    return;
                }
                return;
            }
            case 7: {
                CountAnimator countAnimator = (CountAnimator) this.target;
                CountingRecord countingRecord = countAnimator.record;
                // Uses the animator's unnamed value, so this kind's animator must produce Integer
                // values rather than named holders.
                countingRecord.count = ((Integer) animation.getAnimatedValue()).intValue();
                AnimationParams animationParams6 = countAnimator.callback;
                if (animationParams6 != null) {
                    ((CycleChartData) animationParams6).v(countingRecord);
                    return;
                }
                return;
            }
            default:
                // The cast and unboxing sit inside the try, so a target that is not a
                // MaterialCardView or a value that is not an Integer is printed and skipped
                // instead of throwing out of the update callback.
                try {
                    ((MaterialCardView) this.target).setStrokeColor(((Integer) animation.getAnimatedValue()).intValue());
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
        }
    }
}
