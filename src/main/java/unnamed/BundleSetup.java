/*
 * Passes the given bundle to MessageIdGenerator.apply three times, with 2, 8 and 32 in that order.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSetup {
    public BundleSetup(Bundle bundle) {

        MessageIdGenerator.apply(2, bundle);
        MessageIdGenerator.apply(8, bundle);
        MessageIdGenerator.apply(32, bundle);
    }
}
