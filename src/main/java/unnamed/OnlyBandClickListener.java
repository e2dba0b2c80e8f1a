package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The steps reset confirmation of the steps screen: "only band" (mode 1) or "all" (mode 0) opens
 * the reset: the service gets its action with the matching onlyBand extra. The pressed button is
 * ignored.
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
                AppUtils2.sendIntent(host.fragment.getContext(), viz);
                break;
            // Any mode other than 0 falls through to the case 1 branch, so onlyBand is true.
            default:
            case 1:
                viz = AppUtils2.createIntent("eddbdcb0-5aee-4db8-a41e-58a83c65cc1e");
                viz.putExtra("onlyBand", true);
                AppUtils2.sendIntent(host.fragment.getContext(), viz);
                break;
        }
    }
}
