package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A main screen whose pages can be refreshed (refresh2) and asked for the page shown now.
 */
public interface IRefreshable extends Refreshable5 {
    Fragment getCurrentFragment();
}
