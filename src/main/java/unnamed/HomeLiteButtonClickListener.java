package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.main10.tools.ButtonActivity;

/**
 * A row of the home buttons popup: kind 0 opens the quick replies (1003), kind 1 the button
 * actions (1004), any other kind the button settings (1005), each as a mode of ButtonActivity.
 * The popup closes first.
 */
public final class HomeLiteButtonClickListener implements View.OnClickListener {
    public final HomeLiteButtonsPopup popup;
    public final int kind;

    public HomeLiteButtonClickListener(HomeLiteButtonsPopup homeLiteButtonsPopup, int kind) {
        this.popup = homeLiteButtonsPopup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NewFeaturesTarget newFeaturesTarget = this.popup.target;
        newFeaturesTarget.popupWindow.dismiss();
        Context context = newFeaturesTarget.getContext();
        int mode;
        switch (this.kind) {
            case 0:
                // Quick replies need a firmware that takes them; the warning is shown otherwise.
                if (BandUtils.showFirmwareLimitWarning(context)) {
                    return;
                }
                mode = 1003;
                break;
            case 1:
                mode = 1004;
                break;
            default:
                mode = 1005;
                break;
        }
        Intent intent = new Intent(context, ButtonActivity.class);
        intent.putExtra("", mode);
        newFeaturesTarget.startActivity(intent);
    }
}
