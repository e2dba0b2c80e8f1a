/*
 * Identity transformation: returns the given resource unchanged whatever the target width and
 * height, and writes nothing into the supplied digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements ResourceTransformer {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final ValueHolder5 transform(Context context, ValueHolder5 resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
