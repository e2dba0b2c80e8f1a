package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * A switch of the steps screen: kind 0 turns the progressive steps goal on or off, any other kind
 * the manual step length. The setting is saved and the options that go with it are shown only
 * while it is on.
 */
public final class BoolSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final StepsFragment fragment;

    public BoolSwitchListener(StepsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.fragment.getContext() == null) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        int containerId;
        if (this.kind == 0) {
            prefs.setStepsGoalProgressive(isChecked);
            containerId = R.id.containerStepsGoalProgressive;
        } else {
            prefs.setStepLengthManual(isChecked);
            containerId = R.id.containerStepsLength;
        }
        prefs.savePreferences(this.fragment.getContext());
        if (this.fragment.rootView != null) {
            this.fragment.rootView.findViewById(containerId).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
