package unnamed;

import android.view.View;

import com.mc.miband1.ui.ls.LSActivity;

/**
 * Click listener of several buttons, told apart by kind: the licence screen's recover buttons
 * (kinds 0, 1 and 2; LSActivity keeps them hidden) and the two test-screen buttons of
 * Test2Activity (kinds 7 and 8). What each of them does is not in the checkout (the licence
 * recovery runs against a server whose texts are hidden), so a click does nothing.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final LSActivity activity;

    public ClickListener2(int kind) {
        this(null, kind);
    }

    public ClickListener2(LSActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
