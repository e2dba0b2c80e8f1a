/*
 * Base ChartDecorator for health statistics screens, with empty hooks for settings and page
 * changes that subclasses may override.
 */
package unnamed;

import android.view.Menu;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public abstract class HealthMenuHelper implements ChartDecorator {
    public void openSettings(StatisticsHealthActivity activity) {
    }

    public void onPageIndexChanged(int position) {
    }

    /**
     * The menu must already contain action_settings, because findItem returns null for a missing
     * id.
     */
    public void hideSettingsMenuItem(Menu menu) {
        menu.findItem(R.id.action_settings).setVisible(false);
    }
}
