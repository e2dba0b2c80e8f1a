/*
 * Debounced click handler for the shop card on HomeFragment: it logs the cardViewShop id with the
 * fragment's context, then calls ServiceStarter.start with 0.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

public final class ShopCardClickHandler extends HomeFragment.DebouncedClickListener {
    public final HomeFragment fragment;

    public ShopCardClickHandler(HomeFragment homeFragment) {
        // The qualified super call is needed because DebouncedClickListener is an inner class of
        // HomeFragment and needs an enclosing instance.
        homeFragment.super();
        this.fragment = homeFragment;
    }

    @Override
    public final void onDebouncedClick() {
        Fragment fragment = this.fragment;
        AnalyticsLogger.logResource(R.id.cardViewShop, fragment.getContext());
        ServiceStarter.start(0, fragment.getContext());
    }
}
