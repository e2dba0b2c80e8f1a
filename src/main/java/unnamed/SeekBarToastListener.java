/*
 * Seek bar listener bound to a settings activity, with its behavior chosen by index. When the user
 * releases the bar, every index shows a short toast with the bar's current progress. For index 0,
 * the progress-change and start-tracking events call empty methods. Other indexes do nothing for
 * those events.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.Toast;

import com.mc.miband1.ui.settings.SettingsActivity;

public final class SeekBarToastListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final SettingsActivity activity;

    public SeekBarToastListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.index) {
            case 0:
                this.notifyProgressFlag(seekBar, progress, fromUser);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            case 0:
                this.notifyStart(seekBar);
                break;
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            case 0:
                // The 0 and false arguments have no effect, because notifyProgress ignores its
                // parameters.
                notifyProgress(seekBar, 0, false);
                break;
            default:
                notifyProgress(seekBar, 0, false);
                break;
        }
    }

    /**
     * The toast text is read from seekBar.getProgress() rather than from the progress argument, so
     * a bar left at 42 shows "42".
     */
    final private void notifyProgress(SeekBar seekBar, int progress, boolean fromUser) {
        Toast.makeText(
                this.activity,
                String.valueOf(seekBar.getProgress()),
                Toast.LENGTH_SHORT)
                .show();
    }

    private void notifyProgressFlag(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void notifyStart(SeekBar seekBar) {
    }

    private void notifyStop(SeekBar seekBar) {
    }
}
