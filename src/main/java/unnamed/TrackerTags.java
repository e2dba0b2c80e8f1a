/*
 * Registers the ConstraintTracker tag through WorkManagerInstance when the class is initialised,
 * and defines a default flags value of zero.
 */
package unnamed;

public abstract class TrackerTags {
    static {
        WorkManagerInstance.createTag("ConstraintTracker");
    }
    public static final int DEFAULT_FLAGS = 0;
}
