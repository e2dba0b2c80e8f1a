/*
 * Function that casts its argument to ClassId2, failing on null or any other type, and returns 0
 * for every accepted input.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AlwaysZeroFunction extends Lambda implements Function1 {
    public static final AlwaysZeroFunction INSTANCE = new AlwaysZeroFunction(1);

    public AlwaysZeroFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ClassId2) obj).getClass();
        return 0;
    }
}
