/*
 * Manages one shared TextToSpeech engine through the static instance: it creates and shuts down
 * the engine, chooses a language and speaks text under audio focus. The initialized flag is
 * guarded by the instance lock in ensureInitialized. It marks that an engine was started, not that
 * the engine finished starting. shutdown clears the flag, so the next request builds a fresh
 * engine. Static helpers open the platform's TTS data check and install screens, and format
 * durations with localized unit strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public final class TtsManager {
    public static final TtsManager instance;
    public String lastUtterance;
    public TextToSpeech tts;
    public boolean initialized;
    public NoOpAudioFocusListener audioFocusListener;

    static {
        final TtsManager manager = new TtsManager();
        manager.audioFocusListener = new NoOpAudioFocusListener();
        instance = manager;
    }

    public static void checkTtsData(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
        try {
            // The result comes back to the activity's onActivityResult under request code 10043;
            // if no handler exists, a toast reports it instead of a crash.
            activity.startActivityForResult(intent, 10043);
        } catch (Exception ex) {
            Toast.makeText(activity, "Error: no TTS installed on phone\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 1, 2 and 5. Leading zero units
     * are left out, and hideSeconds drops seconds only when minutes or hours are shown.
     */
    public static String formatDuration(final Context context, final int totalSeconds, final boolean hideSeconds) {
        final int hours = totalSeconds / 3600;
        final int remainder = totalSeconds - hours * 3600;
        final int minutes = remainder / 60;
        final int seconds = (remainder - minutes * 60) % 60;
        if (hours == 0) {
            if (minutes == 0) {
                return ColorMath.appendStringResource(context, R.string.seconds, TextHelpers.newBuilderWith(seconds, " "));
            }
            if (hideSeconds) {
                return ColorMath.appendStringResource(context, R.string.minutes, TextHelpers.newBuilderWith(minutes, " "));
            }
            return TextHelpers.newBuilderWith(minutes, " ").append(context.getString(R.string.minutes)).append(" ").append(seconds).append(" ").append(context.getString(R.string.seconds)).toString();
        } else {
            if (hideSeconds) {
                return TextHelpers.newBuilderWith(hours, " ").append(context.getString(R.string.hours)).append(" ").append(minutes).append(" ").append(context.getString(R.string.minutes)).toString();
            }
            return TextHelpers.newBuilderWith(hours, " ").append(context.getString(R.string.hours)).append(" ").append(minutes).append(" ").append(context.getString(R.string.minutes)).append(" ").append(seconds).append(" ").append(context.getString(R.string.seconds)).toString();
        }
    }

    public static void installTtsData(final Activity activity) {
        try {
            final Intent intent = new Intent();
            intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activity, "Unable to start to install TTS data", Toast.LENGTH_LONG).show();
        }
    }

    public final void initTts(final Activity activity) {
        // Any earlier engine is released first so only one stays alive; the same latch goes to the
        // init listener and to a task started on a new thread.
        if (tts != null) {
            shutdown();
        }
        final CountDownLatch latch = new CountDownLatch(1);
        tts = new TextToSpeech(activity, new TtsInitListener2(latch));
        new Thread(new TaskRunnable3(0, this, latch, activity)).start();
    }

    // Returns true when already initialized; otherwise starts the engine and returns false.
    public final boolean ensureInitialized(final Context context) {
        synchronized (this) {
            if (initialized) {
                return true;
            }
            initialized = true;
            if (tts != null) {
                shutdown();
            }
            tts = new TextToSpeech(context, new TtsInitListener(this, context));
            return false;
        }
    }

    /**
     * The first available language is kept as a fallback; if listing languages fails there is
     * none. On LANG_MISSING_DATA (-1) or LANG_NOT_SUPPORTED (-2), a toast is shown and the
     * fallback is tried, but only if its language differs. That retry has the same fallback
     * locale, so it stops after one level.
     */
    public final void applyLanguage(final Context context, final Locale locale) {
        if (tts == null) {
            return;
        }
        Locale next = null;
        try {
            final Iterator<Locale> iterator = tts.getAvailableLanguages().iterator();
            if (iterator.hasNext()) {
                next = iterator.next();
            }
        } catch (Exception ex) {
        }
        final int language = tts.setLanguage(locale);
        if (language == -1) {
            Toast.makeText(context, R.string.tts_missing_language, Toast.LENGTH_SHORT).show();
            if (next != null && !locale.getLanguage().equals(next.getLanguage())) {
                applyLanguage(context, next);
            }
        } else if (language == -2) {
            Toast.makeText(context, R.string.tts_language_not_supported, Toast.LENGTH_SHORT).show();
            if (next != null && !locale.getLanguage().equals(next.getLanguage())) {
                applyLanguage(context, next);
            }
        }
    }

    public final void speak(final Context context, final String text, final boolean skipIfRepeated) {
        // On the first call while uninitialized, ensureInitialized starts the engine and returns
        // false, so that text is not spoken. With skipIfRepeated, text equal to the last spoken
        // string is ignored.
        if ((initialized || this.ensureInitialized(context)) && (!skipIfRepeated || !text.equals(lastUtterance))) {
            lastUtterance = text;
            if (tts == null) {
                ensureInitialized(context);
            }
            // Requests transient focus that lets other audio duck
            // (AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK on STREAM_MUSIC); any failure is ignored and
            // speech goes ahead.
            try {
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(audioFocusListener, 3, 3);
            } catch (Exception ex) {
            }
            final String utteranceId = UUID.randomUUID().toString();
            tts.setOnUtteranceProgressListener(new UtteranceListener(this, context));
            // Queue mode 0 is QUEUE_FLUSH, which drops any pending speech; a fresh UUID identifies
            // each utterance to the listener.
            tts.speak(text, 0, null, utteranceId);
        }
    }

    public final void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        initialized = false;
    }
}
