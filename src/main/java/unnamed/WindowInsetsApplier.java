/*
 * Listener whose mode decides how a view handles window insets. Mode 0 applies status-bar padding
 * through UiFormatter and passes the insets on unchanged. Every other mode falls back to the
 * view's own onApplyWindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsApplier(int mode) {
        this.mode = mode;
    }

    @Override  // android.view.View$OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch(this.mode) {
            case 0: {
                UiFormatter.applyStatusBarPadding(view, windowInsets);
                return windowInsets;
            }
            default: {
                return view.onApplyWindowInsets(windowInsets);
            }
        }
    }
}
