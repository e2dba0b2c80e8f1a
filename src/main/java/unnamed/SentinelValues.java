/*
 * Defines two shared AngleBracketWrapper marker constants, labelled NULL and UNINITIALIZED.
 */
package unnamed;

public abstract class SentinelValues {
    public static final AngleBracketWrapper NULL = new AngleBracketWrapper("NULL");
    public static final AngleBracketWrapper UNINITIALIZED = new AngleBracketWrapper("UNINITIALIZED");

    static {
        new AngleBracketWrapper("DONE");
    }
}
