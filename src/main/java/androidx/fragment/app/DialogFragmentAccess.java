package androidx.fragment.app;

import android.view.View;

/**
 * A DialogFragment's own view lookup (its dialog's views), for the app's FragmentViewItemSource.
 * The two calls are package-private in the library, so they are reached from its package.
 */
public final class DialogFragmentAccess {
    private DialogFragmentAccess() {
    }

    public static View onFindViewById(DialogFragment fragment, int id) {
        return fragment.onFindViewById(id);
    }

    public static boolean onHasView(DialogFragment fragment) {
        return fragment.onHasView();
    }
}
