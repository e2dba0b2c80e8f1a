/*
 * Singleton no-argument supplier that returns a one-entry map pairing the DEPRECATED name with the
 * message "Deprecated in Java".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DeprecatedMessage extends Lambda implements ValueSupplier {
    public static final DeprecatedMessage INSTANCE = new DeprecatedMessage(0);

    @Override
    public final Object getValue2() {
        return MapBuilders.of(new KeyValuePair(Names.DEPRECATED, new StringMessage("Deprecated in Java")));
    }

    public DeprecatedMessage(int i) {
        super(i);
    }
}
