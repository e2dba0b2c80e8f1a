package unnamed;

import android.content.Context;

// Band-model check of the help screen's tag filter; which models it accepts is not in the checkout, so it accepts none.
public final class CompatibilityChecker {
    private CompatibilityChecker() {
    }

    /** Whether the paired band counts as one of the secondary model family beyond those UserPreferences names. */
    public static boolean isCompatible(Context context) {
        return false;
    }
}
