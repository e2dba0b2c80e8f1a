/*
 * Switch listener shared by three screens: the constructor used fixes which screen it serves, and
 * the mode picks the switch on that screen. onCheckedChanged checks the call settings activity
 * first, then the assistant fragment, and otherwise treats the listener as belonging to the custom
 * notification screen, where each mode refreshes the visibility or preview tied to its switch.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final CustomNotificationActivity2 fragment;
    public final AlexaFragment alexaFragment;
    public final AppIncomingCallSettingsPaceActivity callSettingsActivity;

    /**
     * The custom notification screen's switches; modes 0 to 3 have their own branch and any other
     * mode refreshes the custom title row.
     */
    public SwitchChangeListener(CustomNotificationActivity2 customNotificationActivity2, int mode) {
        super();
        this.mode = mode;
        this.fragment = customNotificationActivity2;
        this.alexaFragment = null;
        this.callSettingsActivity = null;
    }

    /**
     * The incoming call screen's switches: mode 0 is the VoIP calls switch (turning it on opens
     * the VoIP help page), mode 1 the remind-always switch (it hides or shows the between-times row).
     */
    public SwitchChangeListener(AppIncomingCallSettingsPaceActivity callSettingsActivity, int mode) {
        super();
        this.mode = mode;
        this.fragment = null;
        this.alexaFragment = null;
        this.callSettingsActivity = callSettingsActivity;
    }

    /**
     * The assistant screen's switches: mode 0 plays the spoken answer, mode 1 forwards speech
     * (stored inverted as the disable flag), and every other mode is the background mode.
     */
    public SwitchChangeListener(AlexaFragment alexaFragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = null;
        this.alexaFragment = alexaFragment;
        this.callSettingsActivity = null;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (this.callSettingsActivity != null) {
            // Switching VoIP off does nothing here; every mode other than 0 only refreshes the
            // between-times row, whatever the new state.
            if (this.mode == 0) {
                if (checked) {
                    this.callSettingsActivity.openVoipHelp();
                }
            } else {
                this.callSettingsActivity.updateRemindBetweenVisibility();
            }
            return;
        }
        if (this.alexaFragment != null) {
            Context context = this.alexaFragment.getContext();
            // A fragment without a context returns before anything is stored, so the change is not
            // stored.
            if (context == null) {
                return;
            }
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (this.mode == 0) {
                userPreferences.setAlexaPlaySpeech(checked);
            } else if (this.mode == 1) {
                userPreferences.setAlexaForwardSpeechDisable(!checked);
            } else {
                userPreferences.setAlexaBackground(checked);
            }
            // Each toggle saves the preferences at once, so one change is persisted even if the
            // screen is left right after.
            userPreferences.savePreferences(context);
            return;
        }
        // Reached only when both other targets are null, so fragment comes from the first
        // constructor and must not be null.
        switch (this.mode) {
            case 0: {
                CustomNotificationActivity2 shareAppFragment = this.fragment;
                shareAppFragment.updateVibrationVisibility();
                // The warning toast appears only when the switch is turned on; turning it off just
                // refreshes vibration visibility.
                if (checked) {
                    BandUtils.postLimitationToast(shareAppFragment, shareAppFragment.getString(R.string.fw_limitation_warning));
                }
                break;
            }
            case 1: {
                CustomNotificationActivity2 shareAppFragment2 = this.fragment;
                // hasPicture takes the new state before updatePicturePreview runs.
                shareAppFragment2.hasPicture = checked;
                shareAppFragment2.updatePicturePreview();
                break;
            }
            case 2: {
                int iconType = CustomNotificationActivity2.ICON_TYPE_DEFAULT;
                CustomNotificationActivity2 shareAppFragment3 = this.fragment;
                shareAppFragment3.updateDisplayNumberVisibility();
                break;
            }
            case 3: {
                int iconType2 = CustomNotificationActivity2.ICON_TYPE_DEFAULT;
                CustomNotificationActivity2 shareAppFragment4 = this.fragment;
                shareAppFragment4.updateDisplayTextVisibility();
                break;
            }
            // Mode 4 and any higher or negative mode land here.
            default: {
                int iconType3 = CustomNotificationActivity2.ICON_TYPE_DEFAULT;
                CustomNotificationActivity2 shareAppFragment5 = this.fragment;
                shareAppFragment5.updateCustomTitleVisibility();
                break;
            }
        }
    }
    
}
