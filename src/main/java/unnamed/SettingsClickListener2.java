/*
 * Handles a click in MiBand4ButtonFragment, with the action chosen by the index given at
 * construction. Index 0 opens a help topic and hides the disabled-buttons warning. Index 1 records
 * the band warning as read, hides it and shows the help page. Any other index opens the custom
 * vibration editor, prefilled with the button's vibrate-before setting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final MiBand4ButtonFragment fragment;

    public SettingsClickListener2(MiBand4ButtonFragment miBand4ButtonFragment, int i) {
        this.actionId = i;
        this.fragment = miBand4ButtonFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MiBand4ButtonFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                AppUtils2.openHelpTopic(fragment.getContext(), "8d055475-0959-4f27-9b1d-3539a2313c63");
                // 8 is View.GONE, so the warning also gives up its layout space.
                fragment.rootView.findViewById(R.id.containerButtonsDisabledWarning).setVisibility(8);
                return;
            case 1:
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context context = fragment.getContext();
                // getClass() throws if the shared instance is null, before the static write runs.
                preferenceStore.getClass();
                PreferenceStore.putBoolean(context, "miband4ButtonWarningRead", true);
                fragment.rootView.findViewById(R.id.relativeBandWarning).setVisibility(8);
                fragment.showHelpPage();
                return;
            default:
                // The click can arrive after the fragment has detached; with no activity or
                // context there is nothing to start, so it returns quietly.
                if (fragment.getActivity() == null || fragment.getContext() == null) {
                    return;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                Intent intent = CustomVibrationBaseActivity.getVibrationActivityIntent(fragment.getContext(), UserPreferences.getInstance(fragment.getContext()));
                // The extra carries whatever putTransientObject returns for the current
                // vibrate-before setting.
                intent.putExtra("customVibration", userPreferences.putTransientObject(userPreferences.getButtonVibrateBefore()));
                fragment.getActivity().startActivity(intent);
                return;
        }
    }
}
