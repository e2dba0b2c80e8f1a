/*
 * Switch listener for the weight settings screen. The action id given at construction picks which
 * preference the checked state writes, and every branch saves the preferences at once. Case 0 then
 * refreshes the range views directly when the root view exists, and case 2 posts WeightPageRunner
 * kind 4 to the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

public final class SettingsSwitchListener4 implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final WeightFragment host;

    public SettingsSwitchListener4(WeightFragment settingsFragment, int i) {
        this.actionId = i;
        this.host = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.actionId;
        WeightFragment settingsFragment = this.host;
        UserPreferences instance;
        switch (i) {
            case 0:
                // Both branches store the checked state itself, so this amounts to
                // setWeightRangeFilter(z).
                if (z) {
                    UserPreferences.getInstance(settingsFragment.getContext()).setWeightRangeFilter(true);
                } else {
                    UserPreferences.getInstance(settingsFragment.getContext()).setWeightRangeFilter(false);
                }
                UserPreferences.getInstance(settingsFragment.getContext()).savePreferences(settingsFragment.getContext());
                // Without a root view, the fragment's views are not yet built and only the
                // preference changes.
                View rootView = settingsFragment.rootView;
                if (rootView != null) {
                    WeightFragment.updateWeightRangeVisibility(rootView);
                    return;
                }
                return;
            case 1:
                UserPreferences.getInstance(settingsFragment.getContext()).setWeightRangeFilterSyncAll(z);
                UserPreferences.getInstance(settingsFragment.getContext()).savePreferences(settingsFragment.getContext());
                return;
            case 2:
                instance = UserPreferences.getInstance(settingsFragment.getContext());
                // The flag is inverted: switched on means collapsed data is not ignored, so z=true
                // stores false.
                instance.setWeightCollapseDataIgnore(!z);
                instance.savePreferences(settingsFragment.getContext());
                // getActivity is null when the fragment is not attached; then no refresh is
                // posted.
                if (settingsFragment.getActivity() != null) {
                    settingsFragment.getActivity().runOnUiThread(new WeightPageRunner(settingsFragment, 4));
                    return;
                }
                return;
            // Any id other than 0, 1 and 2 lands here and sets the weight option flag.
            default:
                instance = UserPreferences.getInstance(settingsFragment.getContext());
                instance.setWeightOptionEnabled(z);
                instance.savePreferences(settingsFragment.getContext());
                return;
        }
    }
}
