/*
 * Applies a transformation chosen by the kind of drawable inside the resource. A BitmapDrawable
 * has its bitmap wrapped in a BitmapResource backed by the bitmap pool and goes through the bitmap
 * transformation. A GifDrawable resource goes unchanged to the drawable transformation. Any other
 * drawable gives null.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableTransformer implements ResultTransformer {
    public final ResultTransformer bitmapTransformation;
    public final BitmapPool2 bitmapPool;
    public final ResultTransformer drawableTransformation;

    public DrawableTransformer(BitmapPool2 bitmapPool, ResultTransformer resourceTransformation, ResultTransformer resourceTransformation1) {
        this.bitmapPool = bitmapPool;
        this.bitmapTransformation = resourceTransformation;
        this.drawableTransformation = resourceTransformation1;
    }

    @Override
    public final ValueHolder5 transform(ValueHolder5 resource, FileContext options) {
        Drawable drawable = (Drawable) resource.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap transformation receives the wrapped bitmap rather than the drawable, so
            // its result holds a bitmap resource.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTransformation.transform(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTransformation.transform(resource, options);
        } else {
            return null;
        }
    }
}
