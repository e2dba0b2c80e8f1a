package unnamed;

import java.io.Closeable;

/**
 * The state every JSON writer keeps: its feature flags (GeneratorFeature), where it is in the
 * document (writeContext) and whether numbers are written as strings.
 */
public abstract class AbstractJsonGenerator implements Closeable {
    public int features;
    public ObjectFieldReader writeContext;
    public boolean writeNumbersAsStrings;

    /** Fails the write with the given message, as a JSON writing error. */
    public void reportError(String message) {
        Preconditions2.throwWrapped(new BaseException(message, null, null));
    }
}
