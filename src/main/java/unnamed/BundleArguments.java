package unnamed;

import android.os.Bundle;

public final class BundleArguments {
    /**
     * Only passes the bundle to MessageIdGenerator.apply with 0x4; nothing is stored on the
     * instance.
     */
    public BundleArguments(final Bundle bundle) {
        MessageIdGenerator.apply(0x4, bundle);
    }
}
