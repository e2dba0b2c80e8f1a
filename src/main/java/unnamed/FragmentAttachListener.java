/*
 * Forwards every fragment passed to onFragment into the held fragment's onAttachFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentCallback {
    // фрагмент
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragment(Fragment fragment) {
        this.fragment.onAttachFragment(fragment);
    }
}
