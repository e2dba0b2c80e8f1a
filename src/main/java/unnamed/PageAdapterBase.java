package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the pager adapters that build their pages as fragments and keep their state under
 * "states" in saveState.
 */
public abstract class PageAdapterBase extends FragmentStatePagerAdapter {

    public PageAdapterBase(FragmentManager fm) {
        super(fm);
    }
}
