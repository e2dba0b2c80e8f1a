package unnamed;

/**
 * The argument name that a Java annotation gives an argument written without a name.
 */
public final class EmptySource {
    public static final Name DEFAULT_NAME = Name.identifier("value");
    // Used where only the default argument counts.
    public static final Name ANY = DEFAULT_NAME;

    private EmptySource() {
    }
}
