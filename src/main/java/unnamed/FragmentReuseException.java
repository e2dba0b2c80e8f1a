package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Error raised when an attempt is made to reuse a fragment instance.
 */
public final class FragmentReuseException extends Violation {
    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        // The message includes the fragment's toString and its previous ID.
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    }
}
