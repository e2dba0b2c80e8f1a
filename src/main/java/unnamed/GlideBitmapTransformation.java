package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * The app's bitmap ResourceTransformer as the served image loader's frame transformation
 * (DrawableTransformation hands it to a GIF drawable): each frame goes through the wrapped
 * transformer and comes back as the image loader's bitmap resource.
 */
public final class GlideBitmapTransformation implements Transformation<Bitmap> {
    public final ResourceTransformer wrapped;

    public GlideBitmapTransformation(ResourceTransformer wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap frame = resource.get();
        ValueHolder5 transformed = this.wrapped.transform(context, new BitmapResource(frame, new BitmapPoolAdapter(pool)), outWidth, outHeight);
        Bitmap result = (Bitmap) transformed.get();
        return result == frame ? resource : com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, pool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GlideBitmapTransformation && this.wrapped.equals(((GlideBitmapTransformation) obj).wrapped);
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
