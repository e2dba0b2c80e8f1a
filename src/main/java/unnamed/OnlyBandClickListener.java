package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog click handler. The pressed button is ignored, and only mode decides the onlyBand extra.
 */
public final class OnlyBandClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final StepsViewClickListener host;

    public OnlyBandClickListener(StepsViewClickListener fragmentStepsIntradayViewMode, int mode) {
        this.mode = mode;
        this.host = fragmentStepsIntradayViewMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent viz;
        switch (mode) {
            case 0:
                viz = AppUtils2.createIntent("eddbdcb0-5aee-4db8-a41e-58a83c65cc1e");
                viz.putExtra("onlyBand", false);
                AppUtils2.startActivitySafely(host.fragment.getContext(), viz);
                break;
            // Any mode other than 0 falls through to the case 1 branch, so onlyBand is true.
            default:
            case 1:
                viz = AppUtils2.createIntent("eddbdcb0-5aee-4db8-a41e-58a83c65cc1e");
                viz.putExtra("onlyBand", true);
                AppUtils2.startActivitySafely(host.fragment.getContext(), viz);
                break;
        }
    }
}
