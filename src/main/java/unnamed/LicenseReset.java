package unnamed;

import com.mc.miband1.ApplicationMC;

/**
 * After a pro purchase was cancelled or refunded (its stored order is cleared by the caller): the
 * time of the last purchase check is forgotten, so the next check runs.
 */
public final class LicenseReset {
    public void reset() {
        ApplicationMC.resetProLastCheck();
    }
}
