/*
 * Sets view padding to fixed base values plus system bar, cutout and keyboard insets. With a top
 * view, the top inset goes into that view's padding instead, and a parent, when given, gets the
 * same padding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPadding implements OnApplyWindowInsetsListener {
    public final View parentView;

    public final int baseLeft;
    public final int baseRight;
    public final int baseTop;
    public final int baseBottom;
    public final View topView;
    public final int extraTop;

    /**
     * Arguments come as left, right, top, top view, bottom, extra top, parent, unlike the left,
     * top, right, bottom order of setPadding.
     */
    public WindowInsetsPadding(int paddingLeft, int paddingRight, int paddingTop, View topView, int paddingBottom, int extraTopPadding, ViewGroup parentView) {
        this.baseLeft = paddingLeft;
        this.baseRight = paddingRight;
        this.baseTop = paddingTop;
        this.topView = topView;
        this.baseBottom = paddingBottom;
        this.extraTop = extraTopPadding;
        this.parentView = parentView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int helperState = BaseInsetsActivity.ZERO;
        Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout());
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        // While the keyboard shows, the bottom uses the larger of the keyboard and bar insets,
        // e.g. 800 and 48 give 800; otherwise only the bar inset.
        int bottomInset = insets.isVisible(WindowInsetsCompat.Type.ime()) ? Math.max(imeInsets.bottom, statusInsets.bottom) : statusInsets.bottom;

        int paddingLeft = baseLeft + statusInsets.left;
        int paddingRight = baseRight + statusInsets.right;
        int paddingTop = 0;
        // v gets the top inset only without a top view, so it is never applied twice.
        if (topView == null) {
            paddingTop = statusInsets.top;
        }
        paddingTop += baseTop;
        int paddingBottom = baseBottom + bottomInset;

        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        if (topView != null) {
            topView.setPadding(
                    topView.getPaddingLeft(),
                    extraTop + statusInsets.top,
                    topView.getPaddingRight(),
                    topView.getPaddingBottom()
            );
        }

        if (parentView != null) {
            parentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        return insets;
    }
}
