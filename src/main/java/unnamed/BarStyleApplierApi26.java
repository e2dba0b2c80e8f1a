package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Bar styling from API 26: content draws behind both bars, each bar gets its config's scrim for
 * the dark or light style, and the bar icons are light on a dark bar.
 */
public class BarStyleApplierApi26 extends BarStyleApplierBase {

    @Override
    public void applyBarStyle(RenderConfig statusBarConfig, RenderConfig navigationBarConfig, Window window, View root, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // columns holds the light scrim and rows the dark one.
        window.setStatusBarColor(statusBarIsDark ? statusBarConfig.rows : statusBarConfig.columns);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarConfig.rows : navigationBarConfig.columns);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, root);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
