package unnamed;

import com.mc.miband1.ui.ls.LSActivity;

// The licence screen whose server request ChartSelectListener's default kind answers (nothing in the checkout creates that kind); it only holds the screen.
public final class LsRequestCallback {
    public final LSActivity activity;

    public LsRequestCallback(LSActivity activity) {
        this.activity = activity;
    }
}
