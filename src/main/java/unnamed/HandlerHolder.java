package unnamed;

import android.os.Handler;

public class HandlerHolder {

    /**
     * Bound to the Looper of the thread that creates this holder. Creating it on a thread without
     * a Looper throws.
     */
    public final Handler handler = new Handler();

    public HandlerHolder(HandlerHost host) {
    }
}
