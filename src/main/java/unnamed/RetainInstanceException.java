/*
 * A FragmentTask whose message names the fragment that was being set to retain its instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends FragmentTask {
    public RetainInstanceException(Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
        // A null fragment throws NullPointerException here, after the superclass has already built
        // a message ending in null.
        fragment.getClass();
    }
}
