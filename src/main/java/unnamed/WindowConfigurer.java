/*
 * Hands the window's layout attributes and the value 3 to
 * CollectionConstructor.setLayoutInDisplayCutoutMode.
 */
package unnamed;

import android.view.Window;

public final class WindowConfigurer extends SystemBarStyler2 {
    @Override
    public void configure(Window window) {
        CollectionConstructor.setLayoutInDisplayCutoutMode(window.getAttributes(), 3);
    }
}
