package unnamed;

public interface IntSelector extends FileProcessor {
    /**
     * Implementations compute one int from the root FileContext they receive.
     */
    int select(FileContext rootContext);
}
