package unnamed;

/**
 * The name (without extension) of the file that the health data exports of the integrations
 * screens write. Its text is hidden in this code, as AppStrings' file names are; it is not in the
 * checkout, so it stays blank here.
 */
public final class ExportSettings {
    public static final String exportTarget = new String(new byte[]{});

    private ExportSettings() {
    }
}
