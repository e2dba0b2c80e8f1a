/*
 * Retry condition for a connection session that builds a fresh outcome on each apply. It checks
 * the session's enabled setting and compares the wall clock against 500 ms.
 */
package unnamed;

public final class WarmupCondition implements RetryCondition {
    public final ConnectionSession owner;
    public boolean warmedUp;

    public WarmupCondition(ConnectionSession owner) {
        this.owner = owner;
        warmedUp = false;
    }

    @Override
    public final RetryUtil.Outcome apply() {
        RetryUtil.Outcome cyc = new RetryUtil.Outcome();
        ConnectionSession owner = this.owner;
        boolean flag = owner.state.settings.enabled;
        // A disabled session marks the outcome done and false, but the method goes on, so the
        // later branch can still set the value to true.
        if (flag == false) {
            cyc.done = true;
            cyc.value = false;
        }
        boolean flag2 = this.warmedUp;
        if (flag2 == false) {
            long lw = System.currentTimeMillis();
            if (lw < 500L) {
                this.warmedUp = true;
                return cyc;
            }
        } else {
            long lw2 = System.currentTimeMillis();
            if (lw2 > 500L) {
                cyc.done = true;
                cyc.value = true;
            }
        }
        return cyc;
    }
}
