/*
 * Wraps another ValueConverter so nulls are handled here: reading consumes a null token and
 * returns null, writing a null value emits nullValue, and every other value goes through the
 * delegate.
 */
package unnamed;

public final class NullSafeAdapter extends ValueConverter {
    public final ValueConverter delegate;

    public NullSafeAdapter(ValueConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput reader) {
        // When peek reports 9 the token is consumed with nextNull and null is returned, so the
        // delegate never sees it.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
