/*
 * Singleton one-argument function that takes a BuiltInsProvider and returns its primitive type for
 * INT. The 1 passed to Lambda is this single argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IntReader extends Lambda implements Function1, ValueReader {
    public static final IntReader INSTANCE = new IntReader(1);

    public IntReader(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BuiltInsProvider builtIns = (BuiltInsProvider) obj;
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.INT);
    }
}
