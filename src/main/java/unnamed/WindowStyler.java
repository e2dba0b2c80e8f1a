package unnamed;

import android.view.Window;

/**
 * Bar styling from API 28: as on API 26, and the window lays out into the display cutout on the
 * short edges.
 */
public class WindowStyler extends BarStyleApplierApi26 {

    @Override
    public void configure(Window window) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        CollectionConstructor.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
