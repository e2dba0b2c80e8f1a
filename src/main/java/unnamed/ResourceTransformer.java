/*
 * Declares a transform from a context, a resource and a target width and height to a new
 * ValueHolder5.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformer extends CacheKey4 {
   ValueHolder5 transform(Context context, ValueHolder5 resource, int outWidth, int outHeight);
}
