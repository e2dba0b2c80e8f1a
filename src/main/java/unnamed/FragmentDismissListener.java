/*
 * Forwards a dialog's dismiss event to the owning DialogFragment's onDismiss, passing the
 * fragment's current dialog. When the fragment has no dialog, nothing is forwarded.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class FragmentDismissListener
        implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public FragmentDismissListener(final DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (this.fragment.getDialog() != null) {
            final DialogFragment fragment = this.fragment;
            fragment.onDismiss(fragment.getDialog());
        }
    }
}
