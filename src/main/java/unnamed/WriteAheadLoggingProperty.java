/*
 * Singleton Kotlin property reference registered on DatabaseConnection under the name
 * isWriteAheadLoggingEnabled. get casts the receiver to DatabaseConnection and returns the result
 * of its isDbLockedByCurrentThread call.
 */
package unnamed;

public final class WriteAheadLoggingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final WriteAheadLoggingProperty INSTANCE = new WriteAheadLoggingProperty(DatabaseConnection.class, "isWriteAheadLoggingEnabled", "isWriteAheadLoggingEnabled()Z", 0);

    public WriteAheadLoggingProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DatabaseConnection) receiver).isDbLockedByCurrentThread();
    }
}
