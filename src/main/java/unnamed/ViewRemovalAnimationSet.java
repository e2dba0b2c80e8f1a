/*
 * Animation wrapper that calls parent.endViewTransition(child) only once the removal animation is
 * over, or once the animation stops being drawn. The constructor posts run on the parent; each run
 * clears firstFrame and posts itself again, and each drawn frame sets it back, so a whole post
 * cycle without any frame ends the transition. When the wrapped animation finishes, ended is set
 * and run is scheduled for the next pre-draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewRemovalAnimationSet extends AnimationSet implements Runnable {
    public final View child;
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    /**
     * Set by every drawn frame and cleared by run; still false at the next run means no frame was
     * drawn in between.
     */
    public boolean firstFrame = true;

    public ViewRemovalAnimationSet(Animation firstAnim, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(firstAnim);

        parent.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long time, Transformation transformation) {
        this.firstFrame = true;
        if (this.ended) {
            // After the end, keeps reporting true until the transition has been ended, then false.
            return !this.finished;
        }
        if (!super.getTransformation(time, transformation)) {
            this.ended = true;
            // Ending waits for the next pre-draw so the last frame is applied before the child is
            // released.
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ends the transition either after the animation ended or when a full post cycle passed
        // without a drawn frame; otherwise it checks again on the next post.
        if (this.ended || !this.firstFrame) {
            this.parent.endViewTransition(this.child);
            this.finished = true;
        } else {
            this.firstFrame = false;
            this.parent.post(this);
        }
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long time, Transformation transformation, float scale) {
        // Same handling as the two-argument variant, for the scaled call.
        this.firstFrame = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(time, transformation, scale)) {
            this.ended = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }
}
