/*
 * Runs a runnable on an AsyncTask worker thread. It runs the runnable directly when the audio
 * manager reports the service as busy, and otherwise passes it to startSession along with the
 * stored context, which is held only weakly.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class ContextRunnableTask extends AsyncTask<Void, Void, Void> {
    public final WeakReference contextRef;
    public final Runnable runnable;

    public ContextRunnableTask(
            Context context,
            Runnable runnable) {
        this.contextRef = new WeakReference((Object) context);
        this.runnable = runnable;
    }

    @Override
    public final Void doInBackground(Void[] voidArray) {
        try {
            AlexaAudioManager manager = AlexaAudioManager.INSTANCE;
            manager.getClass();
            if (AlexaAudioManager.isServiceBusy()) {
                this.runnable.run();
                return null;
            }
            // The weak reference may already be cleared, and then startSession receives null. Any
            // exception is printed and swallowed, and the task result is always null.
            manager.startSession((Context) this.contextRef.get(), this.runnable);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }
}
