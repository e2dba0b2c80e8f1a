/*
 * An animatable float property over a View. The number chosen at construction selects which
 * attribute getValue reads and setValue writes, using the same numbering in both methods. Values 0
 * to 12 pick Y, Z, alpha, scroll X, scroll Y, translation X, Y and Z, scale X and Y, rotation,
 * rotation X and rotation Y. Any other value uses X.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewProperty extends FloatPropertyCompat {
    /**
     * Both switches read this number, so a case changed in one must be changed in the other, or
     * values will not read back as written.
     */
    public final int property;

    public ViewProperty(String name, int i) {
        super(name);
        this.property = i;
    }

    @Override // unnamed.FloatPropertyCompat
    public final float getValue(Object target) {
        switch (this.property) {
            case 0:
                return ((View) target).getY();
            case 1:
                // Z and translation Z go through ViewCompat instead of calling View directly.
                return ViewCompat.getZ((View) target);
            case 2:
                return ((View) target).getAlpha();
            case 3:
                // Scroll offsets are ints and are returned here as floats.
                return ((View) target).getScrollX();
            case 4:
                return ((View) target).getScrollY();
            case 5:
                return ((View) target).getTranslationX();
            case 6:
                return ((View) target).getTranslationY();
            case 7:
                return ViewCompat.getTranslationZ((View) target);
            case 8:
                return ((View) target).getScaleX();
            case 9:
                return ((View) target).getScaleY();
            case 10:
                return ((View) target).getRotation();
            case 11:
                return ((View) target).getRotationX();
            case 12:
                return ((View) target).getRotationY();
            default:
                return ((View) target).getX();
        }
    }

    @Override // unnamed.FloatPropertyCompat
    public final void setValue(Object target, float f) {
        switch (this.property) {
            case 0:
                ((View) target).setY(f);
                return;
            case 1:
                ViewCompat.setZ((View) target, f);
                return;
            case 2:
                ((View) target).setAlpha(f);
                return;
            // The float is cut toward zero: animating scroll X to 3.7 sets 3, and getValue then
            // reports 3.0.
            case 3:
                ((View) target).setScrollX((int) f);
                return;
            case 4:
                ((View) target).setScrollY((int) f);
                return;
            case 5:
                ((View) target).setTranslationX(f);
                return;
            case 6:
                ((View) target).setTranslationY(f);
                return;
            case 7:
                ViewCompat.setTranslationZ((View) target, f);
                return;
            case 8:
                ((View) target).setScaleX(f);
                return;
            case 9:
                ((View) target).setScaleY(f);
                return;
            case 10:
                ((View) target).setRotation(f);
                return;
            case 11:
                ((View) target).setRotationX(f);
                return;
            case 12:
                ((View) target).setRotationY(f);
                return;
            default:
                ((View) target).setX(f);
                return;
        }
    }
}
