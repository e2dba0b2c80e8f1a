/*
 * One-argument function whose behavior depends on kind. Kind 0 treats the argument as a Function1
 * and applies it to the stored value. Any other kind searches the argument as an Iterable for an
 * element equal to the stored value. The getClass calls make a null argument fail at once with a
 * NullPointerException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class ComposedOrFindFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object value;

    public ComposedOrFindFunction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                ((Function1) obj).getClass();
                // Example: with a stored value of 5 and the argument x -> x + 1, the result is 6.
                return ((Function1) obj).invoke(obj2);
            default:
                // Returns the first element equal to the stored value, or null
                Object obj3 = null;
                ((Iterable) obj).getClass();
                Iterator it = ((Iterable) obj).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Equality is decided by ObjectUtils.areEqual, and the found element is
                        // returned, not the stored value.
                        if (ObjectUtils.areEqual(next, obj2)) {
                            return next;
                        }
                    } else {
                        return obj3;
                    }
                }
        }
    }
}
