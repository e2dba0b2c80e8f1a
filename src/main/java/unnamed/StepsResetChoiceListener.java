package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The steps reset confirmation of the home steps card: "only band" (mode 1) or "all" (mode 0)
 * sends the service the reset action with the matching onlyBand extra, as OnlyBandClickListener
 * does for the steps screen. The pressed button is ignored.
 */
public final class StepsResetChoiceListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final StepsDialogClickListener host;

    public StepsResetChoiceListener(StepsDialogClickListener host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = AppUtils2.createIntent("eddbdcb0-5aee-4db8-a41e-58a83c65cc1e");
        intent.putExtra("onlyBand", this.mode != 0);
        AppUtils2.sendIntent(this.host.owner.getContext(), intent);
    }
}
