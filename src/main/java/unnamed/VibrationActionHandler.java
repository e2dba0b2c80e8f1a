package unnamed;

import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

/**
 * Deferred actions of the vibration pattern editor, with kind choosing the action: 0 redraws the
 * pattern once the preview bar is attached, 1 and 2 replace the pattern with a random short or long
 * one, and any other kind restores the default pattern. Only the working copy changes; the stored
 * pattern is written on save.
 */
public final class VibrationActionHandler implements Runnable {

    public final int kind;
    public final CustomVibrationBandActivity activity;

    public VibrationActionHandler(CustomVibrationBandActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.refreshPatternViews();
                return;
            case 1:
                activity.generateRandomShort();
                return;
            case 2:
                activity.generateRandomLong();
                return;
            default:
                VibrationPattern defaults = new VibrationPattern();
                defaults.resetDefaults();
                activity.vibratePattern.clear();
                activity.vibratePattern.addAll(AppUtils2.toIntList(defaults.getPatternValues()));
                activity.refreshPatternViews();
        }
    }
}
