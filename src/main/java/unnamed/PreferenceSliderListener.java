/*
 * Applies integer choices from a GmapsSettingsFragment. Kind 0 stores the remind distance, saves
 * it and refreshes the remind-mode text. Any other kind stores the picture mode and saves it. It
 * then turns on the show-map switch if that switch is off. Last, it hides the remind-mode row and
 * its separator when a picture is shown with a nonzero mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class PreferenceSliderListener extends IntAction {

    public final int kind;
    public final GmapsSettingsFragment fragment;

    public PreferenceSliderListener(GmapsSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run2(int value) {
        switch (kind) {
            case 0: {
                UserPreferences myPrefs = UserPreferences.getInstance(fragment.getContext());
                myPrefs.setGmapsRemindDistance(value);
                myPrefs.savePreferences(fragment.getContext());

                fragment.updateRemindModeText(fragment.rootView);
                return;
            }
            default: {
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                preferences.setGmapsPictureMode(value);
                preferences.savePreferences(fragment.getContext());
                CompoundButton showMapCheckBox = (CompoundButton) fragment.rootView.findViewById(R.id.switchShowMap);
                if (showMapCheckBox != null && !showMapCheckBox.isChecked()) {
                    // CheckButtonRunnable kind 0 is posted to the switch's queue only when the
                    // switch exists and is unchecked.
                    showMapCheckBox.post(new CheckButtonRunnable(showMapCheckBox, 0));
                }
                View remindModeLine = fragment.rootView.findViewById(R.id.relativeRemindMode);
                // 8 is View.GONE and 0 is View.VISIBLE: with a picture shown and mode 2 the row is
                // hidden, and with mode 0 or the picture off it is visible.
                int visibility = preferences.isGmapsShowPicture() && preferences.getGmapsPictureMode() != 0 ? 8 : 0;
                if (remindModeLine != null) {
                    remindModeLine.setVisibility(visibility);

                    ViewParent remindModeLineParent = remindModeLine.getParent();
                    if (remindModeLineParent instanceof ViewGroup) {
                        // The sibling found at offset 1 gets the same visibility only if it is
                        // tagged "line" or "lineSection", so other neighbours are untouched.
                        View sectionLine = StringUtils.findSibling(1, remindModeLine, (ViewGroup) remindModeLineParent);
                        if (sectionLine != null && ("line".equals(sectionLine.getTag()) || "lineSection".equals(sectionLine.getTag()))) {
                            sectionLine.setVisibility(visibility);
                        }
                    }
                }
                return;
            }
        }
    }
}
