package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a class declaration to its default type; any other input fails the cast.
 */
public final class NameSelector extends Lambda implements Function1 {
    public static final NameSelector INSTANCE = new NameSelector(1);

    @Override
    public final Object invoke(Object value) {
        ActivitySession descriptor = (ActivitySession) value;

        return descriptor.getDefaultType();
    }

    public NameSelector(int arity) {
        super(arity);
    }
}
