/*
 * Reflective property object for the availableForWrite value of WritableChannel. It reports the
 * value, name, owner and JVM getter signature through one shared INSTANCE.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public final class AvailableForWriteProperty extends ReflectivePropertyImpl {
    public static final AvailableForWriteProperty INSTANCE;

    public AvailableForWriteProperty() {
    }

    @Override
    public final Object get(final Object o) {
        // The receiver is cast, so an argument that is not a WritableChannel throws
        // ClassCastException.
        return ((WritableChannel)o).availableForWrite;
    }

    @Override
    public final String getName() {
        return "availableForWrite";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.ownerOf(WritableChannel.class);
    }

    @Override
    public final String getSignature() {
        return "getAvailableForWrite()I";
    }

    static {
        INSTANCE = new AvailableForWriteProperty();
    }
}
