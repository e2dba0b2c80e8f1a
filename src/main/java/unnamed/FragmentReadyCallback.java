/*
 * Callback that receives the FragmentActivity once a fragment is ready.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface FragmentReadyCallback {
   void onFragmentReady(FragmentActivity activity);
}
