/*
 * Lets a bitmap transformation run on drawable resources. transform turns the drawable into a
 * bitmap resource using Glide's bitmap pool, runs the delegate on that bitmap, and wraps a changed
 * result back into a drawable resource. equals, hashCode and updateDigest all look only at the
 * delegate, so two instances that differ only in isRequired compare equal and produce the same
 * digest.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableTransformation2 implements ResourceTransformer {

    public final ResourceTransformer delegate;
    public final boolean isRequired;

    public DrawableTransformation2(ResourceTransformer transformer, boolean isRequired) {
        this.delegate = transformer;
        this.isRequired = isRequired;
    }

    @Override
    public final ValueHolder5 transform(Context context, ValueHolder5 valueHolder, int width, int height) {
        BitmapPool2 bitmapPool = new BitmapPoolAdapter(com.bumptech.glide.Glide.get(context).getBitmapPool());
        Drawable drawable = (Drawable) valueHolder.get();
        BitmapResource valueHolder2 = DrawableConverter.convert(bitmapPool, drawable, width, height);
        // When conversion fails, a set isRequired logs a warning and returns null; otherwise the
        // input resource is handed back unchanged.
        if (valueHolder2 == null) {
            if (this.isRequired) {
                Logger3.logWarning(drawable, "Unable to convert ", " to a Bitmap");
                return null;
            }
            return valueHolder;
        }
        ValueHolder5 transform = this.delegate.transform(context, valueHolder2, width, height);
        // A result equal to the bitmap passed in means the delegate changed nothing, so that
        // bitmap resource is released and the original drawable resource is returned without
        // building a wrapper.
        if (transform.equals(valueHolder2)) {
            transform.release();
            return valueHolder;
        }

        Resources res = context.getResources();
        return new BitmapDrawableResource(res, transform);
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        this.delegate.updateDigest(digest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation2) {
            DrawableTransformation2 other = (DrawableTransformation2) obj;
            return this.delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
