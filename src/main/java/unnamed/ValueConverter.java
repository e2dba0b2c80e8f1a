package unnamed;

/**
 * Reads a value from JSON input and writes one to JSON output (NullSafeAdapter wraps one; FieldBinding holds one).
 */
public abstract class ValueConverter {
    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value);
}
