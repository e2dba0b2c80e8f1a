package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Host of the main pager: the fragment shown and whether the pages can be swiped.
 */
public interface FragmentCallback2 {
    Fragment getCurrentFragment2();

    void setPagingEnabled(boolean enabled);
}
