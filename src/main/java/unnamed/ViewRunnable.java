/*
 * Defers one view action until the runnable runs: kind 0 updates section visibility through
 * AppSettingsBaseActivity, kind 1 requests a new layout, and any other kind focuses the view and
 * shows the keyboard.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class ViewRunnable implements Runnable {

    public final int kind;

    public final View view;

    public ViewRunnable(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    /**
     * Always kind 0; only the view is kept.
     */
    public ViewRunnable(AppSettingsBaseActivity activity, View saveView) {
        this.kind = 0;
        this.view = saveView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                AppSettingsBaseActivity.updateSectionVisibility(view);
                break;
            case 1:
                view.requestLayout();
                break;
            default:
                ViewUtils.requestFocusAndShowKeyboard(view, false);
                break;
        }
    }
}
