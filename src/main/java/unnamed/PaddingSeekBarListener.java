package unnamed;

import android.widget.SeekBar;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The padding sliders of the app's notification (0 start, 1 top): when the user lets go, the
 * padding is taken; the notification shows it once the settings are saved.
 */
public final class PaddingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsActivity activity;
    public final int mode;

    public PaddingSeekBarListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        if (this.mode == 0) {
            userPreferences.setNotificationNotifyPaddingStart(seekBar.getProgress());
        } else {
            userPreferences.setNotificationNotifyPaddingTop(seekBar.getProgress());
        }
    }
}
