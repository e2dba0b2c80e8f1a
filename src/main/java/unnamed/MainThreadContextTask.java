package unnamed;

import android.content.Context;

/**
 * Connects the button-music media browser on the main thread when the band's music mode starts
 * and no media session is found (MiBandCommandHandler), as ActionRunnable5 kinds 11 and 12 do.
 */
public final class MainThreadContextTask implements Runnable {
    public final Context context;

    public MainThreadContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        AudioPlayerStatus.connectMediaBrowser(this.context);
        AppUtils2.sendAction(this.context, "");
    }
}
