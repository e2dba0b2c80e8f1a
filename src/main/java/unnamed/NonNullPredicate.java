/*
 * Singleton one-argument function that throws NullPointerException on a null argument and returns
 * false for any other.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NonNullPredicate extends Lambda implements Function1 {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        return Boolean.FALSE;
    }

    public NonNullPredicate(int i) {
        super(i);
    }
}
