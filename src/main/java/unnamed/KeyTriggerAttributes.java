/*
 * Maps ConstraintLayout KeyTrigger styleable attribute indexes to small integer codes. The table
 * is filled once in a static initializer and then used only for lookups.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

public abstract class KeyTriggerAttributes {
    /**
     * Keys are R.styleable indexes and values are codes 1 to 14, with 3 not used.
     * SparseIntArray.get returns 0 for an attribute not listed here.
     */
    public static final SparseIntArray attributeMap = new SparseIntArray();

    static {
        // append is fastest when keys arrive in increasing order, but it still keeps the array
        // sorted when they do not.
        attributeMap.append(R.styleable.KeyTrigger_framePosition, 8);
        attributeMap.append(R.styleable.KeyTrigger_onCross, 4);
        attributeMap.append(R.styleable.KeyTrigger_onNegativeCross, 1);
        attributeMap.append(R.styleable.KeyTrigger_onPositiveCross, 2);
        attributeMap.append(R.styleable.KeyTrigger_motionTarget, 7);
        attributeMap.append(R.styleable.KeyTrigger_triggerId, 6);
        attributeMap.append(R.styleable.KeyTrigger_triggerSlack, 5);
        attributeMap.append(R.styleable.KeyTrigger_motion_triggerOnCollision, 9);
        attributeMap.append(R.styleable.KeyTrigger_motion_postLayoutCollision, 10);
        attributeMap.append(R.styleable.KeyTrigger_triggerReceiver, 11);
        attributeMap.append(R.styleable.KeyTrigger_viewTransitionOnCross, 12);
        attributeMap.append(R.styleable.KeyTrigger_viewTransitionOnNegativeCross, 13);
        attributeMap.append(R.styleable.KeyTrigger_viewTransitionOnPositiveCross, 14);
    }
}
