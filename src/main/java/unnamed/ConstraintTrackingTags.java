/*
 * Keeps a zero default and builds the constraint-tracking worker tag when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackingTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkManagerInstance.createTag("ConstraintTrkngWrkr");
    }
}
