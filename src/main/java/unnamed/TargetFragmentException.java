/*
 * Describes setting a target fragment, passing the target fragment and a message naming both
 * fragments and the request code.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException extends FragmentBinding {
    public TargetFragmentException(Fragment targetFragment, Fragment requestFragment, int requestCode) {
        super(targetFragment, "Attempting to set target fragment " + requestFragment + " with request code " + requestCode + " for fragment " + targetFragment);
    }
}
