package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page of the main pager that may hold pages of its own: the one it shows now, or null.
 */
public interface TabFragment {
    Fragment getNestedFragment();
}
