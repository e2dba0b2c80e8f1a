package unnamed;

import android.view.View;

/**
 * The two model rows of the welcome step 2 screen: a tap on a row checks its radio button and
 * clears the other one. Kind 0 is the old model row, kind 1 the new one.
 */
public final class WelcomeStep2OptionListener implements View.OnClickListener {
    public final WelcomeStep2Fragment fragment;
    public final int kind;

    public WelcomeStep2OptionListener(WelcomeStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean oldModel = this.kind == 0;
        this.fragment.oldModelRadio.setChecked(oldModel);
        this.fragment.newModelRadio.setChecked(!oldModel);
    }
}
