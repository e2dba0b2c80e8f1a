/*
 * Holds a non-null Drawable, hands out copies of it and prepares bitmap-backed ones for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource implements ValueHolder5, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        java.util.Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // With constant state, each get returns a fresh Drawable that shares that state, so
        // callers can change bounds or alpha independently; without it, the held instance itself
        // is returned.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // Only a BitmapDrawable, or a GifDrawable through its first frame, gets prepareToDraw;
        // other types are left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
