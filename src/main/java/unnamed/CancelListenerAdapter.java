/*
 * Bridges a CancellationSignal to a FragmentOperation: when the signal is cancelled, the
 * operation's cancel method is called.
 */
package unnamed;

import androidx.core.os.CancellationSignal;

public final class CancelListenerAdapter implements CancellationSignal.OnCancelListener {
    public final FragmentOperation target;

    public CancelListenerAdapter(FragmentOperation target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        target.cancel();
    }
}
