/*
 * On click, asks the user to confirm a hide action, titled with R.string.hide, and hands an
 * ActionRunnable4 to UiHelper.confirmAction.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

public final class HideClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;
    public final NewFeaturesTarget fragment;

    public HideClickListener(NewFeaturesTarget newFeaturesTarget, View view, int i) {
        this.mode = i;
        this.view = view;
        this.fragment = newFeaturesTarget;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        View view2 = this.view;
        NewFeaturesTarget newFeaturesTarget = this.fragment;
        // Mode 0 builds the runnable with 24 and any other mode with 25; both carry this listener
        // and the view given at construction, not the clicked one.
        switch (i) {
            case 0:
                UiHelper.confirmAction(newFeaturesTarget.getContext(), newFeaturesTarget.getString(R.string.hide), new ActionRunnable4(24, this, view2));
                return;
            default:
                UiHelper.confirmAction(newFeaturesTarget.getContext(), newFeaturesTarget.getString(R.string.hide), new ActionRunnable4(25, this, view2));
                return;
        }
    }
}
