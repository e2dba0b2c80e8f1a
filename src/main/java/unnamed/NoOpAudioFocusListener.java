/*
 * Audio focus change listener whose callback does nothing, so focus gains and losses have no
 * effect through it.
 */
package unnamed;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
    }
}
