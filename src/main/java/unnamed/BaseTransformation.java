package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * A transformation of a bitmap resource: the subclass turns the bitmap into one of the requested
 * size (the bitmap's own size where the request is Integer.MIN_VALUE, "original"), taking bitmaps
 * from Glide's pool; an unchanged bitmap keeps its resource.
 */
public abstract class BaseTransformation implements ResourceTransformer {

    public abstract Bitmap transform(BitmapPool2 bitmapPool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final ValueHolder5 transform(Context context, ValueHolder5 resource, int outWidth, int outHeight) {
        boolean widthValid = outWidth > 0 || outWidth == Integer.MIN_VALUE;
        boolean heightValid = outHeight > 0 || outHeight == Integer.MIN_VALUE;
        if (!widthValid || !heightValid) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool2 bitmapPool = new BitmapPoolAdapter(Glide.get(context).getBitmapPool());
        Bitmap toTransform = (Bitmap) resource.get();
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);
        if (toTransform.equals(transformed)) {
            return resource;
        }
        return BitmapResource.obtain(transformed, bitmapPool);
    }
}
