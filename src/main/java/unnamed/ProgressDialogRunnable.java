package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Posted on the UI thread when a download fails (mode 0): closes the progress dialog and shows
 * that the download failed. Nothing is touched once the owning activity is going away.
 */
public final class ProgressDialogRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final Context context;
    public final int mode;

    public ProgressDialogRunnable(ProgressDialog progressDialog, Context context, int i) {
        this.dialog = progressDialog;
        this.context = context;
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Toast.makeText(context, R.string.failed, Toast.LENGTH_LONG).show();
    }
}
