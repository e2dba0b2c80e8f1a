package unnamed;

/**
 * The argument check that NamedResource runs on a resource's name.
 */
public final class Checks {

    private Checks() {
    }

    /** A resource needs a name: a null one throws NullPointerException. */
    public static void checkName(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
    }
}
