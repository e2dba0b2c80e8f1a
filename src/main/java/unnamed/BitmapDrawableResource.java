/*
 * Wraps a resource that holds a bitmap so it can be handed out as a BitmapDrawable. Size, release
 * and initialization go to the wrapped resource, while each get builds a new drawable over its
 * bitmap using the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements ValueHolder5, Initializable {
    public final Resources resources;
    public final ValueHolder5 resource;

    public BitmapDrawableResource(Resources resources, ValueHolder5 resource) {
    	super();
    	ActivityImageUtils.checkNotNullMessage(resources, "Argument must not be null");
        this.resources = resources;
    	ActivityImageUtils.checkNotNullMessage(resource, "Argument must not be null");
        this.resource = resource;
    }

    @Override
    public final int size() {
        return this.resource.size();
    }

    @Override
    public final void release() {
        this.resource.release();
    }

    @Override
    public final Class getType() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
    	// Each call creates a new BitmapDrawable, and the wrapped value is cast to Bitmap, so it
    	// must hold one.
    	Bitmap bitmap = (Bitmap) this.resource.get();
        return new BitmapDrawable(this.resources, bitmap);
    }

    @Override
    public final void initialize() {
        ValueHolder5 holder = this.resource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise the
        // call does nothing.
        if (holder instanceof Initializable) {
        	((Initializable) holder).initialize();
        }
    }
}
