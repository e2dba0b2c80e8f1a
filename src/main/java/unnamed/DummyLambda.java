/*
 * A one-argument Kotlin function whose shared INSTANCE returns the string "..." for any input.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DummyLambda extends Lambda implements Function1 {
    public static final DummyLambda INSTANCE = new DummyLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return "...";
    }

    public DummyLambda(int arity) {
        super(arity);
    }
}
