/*
 * Click handler for the switch-mode card. Modes 0 and 1 only forward event codes 32 and 34 to the
 * holder's listener. Any other mode logs the click, can stop early with a failure or dismiss, and
 * otherwise cycles the mode preference. It then refreshes the card, saves the change, sends an
 * action and broadcasts to SwitchModeWidget so the widget can update.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.widget.SwitchModeWidget;

public final class SwitchModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ModeCardHolder owner;

    public SwitchModeClickListener(ModeCardHolder holder, int mode) {
        this.mode = mode;
        this.owner = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:{
                owner.listener.onIntEvent(32);
                break;
            }
            case 1:{
                owner.listener.onIntEvent(34);
                break;
            }
            default:{
                ResultCallback listener = owner.listener;
                AnalyticsLogger.logResource(R.id.cardViewSwitchMode, owner.getContext());
                // Any pending request code other than -1 reports failure and stops before the
                // preference changes.
                if (HomeFragment2.pendingRequestCode != -1) {
                    listener.onFailure();
                    break;
                }
                // When the status check matches the status of code 103, the listener is dismissed
                // and the mode stays the same.
                if (new ModeHelper().checkStatus(owner.getContext(), false) == ModeHelper.statusOf(103)) {
                    listener.dismiss();
                    break;
                }
                UserPreferences preferences = UserPreferences.getInstance(owner.getContext());
                // The returned value decides below whether the mode text is refreshed as well.
                int currentMode = preferences.cycleMode();
                owner.refreshSwitchMode(true);
                // Saved after the card refresh, so the card shows the new mode even before it is
                // stored.
                preferences.savePreferences(owner.getContext());

                AppUtils2.sendAction(owner.getContext(), "");

                Intent intent = AppUtils2.createIntent(owner.getContext(), SwitchModeWidget.class);
                intent.setAction(AppStrings.stringTwenty);
                AppUtils2.sendBroadcast(owner.getContext(), intent);
                // Only a returned value of 0 updates the mode text.
                if (currentMode == 0) {
                    owner.refreshModeText();
                }
            }
        }

    }
}
