package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A vector drawable that can hand its work to the platform's VectorDrawable (vectorDrawable),
 * which VectorDrawableConstantState sets on each drawable it makes.
 */
public abstract class VectorDrawableWrapper extends Drawable {
    public VectorDrawable vectorDrawable;
}
