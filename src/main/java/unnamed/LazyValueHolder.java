/*
 * Zero-argument supplier that, on each getValue call, resolves the held ReflectedClass.Data and
 * passes the result through ReflectUtils.wrap.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueHolder extends Lambda implements ValueSupplier {

    public final ReflectedClass.Data source;

    public LazyValueHolder(ReflectedClass.Data data) {
        super(0);
        this.source = data;
    }

    @Override
    public final Object getValue() {
        return ReflectUtils.wrap(this.source.resolve());
    }
}
