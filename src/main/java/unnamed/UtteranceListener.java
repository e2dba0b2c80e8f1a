package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.UtteranceProgressListener;

/**
 * Gives back the audio focus that the manager took for an utterance once it is spoken or failed.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final TtsManager manager;
    public final Context context;

    public UtteranceListener(TtsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        abandonFocus();
    }

    @Override
    public void onError(String utteranceId) {
        abandonFocus();
    }

    private void abandonFocus() {
        try {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(manager.audioFocusListener);
        } catch (Exception ex) {
            // no audio service: nothing was taken
        }
    }
}
