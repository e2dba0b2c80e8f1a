package unnamed;

import android.os.CancellationSignal;

/**
 * The state of one call as CallHandler tracks it: a ringing state is cancelable, an idle one is
 * not. Work started for the call holds the token and stops once active is cleared; signal cancels
 * the contact lookups started for it.
 */
public final class CancellationToken {
    public final boolean cancelable;
    public volatile boolean active = true;
    public final CancellationSignal signal = new CancellationSignal();

    public CancellationToken(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
