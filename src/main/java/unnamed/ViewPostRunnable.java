package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Posted to the main looper to show a message from a background thread (kind 0: a short toast).
 */
public final class ViewPostRunnable implements Runnable {

    public final int kind;
    public final Context context;
    public final String message;

    public ViewPostRunnable(int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
