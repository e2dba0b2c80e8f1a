package unnamed;

import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Picker callback of the OpenStreetMap navigation settings (MapsSettingsFragment2), as the
 * other map settings have theirs. Kind 0 sets the remind distance, and any other kind sets the
 * picture mode.
 */
public final class ValueSelectedListener extends IntAction {
    public final MapsSettingsFragment2 fragment;
    public final int kind;

    public ValueSelectedListener(MapsSettingsFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run2(int value) {
        UserPreferences preferences = UserPreferences.getInstance(this.fragment.getContext());
        switch (this.kind) {
            case 0:
                preferences.setOsmRemindDistance(value);
                preferences.savePreferences(this.fragment.getContext());
                // The remind text is written again once the new distance is saved.
                this.fragment.updateRemindModeValue(this.fragment.rootView);
                return;
            default:
                preferences.setOsmPictureMode(value);
                preferences.savePreferences(this.fragment.getContext());
                CompoundButton showMapCheckBox = (CompoundButton) this.fragment.rootView.findViewById(R.id.switchShowMap);
                // Choosing a picture mode turns the show-map switch on if it is off, posted to the
                // view's queue.
                if (showMapCheckBox != null && !showMapCheckBox.isChecked()) {
                    showMapCheckBox.post(new CheckButtonRunnable(showMapCheckBox, 0));
                }
                return;
        }
    }
}
