/*
 * Lays content out edge to edge and colors the status and navigation bars from two RenderConfig
 * values, taking columns for a light theme and rows otherwise, or 0 when a config's spacing is 0.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarStyler2 extends WindowStyler {

	@Override
	public void applyBarStyle(RenderConfig statusBarConfig, RenderConfig navigationBarConfig, Window window, View root, boolean isStatusBarLightTheme, boolean isNavigationBarLightTheme) {

		// A spacing of 0 is treated as no navigation bar, which makes that bar's color 0.
		boolean hasNavigationBar = navigationBarConfig.spacing != 0;

		// Lets content draw behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(window, false);

		int statusBarColor;
		if (statusBarConfig.spacing == 0) statusBarColor = 0;
		else statusBarColor = isStatusBarLightTheme ? statusBarConfig.columns : statusBarConfig.rows;

		int navigationBarColor;
		if (!hasNavigationBar) navigationBarColor = 0;
		else navigationBarColor = isNavigationBarLightTheme ? navigationBarConfig.columns : navigationBarConfig.rows;

		window.setStatusBarColor(statusBarColor);
		window.setNavigationBarColor(navigationBarColor);
		window.setStatusBarContrastEnforced(false);
		// Contrast enforcement is kept on the navigation bar only when there is no bar color.
		window.setNavigationBarContrastEnforced(!hasNavigationBar);

		WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, root);
		// Appearance flags are the inverse of the theme flags, so a light theme gets light icons.
		wic.setAppearanceLightStatusBars(!isStatusBarLightTheme);
		wic.setAppearanceLightNavigationBars(!isNavigationBarLightTheme);

	}

}
