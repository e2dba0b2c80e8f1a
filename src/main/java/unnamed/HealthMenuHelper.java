package unnamed;

import android.view.Menu;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public abstract class HealthMenuHelper implements ChartDecorator {
    /**
     * Empty hooks; subclasses override only what they need.
     */
    public void setupUI(StatisticsHealthActivity activity) {
    }

    public void onPageChanged(int position) {
    }

    /**
     * Throws if the menu has no R.id.action_settings item.
     */
    public void disableOptionsMenuSettings(Menu menu) {
        menu.findItem(R.id.action_settings).setVisible(false);
    }
}
