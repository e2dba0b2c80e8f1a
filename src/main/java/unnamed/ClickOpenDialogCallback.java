package unnamed;

import android.os.Bundle;

// The service's answer to the sleep screen's "is REM supported" check (ClickOpenDialogListener); the request and its answer's keys are hidden, so the answer is only kept.
public final class ClickOpenDialogCallback extends DataSyncReceiver.ResultCallback {
    public final ClickOpenDialogListener listener;
    public Bundle answer;

    public ClickOpenDialogCallback(ClickOpenDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.answer = bundle;
    }
}
