package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets the phone's language on the manager's engine once it is ready; an engine that failed to
 * start is shut down, so the next request starts a new one.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager manager;
    public final Context context;

    public TtsInitListener(TtsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            manager.applyLanguage(context, Locale.getDefault());
        } else {
            manager.shutdown();
        }
    }
}
