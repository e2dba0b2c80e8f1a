/*
 * Finds item views by resource id, asking a parent source when that source's isEmpty() is true and
 * otherwise searching the wrapped dialog fragment.
 */
package unnamed;

import android.view.View;

public final class FragmentViewItemSource extends ViewItemSource {
    public final androidx.fragment.app.DialogFragment fragment;
    public final ViewItemSource parentFinder;

    public FragmentViewItemSource(androidx.fragment.app.DialogFragment fragment, ViewItemSource viewFinder) {
        this.fragment = fragment;
        this.parentFinder = viewFinder;
    }

    @Override
    public final View getItemView(int resId) {
        // A true parent result routes the lookup to the parent instead of the fragment.
        if (this.parentFinder.isEmpty()) {
            return this.parentFinder.getItemView(resId);
        }
        return androidx.fragment.app.DialogFragmentAccess.onFindViewById(this.fragment, resId);
    }

    @Override
    public final boolean isEmpty() {
        // True when the parent reports true or the fragment reports that it has a view.
        return this.parentFinder.isEmpty() || androidx.fragment.app.DialogFragmentAccess.onHasView(this.fragment);
    }
}
