package unnamed;

import androidx.fragment.app.n;

/**
 * Has a single abstract method, so callers may pass a lambda or a method reference.
 */
public interface FragmentReadyCallback {
   void onFragmentReady(n activity);
}
