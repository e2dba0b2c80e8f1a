/*
 * One Consumer class serving two callbacks chosen by kind: kind 0 appends each accepted
 * ResourceFilesProvider to the target ArrayList, and any other kind forwards the accepted Location
 * to the target androidx Consumer.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.fellbaum.jemoji.internal.ResourceFilesProvider;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        Object target = this.target;
        // Kind, target and argument must match as paired here; a mismatched type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0: {
                ((ArrayList)target).add((ResourceFilesProvider)object);
                return;
            }
            default: {
                ((androidx.core.util.Consumer)target).accept((Location)object);
                return;
            }
        }
    }

    /**
     * Uses the interface's default andThen, so chaining works as with
     * java.util.function.Consumer.
     */
    public Consumer andThen(Consumer consumer) {
        int kind = this.kind;
        return Consumer.super.andThen(consumer);
    }
}
