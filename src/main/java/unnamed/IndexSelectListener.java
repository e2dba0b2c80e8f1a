package unnamed;

import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Picker callback of the Komoot navigation settings. Kind 0 sets the remind distance, and any
 * other kind sets the picture mode.
 */
public final class IndexSelectListener extends IntAction {

    public final int kind;
    public final MapsSettingsFragment fragment;

    public IndexSelectListener(MapsSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run2(int value) {
        UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
        switch (kind) {
            case 0:
                preferences.setKomootRemindDistance(value);
                preferences.savePreferences(fragment.getContext());
                // Refreshes the remind text after the new distance has been saved.
                fragment.updateRemindDistanceText(fragment.rootView);
                return;
            default:
                preferences.setKomootPictureMode(value);
                preferences.savePreferences(fragment.getContext());
                CompoundButton showMapCheckBox = (CompoundButton) fragment.rootView.findViewById(R.id.switchShowMap);
                // Choosing a picture mode turns the show-map switch on if it is off, posted to the
                // view's queue.
                if (showMapCheckBox != null && !showMapCheckBox.isChecked()) {
                    showMapCheckBox.post(new CheckButtonRunnable(showMapCheckBox, 0));
                }
                return;
        }
    }
}
