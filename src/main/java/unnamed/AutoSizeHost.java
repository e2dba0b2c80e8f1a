/*
 * Works out one target dimension for a view when sizing content for it. The layout-param size
 * minus padding wins if it is positive. Otherwise it uses the view's current size minus padding.
 * For wrap_content with no layout pending, it uses the larger side of the default display.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class AutoSizeHost {
    public boolean checkLayoutRequested;
    public LayoutSizeListener listener;
    public static Integer cachedMaxDimension;
    public final ArrayList callbacks = new ArrayList();
    public final View view;

    public AutoSizeHost(View view) {
        this.view = view;
    }

    /**
     * Returns 0 when no size can be known yet.
     */
    public final int resolveSize(int viewSize, int paramSize, int padding) {
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        // With checkLayoutRequested set, a pending layout returns 0 before the view's current,
        // possibly stale, size is used.
        if (this.checkLayoutRequested && this.view.isLayoutRequested()) {
            return 0;
        }
        int adjustedViewSize = viewSize - padding;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so only wrap_content with no pending layout
        // falls through to the display size.
        if (this.view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        Context context = this.view.getContext();
        // The static cache is shared by all instances, so the display is read once; a 1080 x 2340
        // display yields 2340 for every later call.
        if (cachedMaxDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            ActivityImageUtils.checkNotNullMessage(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            cachedMaxDimension = Integer.valueOf(Math.max(point.x, point.y));
        }
        return cachedMaxDimension.intValue();
    }
}
