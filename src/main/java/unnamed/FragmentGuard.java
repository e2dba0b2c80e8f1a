package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click listener of a fragment's card. A click runs perform() only when check() passes; here
 * check() passes while the fragment is attached to a context. Subclasses add their own checks.
 */
public abstract class FragmentGuard implements View.OnClickListener {
    public final Fragment fragment;

    public FragmentGuard(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean check() {
        return this.fragment.isAdded() && this.fragment.getContext() != null;
    }

    @Override
    public final void onClick(View view) {
        if (check()) {
            perform();
        }
    }

    public abstract void perform();
}
