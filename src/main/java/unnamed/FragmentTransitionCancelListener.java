/*
 * Cancel callback for a fragment view's animation. On cancel it stops the view's animation, ends
 * the container's pending transition for that view and then calls animationInfo.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

import java.util.Objects;

public final class FragmentTransitionCancelListener implements CancellationSignal.OnCancelListener {
    public final View view;
    public final ViewGroup container;
    public final SpecialEffectInfo animationInfo;
    public final FragmentOperation operation;

    public FragmentTransitionCancelListener(FragmentOperation operation, View view, ViewGroup container, SpecialEffectInfo animationInfo) {
        this.view = view;
        this.container = container;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public final void onCancel() {
        this.view.clearAnimation();
        // The container keeps a view attached while its removal animates. endViewTransition
        // releases that hold, so the view does not stay on screen after the cancel.
        this.container.endViewTransition(this.view);
        this.animationInfo.a();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.operation);
        }
    }
}
