/*
 * At class load, fu7 is picked on API level 29 and above and eu7 below, and the static view
 * helpers forward through it. Animated properties are also defined here, each with a name, a
 * number and a value type.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewTransformCompat {

    public static eu7 impl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new fu7();
        } else {
            impl = new eu7();
        }
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.M(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int value) {
        impl.N(view, value);
    }

    public static final AnimatedPointProperty TRANSLATION_ALPHA =
            new AnimatedPointProperty("translationAlpha", 6, Float.class);

    static {
        new AnimatedPointProperty("clipBounds", 7, Rect.class);
    }
}
