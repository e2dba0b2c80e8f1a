/*
 * Zero-argument lambda whose a() returns the value of holder.F, cast to a List and read again on
 * every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LazyListValue extends Lambda implements d72 {
    public final bq7.b holder;

    public LazyListValue(bq7.b holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object a() {
        return (List) this.holder.F.getValue();
    }
}
