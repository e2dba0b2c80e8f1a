/*
 * Builds a Material alert dialog titled with the support-app-development string and showing the
 * dialog_support_app layout. OK is wired to a DialogClickListener over the inflated view, and
 * Cancel to a dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public class SupportAppDialogBuilder extends MaterialAlertDialogBuilder {
    /**
     * Kept on the builder; the OK listener receives the builder itself, so it can reach this
     * handler.
     */
    public final ResultHandler listener;

    public SupportAppDialogBuilder(Context context, boolean demo, final ResultHandler listener) {
        super(context);
        this.listener = listener;
        setTitle(getContext().getString(R.string.action_support_app_development));
        String title = getContext().getString(android.R.string.ok);
        String title1 = getContext().getString(android.R.string.cancel);
        // The view is inflated without a parent because setView places it inside the dialog. The
        // same view is also given to the OK listener so it can reach the child views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_support_app, null);
        setView(view);
        setPositiveButton(title, new DialogClickListener(this, view, false, 16));
        setNegativeButton(title1, new DismissListener2(23));
    }
}
