package unnamed;

/**
 * Thrown when the device has no camera for the requested lens position(s).
 */
public final class NoCameraLensException extends ChainedRuntimeException {
    /**
     * Takes no arguments, so every instance carries the same fixed message.
     */
    public NoCameraLensException() {
        super("Device has no camera for the desired lens position(s).", null, 2, null);
    }
}
