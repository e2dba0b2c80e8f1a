/*
 * Applies a bitmap transformation to an animated GIF drawable. The wrapped transformer runs once
 * on the first frame to get a transformed first frame, and it is also set on the GifDrawable as
 * its frame transformation. The original resource is returned, changed in place. Digest, equality
 * and hashing all defer to the wrapped transformer, so two instances that wrap equal transformers
 * count as the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public class DrawableTransformation implements ResourceTransformer {
    public final ResourceTransformer wrapped;

    public DrawableTransformation(ResourceTransformer wrapped) {
    	super();
    	ActivityImageUtils.checkNotNullMessage(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public final ValueHolder5 transform(Context context, ValueHolder5 resource, int outWidth, int outHeight) {
    	GifDrawable gifDrawable = (GifDrawable) resource.get();
    	BitmapPool2 bitmapPool = new BitmapPoolAdapter(Glide.get(context).getBitmapPool());
    	Bitmap firstFrame = gifDrawable.getFirstFrame();
    	BitmapResource frameResource = new BitmapResource(firstFrame, bitmapPool);
        ValueHolder5 bitmapResource = this.wrapped.transform(context, frameResource, outWidth, outHeight);

        // The wrapped transformer may hand back its input unchanged, so the temporary first-frame
        // resource is released only when a different one came back; otherwise its bitmap would be
        // freed while still in use.
        if (frameResource != bitmapResource) {
        	frameResource.release();
        }

    	gifDrawable.setFrameTransformation(new GlideBitmapTransformation(this.wrapped), (Bitmap) bitmapResource.get());
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrawableTransformation)) {
            return false;
        }

        DrawableTransformation transformation = (DrawableTransformation) obj;
        return this.wrapped.equals(transformation.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
