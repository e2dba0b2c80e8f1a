package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * A step posted to a screen's tab strip, picked by kind. The settings screen posts kind 1 a second
 * after its tabs are set up; what that step does to the strip is not known, so it does nothing.
 */
public final class TabLayoutRunnable implements Runnable {
    public final TabLayout tabLayout;
    public final int kind;

    public TabLayoutRunnable(TabLayout tabLayout, int kind) {
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
