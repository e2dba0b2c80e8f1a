/*
 * Gates a fragment action on the band source preference. canExecute lets the action run when the
 * source is not S4. Otherwise it shows a notice dialog and blocks the action; the dialog's two
 * buttons are NoPairedDeviceAction cases 0 and 1.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public abstract class NoPairedDeviceCheck extends NewFeaturesTarget.FragmentAction {

    public final NewFeaturesTarget fragment;

    public NoPairedDeviceCheck(NewFeaturesTarget newFeaturesTarget) {
        // The qualified super call binds the inner FragmentAction to this fragment as its
        // enclosing instance.
        newFeaturesTarget.super();
        this.fragment = newFeaturesTarget;
    }

    @Override
    public final boolean canExecute() {
        NewFeaturesTarget newFeaturesTarget = this.fragment;
        if (!UserPreferences.getInstance(newFeaturesTarget.getContext()).isBandSourceS4()) {
            return true;
        }
        UiHelper.showDialog(newFeaturesTarget.getContext(), newFeaturesTarget.getString(R.string.notice_alert_title), newFeaturesTarget.getString(R.string.no_smartwatch_paired), new NoPairedDeviceAction(this, 0), true, null, newFeaturesTarget.getString(R.string.tools_pair), new NoPairedDeviceAction(this, 1));
        return false;
    }
}
