/*
 * Signals a request for a fragment's target fragment, passing the fragment and a message naming it
 * to FragmentBinding.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class NoTargetFragmentException extends FragmentBinding {

    public NoTargetFragmentException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
