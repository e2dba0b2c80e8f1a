package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Posted on the settings pager when the screen is opened to show one setting: it turns the
 * pager to the tab holding the row of that setting, then marks the row and scrolls it into
 * view. mode selects the row:
 * 0 foreground service, 1 official app autostart, 2 official app installed (force),
 * 4 app theme, 6 notification bar. Modes 3 and 5 come from launch extras whose row is not
 * known; they only leave the pager on the tab it shows.
 */
public final class PagerPostRunnable implements Runnable {
    private final SettingsActivity activity;
    private final CustomViewPager pager;
    private final int mode;

    public PagerPostRunnable(SettingsActivity activity, CustomViewPager pager, int mode) {
        this.activity = activity;
        this.pager = pager;
        this.mode = mode;
    }

    @Override
    public void run() {
        showRow(activity, pager, rowId(mode));
    }

    /** Turns the pager to the tab holding the row, then marks the row and scrolls to it. */
    public static void showRow(SettingsActivity activity, CustomViewPager pager, int rowId) {
        if (activity == null || rowId == 0) {
            return;
        }
        View row = activity.findViewById(rowId);
        if (row == null) {
            return;
        }
        TabPage tab = tabOf(activity, row);
        if (tab != null && pager != null) {
            pager.setCurrentTab(tab);
        }
        UiFormatter.highlightView(activity, rowId);
    }

    private static int rowId(int mode) {
        switch (mode) {
            case 0:
                return R.id.relativeForegroundService;
            case 1:
                return R.id.relativeMiFitAutostart;
            case 2:
                return R.id.relativeMiFitInstalledForce;
            case 4:
                return R.id.relativeAppTheme;
            case 6:
                return R.id.relativeNotifyAndroidBar;
            default:
                return 0;
        }
    }

    /** The tab whose page view contains the row, found by walking up from the row. */
    private static TabPage tabOf(SettingsActivity activity, View row) {
        TabPage[] tabs = {activity.basicsTab, activity.uiTab, activity.homeTab, activity.notificationsTab,
                activity.workoutsTab, activity.notifyBarTab, activity.advancedTab};
        View current = row;
        while (current != null) {
            for (TabPage tab : tabs) {
                if (tab != null && tab.viewId == current.getId()) {
                    return tab;
                }
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
