package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Kind 7: runs once the default watchface chosen in ClickActionListener4's list (kind 14) is
 * loaded, and tells the user it is done, as BackgroundTask kind 23 does for the QR code screen.
 * The toast is skipped when the screen is finishing or gone.
 * Kind 20 (WelcomeClickListener's old-watch auth key confirm) and kind 5 (WorkoutMapTask, before
 * the route GIF is encoded) are built by their callers, but what they do is not known: they do
 * nothing.
 */
public final class DelayedRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedRunnable2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind != 7) {
            return;
        }
        Context context = (Context) ((ClickActionListener4) this.owner).first;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Toast.makeText(context, context.getString(R.string.done), Toast.LENGTH_SHORT).show();
    }
}
