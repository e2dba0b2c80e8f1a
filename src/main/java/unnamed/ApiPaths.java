package unnamed;

/**
 * Path parts of the app's server requests, put after its base address (the changelog of the old
 * versions screen, the what's new feed). Their texts are hidden: the bytes are blanked in this
 * checkout, so each gives the empty string.
 */
public final class ApiPaths {

    private ApiPaths() {
    }

    public static String getPrefix() {
        return new String(new byte[]{});
    }

    public static String getWhatsNewPath() {
        return new String(new byte[]{});
    }
}
