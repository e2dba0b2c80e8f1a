package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Kind 7: runs once the default watchface chosen in ClickActionListener4's list (kind 14) is
 * loaded, and tells the user it is done, as BackgroundTask kind 23 does for the QR code screen.
 * The toast is skipped when the screen is finishing or gone.
 */
public final class DelayedRunnable2 implements Runnable {
    public final int kind;
    public final ClickActionListener4 owner;

    public DelayedRunnable2(ClickActionListener4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Context context = (Context) this.owner.first;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Toast.makeText(context, context.getString(R.string.done), Toast.LENGTH_SHORT).show();
    }
}
