/*
 * Runs on the UI side after a failed request. It reaches the OldVersionsActivity through the
 * controller's owner and, while that activity is neither destroyed nor finishing, dismisses the
 * progress dialog and shows a long "failed" toast. Both mode values run the same steps.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.oldVersions.OldVersionsActivity;

public final class FailureToastRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final OldVersionsController activityRef;
    public final int mode;
    public FailureToastRunnable(OldVersionsController activityRef,ProgressDialog dialog,int mode) {
        this.mode=mode;
        this.dialog=dialog;
        this.activityRef=activityRef;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        switch(mode)
        {
            case 0:
            {

                // The controller's owner is the TaskRunnable10 that started the request; its arg2
                // holds the OldVersionsActivity, as TaskRunnable4 reads it.
                Activity activity = (OldVersionsActivity) ((TaskRunnable10) this.activityRef.owner).arg2;
                // When the activity is gone or closing, nothing is done at all, so no dialog or
                // toast touches it.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // Dismisses only a dialog that is still showing, so a dialog closed earlier is
                    // left alone.
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                    Toast.makeText(activity, R.string.failed, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:{
                // Same steps as mode 0; any mode other than 0 ends here.
                Activity activity = (OldVersionsActivity) ((TaskRunnable10) this.activityRef.owner).arg2;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                    Toast.makeText(activity, R.string.failed, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }

    }
}
