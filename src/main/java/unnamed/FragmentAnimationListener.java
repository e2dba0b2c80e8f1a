/*
 * Listens to a fragment view's animation and, when it ends, queues follow-up work on the
 * container's message queue instead of doing it inside the callback. The operation, container,
 * view and effect are captured at construction so that the queued task can reach them through this
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final FragmentOperation operation;
    public final ViewGroup container;
    public final View view;
    public final SpecialEffectInfo effect;

    public FragmentAnimationListener(FragmentOperation operation, View view, ViewGroup container,
            SpecialEffectInfo fragment) {
        this.operation = operation;
        this.container = container;
        this.view = view;
        this.effect = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The task receives this listener, which gives it the captured fields.
        DispatchTask2 task = new DispatchTask2(this,
                7);
        // Posting delays the work until after the animation callback has returned, and runs it on
        // the container's thread.
        container.post(task);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation);
        }
    }
}
