/*
 * On click, sends a request through DataSyncReceiver from the host fragment's context, passing an
 * empty string, null, and a ClickOpenDialogCallback that holds this listener for the reply.
 */
package unnamed;

import android.view.View;

public final class ClickOpenDialogListener implements View.OnClickListener {
    public final SleepFragment host;

    public ClickOpenDialogListener(SleepFragment alertFragmentHost) {
        this.host = alertFragmentHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataSyncReceiver.sendRequest(this.host.getContext(), "", null, new ClickOpenDialogCallback(this));
    }
}
