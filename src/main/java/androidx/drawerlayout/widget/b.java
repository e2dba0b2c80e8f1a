package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * The peek step of a drawer's drag callback, as the app's DispatchTask2 kind 12 runs it: the
 * drawer's absolute gravity (a), its drag helper (b) and the layout (d). The layout members that
 * the step uses are package-private in the library, so they are reached from its package.
 */
public final class b {
    public final int a;
    public final ViewDragHelper b;
    public final DrawerLayout d;

    public b(DrawerLayout layout, ViewDragHelper dragger, int gravity) {
        this.d = layout;
        this.b = dragger;
        this.a = gravity;
    }

    /** The layout's drawer on the side of this gravity (3 left, 5 right), or null. */
    public static View findDrawer(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    /** Marks the drawer as peeking out of its edge. */
    public static void setPeeking(DrawerLayout.LayoutParams layoutParams) {
        layoutParams.isPeeking = true;
    }

    /** Cancels the children's touch gesture once, before the drawer takes it over. */
    public static void cancelChildViewTouch(DrawerLayout layout) {
        layout.cancelChildViewTouch();
    }
}
