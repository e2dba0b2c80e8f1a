/*
 * One nesting level of a JSON-style context, linked to its enclosing level. At most one field name
 * is recorded per level, and duplicates are detected through a shared FieldState that raises a
 * ValidationException.
 */
package unnamed;

import java.io.Closeable;

public final class ObjectFieldReader extends JsonPathContext {
    public final ObjectFieldReader outer;
    public boolean registered;
    public String name;
    public ObjectFieldReader parent;
    public final FieldState fieldNames;

    public ObjectFieldReader(int type, ObjectFieldReader parent, FieldState fieldNames) {
        this.type = type;
        this.outer = parent;
        this.fieldNames = fieldNames;
        // An index of -1 means no entry yet; registerField reports this state as 0.
        this.index = -1;
    }

    @Override
    public final String currentName() {
        return this.name;
    }

    /**
     * Returns 4 when this is not type 2 or a name is already registered. Otherwise it returns 0
     * while index is negative and 1 after that. For example, a fresh type-2 context gets 0.
     */
    public final int registerField(String name) {
        try {
            if (this.type != 2 || this.registered) {
                return 4;
            }
            // The flag and name are set before the duplicate check, so they stay set even when the
            // check throws.
            this.registered = true;
            this.name = name;
            FieldState fieldNames = this.fieldNames;
            if (fieldNames != null && fieldNames.isDuplicate(name)) {
                Closeable closeable = fieldNames.source;
                // The writer is attached only when the field state's source is a
                // TextWriterBase; otherwise null is passed.
                throw new ValidationException(StringUtils.surround("Duplicate field '", name, "'"), closeable instanceof TextWriterBase ? (TextWriterBase) closeable : null);
            } else if (this.index < 0) {
                return 0;
            } else {
                return 1;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the ValidationException, is rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
