/*
 * Holds a zero constant and creates a tag through WorkManagerInstance when the class is first
 * initialized.
 */
package unnamed;

public abstract class BroadcastReceiverConstraintTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkManagerInstance.createTag("BrdcstRcvrCnstrntTrckr");
    }
}
