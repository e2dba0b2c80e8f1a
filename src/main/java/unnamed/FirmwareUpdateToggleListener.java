/*
 * Switch listener that saves the new checked state as a boolean preference through
 * PreferenceStore, using the application context, under one of two keys chosen by mode.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class FirmwareUpdateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AmazfitWatchfaceUploadActivity activity;

    public FirmwareUpdateToggleListener(AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity, int i) {
        this.mode = i;
        this.activity = amazfitWatchfaceUploadActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 writes "firmwareUpdateAlternative1"; every other mode writes
                // "firmwareUpdateAlternative2".
                PreferenceStore.putBoolean(amazfitWatchfaceUploadActivity.getApplicationContext(), "firmwareUpdateAlternative1", z);
                return;
            default:
                PreferenceStore.putBoolean(amazfitWatchfaceUploadActivity.getApplicationContext(), "firmwareUpdateAlternative2", z);
                return;
        }
    }
}
