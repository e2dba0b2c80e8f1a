/*
 * Handles a dialog button click in one of two ways, chosen by mode. Mode 0 starts the help intent
 * built for the host's activity. Any other mode posts a TaskRunnable6 with code 2 to the main
 * looper and then finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActivityHost host;

    public DialogClickListener6(ActivityHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                Context context = this.host.getActivity();
                context.startActivity(MiFitConflictHelper.buildHelpIntent(context));
                return;
            }
            default: {
                (new Handler(Looper.getMainLooper())).postDelayed(new TaskRunnable6(this, 2), 500L);
                this.host.getActivity().finish();
                return;
            }
        }
    }

}
