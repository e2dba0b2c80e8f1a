package unnamed;

public interface IntSelector extends FileProcessor {
    /**
     * Implementations compute one int from the root FileContext they receive.
     */
    default int select(FileContext rootContext) {
        return getEncoderVersion(rootContext);
    }

    /** select under the encoders' own name; each of the two calls the other unless overridden. */
    default int getEncoderVersion(FileContext options) {
        return select(options);
    }
}
