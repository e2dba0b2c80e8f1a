/*
 * Drives a clip-bounds reveal of one view from a start rectangle to an end rectangle. When the
 * animator starts, the view is laid out at the larger of the two sizes, anchored at the start
 * position (or the end position when reversed), and given the matching clip. When the animator
 * ends, the view gets the final clip and its exact final bounds, unless a transition cancel has
 * set the cancelled flag first. Pausing the transition stashes the current clip in a view tag and
 * applies the final clip, and resuming puts the stashed clip back, so pause and resume must come
 * in pairs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import com.mc.amazfit1.R;

public final class ClipRevealListener extends AnimatorListenerAdapter
        implements TransitionListener {

    public final View view;
    public final Rect startClipRect;
    public final Rect endClipRect;
    /**
     * Start bounds as left, top, right and bottom; used to size the view at animation start and
     * restored after a reversed run ends.
     */
    public final int startX;
    public final int startY;
    public final int startRight;
    public final int startBottom;
    /**
     * End bounds in the same order, applied when a forward run ends.
     */
    public final int endLeft;
    public final int endTop;
    public final int endRight;
    public final int endBottom;
    public final boolean reverseClip;
    public final boolean clearOnPause;
    /**
     * Never reset, so once a cancel arrives every later animation end leaves the view as it is.
     */
    public boolean cancelled;

    public ClipRevealListener(View view, Rect startClipRect, boolean reverseClip, Rect endClipRect,
            boolean clearOnPause, int startX, int startY, int startRight, int startBottom,
            int endLeft, int endTop, int endRight, int endBottom) {
        this.view = view;
        this.startClipRect = startClipRect;
        this.endClipRect = endClipRect;
        this.reverseClip = reverseClip;
        this.clearOnPause = clearOnPause;
        this.startX = startX;
        this.startY = startY;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationStart(animation, false);
    }

    @Override
    public void onTransitionEnd(AnimatorHost transition) {
        throw null;
    }

    @Override
    public void onTransitionStart(AnimatorHost transition) {
        throw null;
    }

    @Override
    public void onTransitionPause(AnimatorHost transition) {
        View endView = view;
        Rect rect = endView.getClipBounds();
        endView.setTag(R.id.transition_clip, rect);
        // With clearOnPause the clip is removed rather than set to the end rect, the same choice a
        // forward end makes.
        Rect newClip = clearOnPause ? null : endClipRect;
        endView.setClipBounds(newClip);
    }

    @Override
    public void onTransitionResume(AnimatorHost transition) {
        View endView = view;
        Rect rect = (Rect) endView.getTag(R.id.transition_clip);
        // Cleared so that a resume without a matching pause sets a null clip instead of a stale
        // rect.
        endView.setTag(R.id.transition_clip, null);
        endView.setClipBounds(rect);
    }

    @Override
    public void onTransitionStart(AnimatorHost transition, boolean isReverse) {
        // no-op
    }

    @Override
    public void onTransitionCancel(AnimatorHost transition) {
        cancelled = true;
    }

    @Override
    public void onTransitionEnd(AnimatorHost transition, boolean isReverse) {
        // no-op
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A cancelled run keeps the enlarged layout and clip applied at animation start.
        if (cancelled) {
            return;
        }
        Rect newClip;
        if (!isReverse) {
            newClip = clearOnPause ? null : endClipRect;
        } else {
            newClip = reverseClip ? null : startClipRect;
        }
        View endView = view;
        endView.setClipBounds(newClip);
        if (!isReverse) {
            ViewTransformCompat.setLeftTopRightBottom(endView,
                    endLeft, endTop, endRight, endBottom);
        } else {
            ViewTransformCompat.setLeftTopRightBottom(endView,
                    startX, startY, startRight, startBottom);
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // Lay the view out at the larger of both sizes and let the clip do the reveal
        int width = Math.max(startRight - startX, endRight - endLeft);
        int height = Math.max(startBottom - startY, endBottom - endTop);
        // Example: start 0,0,100,50 and end 20,10,80,110 give width max(100, 60)=100 and height
        // max(50, 100)=100, so a forward run lays the view out at 0,0,100,100.
        int left = isReverse ? endLeft : startX;
        int top = isReverse ? endTop : startY;
        ViewTransformCompat.setLeftTopRightBottom(view,
                left, top, left + width, top + height);
        view.setClipBounds(isReverse ? endClipRect : startClipRect);
    }
}
