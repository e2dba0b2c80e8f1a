/*
 * Handles a click chosen by an action code fixed at construction. Most codes log the clicked
 * view's resource id, then either start a service with a mode number or open an activity from the
 * host fragment. Codes 0 to 4 start the service, and 5 and 6 open the games screen. Any other code
 * opens the weekly fitness screen without logging.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.games.GamesActivity;
import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;

public final class FitnessShopNavigator extends ActionBase {
    public final int action;
    /**
     * Fragment that supplies the context for logging and the service start, and launches the
     * activities.
     */
    public final DeviceFragment host;

    public FitnessShopNavigator(DeviceFragment host, int i) {
        super();
        this.action = i;
        this.host = host;
    }

    @Override
    public final void perform() {
        // Codes 0 to 3 pass their own number as the mode; code 4 logs the same id as code 2 but
        // starts mode 0, like code 0.
        switch (this.action) {
            case 0:
                AnalyticsLogger.logResource(R.id.cardViewShop, this.host.getContext());
                ServiceStarter.start(0, this.host.getContext());
                return;
            case 1:
                AnalyticsLogger.logResource(R.id.buttonGoShopStraps, this.host.getContext());
                ServiceStarter.start(1, this.host.getContext());
                return;
            case 2:
                AnalyticsLogger.logResource(R.id.buttonGoShop, this.host.getContext());
                ServiceStarter.start(2, this.host.getContext());
                return;
            case 3:
                AnalyticsLogger.logResource(R.id.buttonGoShopCharging, this.host.getContext());
                ServiceStarter.start(3, this.host.getContext());
                return;
            case 4:
                AnalyticsLogger.logResource(R.id.buttonGoShop, this.host.getContext());
                ServiceStarter.start(0, this.host.getContext());
                return;
            case 5:
                AnalyticsLogger.logResource(R.id.cardViewGames, this.host.getContext());
                Intent intent = new Intent(this.host.getContext(), GamesActivity.class);
                this.host.startActivity(intent);
                return;
            case 6:
                AnalyticsLogger.logResource(R.id.buttonGoGames, this.host.getContext());
                Intent intent2 = new Intent(this.host.getContext(), GamesActivity.class);
                this.host.startActivity(intent2);
                return;
            // Any code outside 0 to 6, such as 7 or -1, falls here; this is the only branch that
            // logs nothing.
            default:
                Intent intent3 = new Intent(this.host.getContext(), FitnessWeeklyActivity.class);
                this.host.startActivity(intent3);
                return;
        }
    }
}
