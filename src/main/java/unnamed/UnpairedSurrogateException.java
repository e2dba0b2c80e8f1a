package unnamed;

/**
 * Thrown while measuring or encoding a string as UTF-8 when a high or low surrogate stands
 * without its partner; callers then fall back to the platform encoder.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
