/*
 * Ends the held animator when its cancellation signal fires, which jumps the animator to its end
 * state. The fragment operation is kept only so it can be turned into a string when
 * fragment-manager logging at level 2 is on.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.os.CancellationSignal;

import java.util.Objects;

public final class AnimatorCancelListener implements CancellationSignal.OnCancelListener {
    public final Animator animator;
    public final FragmentOperation operation;

    public AnimatorCancelListener(Animator animator, FragmentOperation fragmentOperation) {
        this.animator = animator;
        this.operation = fragmentOperation;
    }

    @Override
    public final void onCancel() {
        Animator animator = this.animator;
        animator.end();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.operation);
        }
    }
}
