package unnamed;

import android.animation.Animator;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * A transition that runs animators: it keeps those that are running and the listeners told of
 * its progress. Cancelling it cancels its running animators and tells each listener.
 */
public abstract class AnimatorHost {
    public final ArrayList<Animator> mCurrentAnimators = new ArrayList<>();
    public ArrayList<TransitionListener> mListeners;

    public AnimatorHost addListener(TransitionListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
        return this;
    }

    public AnimatorHost removeListener(TransitionListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
            if (mListeners.isEmpty()) {
                mListeners = null;
            }
        }
        return this;
    }

    /**
     * Gives the transition's epicenter, the rect its movement starts from; null means none. Each
     * provider answers under one of the two names, and the other asks it.
     */
    public abstract static class RectProvider {
        public Rect getRect() {
            return getClipRect();
        }

        public Rect getClipRect() {
            return getRect();
        }
    }

    public void cancel() {
        for (int i = mCurrentAnimators.size() - 1; i >= 0; i--) {
            mCurrentAnimators.get(i).cancel();
        }
        if (mListeners != null && !mListeners.isEmpty()) {
            ArrayList<TransitionListener> listeners = new ArrayList<>(mListeners);
            for (TransitionListener listener : listeners) {
                listener.onTransitionCancel(this);
            }
        }
    }
}
