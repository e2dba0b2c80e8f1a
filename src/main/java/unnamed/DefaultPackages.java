package unnamed;

/**
 * Package name of the companion app whose presence adds its button action to the defaults. Its
 * text is hidden in this code and is not in the checkout, so it stays blank.
 */
public final class DefaultPackages {
    private DefaultPackages() {
    }

    public static String getDefaultPackage() {
        return new String(new byte[]{});
    }
}
