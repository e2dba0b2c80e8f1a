package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The bar styling below API 26, where the window keeps its themed bars; the later levels override
 * what they can set.
 */
public class BarStyleApplierBase implements BarStyleApplier {

    @Override
    public void applyBarStyle(RenderConfig statusBarConfig, RenderConfig navigationBarConfig, Window window, View root, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    @Override
    public void configure(Window window) {
    }
}
