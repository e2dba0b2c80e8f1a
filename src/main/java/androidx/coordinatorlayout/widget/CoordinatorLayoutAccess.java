package androidx.coordinatorlayout.widget;

/**
 * The dependents' relayout step of a CoordinatorLayout, for the app's CoordinatorPreDrawListener.
 * The step is package-private in the library, so it is reached from its package.
 */
public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
