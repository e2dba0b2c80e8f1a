package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;

/**
 * Switch listener of several settings screens; the fragment it was made for says which, and the
 * kind picks the switch. Home: 0 SpO2 monitoring, 1 all-day stress. Apps: 0 Google Maps, 1 OSM.
 * Komoot settings: 0 text to speech, 1 keep the display on, 2 enabled, 3 show the map picture,
 * 4 ignore other notifications. Timer tools: 1 starts or stops the countdown timer. Each stored
 * switch is saved at once.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Fragment fragment;
    public final View view;
    public final int kind;

    public ToggleListener(Fragment fragment, int kind) {
        this(fragment, null, kind);
    }

    public ToggleListener(Fragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences preferences = UserPreferences.getInstance(context);
        if (this.fragment instanceof HomeFragment) {
            if (this.kind == 0) {
                preferences.setMonitorSpo2(isChecked);
            } else {
                preferences.setStressAllDay(isChecked);
            }
            preferences.savePreferences(context);
            ((HomeFragment) this.fragment).refresh();
        } else if (this.fragment instanceof AppsFragment) {
            if (this.kind == 0) {
                preferences.setGmapsEnable(isChecked);
            } else {
                preferences.setOsmEnable(isChecked);
            }
            preferences.savePreferences(context);
            ((AppsFragment) this.fragment).updateAppDetails();
        } else if (this.fragment instanceof MapsSettingsFragment) {
            switch (this.kind) {
                case 0:
                    preferences.setKomootTTS(isChecked);
                    break;
                case 1:
                    preferences.setKomootKeepScreenOn(isChecked);
                    break;
                case 2:
                    preferences.setKomootEnable(isChecked);
                    break;
                case 3:
                    preferences.setKomootShowPicture(isChecked);
                    break;
                default:
                    preferences.setKomootDisableOtherNotifications(isChecked);
                    break;
            }
            preferences.savePreferences(context);
            if (this.kind == 1 && this.fragment.getView() != null) {
                ((MapsSettingsFragment) this.fragment).updateRemindModeVisibility(this.fragment.getView());
            }
        } else if (this.fragment instanceof TimerToolsFragment && this.kind == 1) {
            TimerToolsFragment.togglePhoneLostTimer(context, isChecked);
        }
    }
}
