/*
 * Builds a fresh Snackbar on the activity's rootView from the message and length held by a
 * ShowMessageTask, adds a hide action, and stores it as the activity's snackbar controller before
 * showing it.
 */
package com.mc.miband1.ui.main10;

import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;

import unnamed.SnackbarController;

public class ShowSnackbarTask implements Runnable {
    public final ShowMessageTask messageTask;

    public ShowSnackbarTask(ShowMessageTask showMessageTask) {
        this.messageTask = showMessageTask;
    }

    @Override
    public void run() {
        // Returns without showing anything when rootView is gone, since Snackbar.make needs a view
        // to attach to.
        if (this.messageTask.activity.findViewById(R.id.rootView) == null)
            return;
        Snackbar snackbar = Snackbar.make(this.messageTask.activity.findViewById(R.id.rootView), this.messageTask.message, this.messageTask.type);
        snackbar.setAction(R.string.hide, new DismissSnackbarListener(this, snackbar));
        // Replaces any earlier controller, so later messages reuse or dismiss this snackbar.
        FragmentWrapperActivity.setSnackbarHolder(this.messageTask.activity, new SnackbarController(snackbar));
        FragmentWrapperActivity.getSnackbarHolder(this.messageTask.activity).show();
    }
}
