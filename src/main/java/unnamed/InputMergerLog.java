/*
 * Static setup sets INIT to zero and registers an InputMerger tag with TagLogger.
 */
package unnamed;

public abstract class InputMergerLog {
    public static final int INIT;

    static {
        INIT = 0;
        TagLogger.createTag("InputMerger");
    }
}
