package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Lays a window out edge to edge and colours its system bars; SystemBarStyler picks the
 * implementation that fits the running API level.
 */
public interface BarStyleApplier {

    /**
     * Sets the bar colours from the two configs and the light or dark bar icons; the flags tell
     * whether each bar is shown in the dark style.
     */
    void applyBarStyle(RenderConfig statusBarConfig, RenderConfig navigationBarConfig, Window window, View root, boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Sets how the window lays out around a display cutout. */
    void configure(Window window);
}
