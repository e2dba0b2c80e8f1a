package unnamed;

/**
 * Defaults of the JSON output's layout.
 */
public final class PrinterDefaults {
    /** What separates two values written at the root: one space. */
    public static final SerializedText DEFAULT_PRINTER = new SerializedText(" ");

    private PrinterDefaults() {
    }
}
