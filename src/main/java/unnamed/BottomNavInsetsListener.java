package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the bottom navigation at the padding its layout gave it. The screen's layout already
 * takes the system bar insets (WindowInsetsPadding), so the navigation view does not add them a
 * second time, as it would by default.
 */
public final class BottomNavInsetsListener implements OnApplyWindowInsetsListener {
    public final int baseLeft;
    public final int baseTop;
    public final int baseRight;
    public final int baseBottom;

    public BottomNavInsetsListener(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.baseLeft = paddingLeft;
        this.baseTop = paddingTop;
        this.baseRight = paddingRight;
        this.baseBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        v.setPadding(baseLeft, baseTop, baseRight, baseBottom);
        // Returned unconsumed, as WindowInsetsPadding does.
        return insets;
    }
}
