package unnamed;

import android.view.View;

public final class ClickOpenDialogListener implements View.OnClickListener {
    public final AlertFragmentHost host;

    public ClickOpenDialogListener(AlertFragmentHost alertFragmentHost) {
        this.host = alertFragmentHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataSyncReceiver.sendRequest(this.host.getContext(), "", null, new ClickOpenDialogCallback(this));
    }
}
