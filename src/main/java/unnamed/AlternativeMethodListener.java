package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Stores the alternative upload method boxes of the watchface upload screen: kind 0 the first
 * method, kind 1 the second.
 */
public final class AlternativeMethodListener implements CompoundButton.OnCheckedChangeListener {
    public final AmazfitWatchfaceUploadActivity activity;
    public final int kind;

    public AlternativeMethodListener(AmazfitWatchfaceUploadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceStore.putBoolean(activity.getApplicationContext(), kind == 0 ? "firmwareUpdateAlternative1" : "firmwareUpdateAlternative2", isChecked);
    }
}
