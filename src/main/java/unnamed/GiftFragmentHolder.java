package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Holds the page that offered the gift, for the answer of the gift dialog.
 */
public class GiftFragmentHolder {
    public final Fragment fragment;

    public GiftFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
