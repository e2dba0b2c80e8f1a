package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the page fragments that show hint cards: once the page's view is set up the hints are
 * applied to it, and onPageShown runs each time the page becomes the pager's current one.
 */
public abstract class BaseFragment3 extends BaseFragment {

    public abstract void applyHintVisibility(View contentView);

    public abstract void onPageShown();

    public abstract Fragment asFragment();

    @Override
    public void setupViews(View view) {
        applyHintVisibility(view);
    }

    @Override
    public void onBecomeActive() {
        super.onBecomeActive();
        onPageShown();
    }
}
