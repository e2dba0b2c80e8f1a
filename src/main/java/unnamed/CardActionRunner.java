/*
 * Logs which button was pressed, then runs a dialog action. The mode given to the constructor
 * picks the logged resource id: mode 0 logs the card-view button and any other mode logs the go
 * button. Both paths log with the fragment's context before calling run().
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

public final class CardActionRunner extends ActionBase {
    public final int mode;
    public final DialogAction action;
    public final FragmentIntegrations fragment;

    public CardActionRunner(FragmentIntegrations fragmentIntegrations, DialogAction dialogAction, int i) {
        this.mode = i;
        this.action = dialogAction;
        this.fragment = fragmentIntegrations;
    }

    @Override
    public final void execute() {
        // Logging comes before run(), so the press is recorded even if the action then throws.
        switch (this.mode) {
            case 0:
                int i = R.id.cardViewButton;
                AnalyticsLogger.logResource(i, this.fragment.getContext());
                this.action.run();
                return;
            default:
                AnalyticsLogger.logResource(R.id.buttonGoButton, this.fragment.getContext());
                this.action.run();
                return;
        }
    }
}
