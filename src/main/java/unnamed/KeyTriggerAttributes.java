package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTriggerAttributes {
    public static final SparseIntArray attributeMap = new SparseIntArray();

    static {
        attributeMap.append(AttrIds3.KeyTrigger_framePosition, 8);
        attributeMap.append(AttrIds3.KeyTrigger_onCross, 4);
        attributeMap.append(AttrIds3.KeyTrigger_onNegativeCross, 1);
        attributeMap.append(AttrIds3.KeyTrigger_onPositiveCross, 2);
        attributeMap.append(AttrIds3.KeyTrigger_motionTarget, 7);
        attributeMap.append(AttrIds3.KeyTrigger_triggerId, 6);
        attributeMap.append(AttrIds3.KeyTrigger_triggerSlack, 5);
        attributeMap.append(AttrIds3.KeyTrigger_motion_triggerOnCollision, 9);
        attributeMap.append(AttrIds3.KeyTrigger_motion_postLayoutCollision, 10);
        attributeMap.append(AttrIds3.KeyTrigger_triggerReceiver, 11);
        attributeMap.append(AttrIds3.KeyTrigger_viewTransitionOnCross, 12);
        attributeMap.append(AttrIds3.KeyTrigger_viewTransitionOnNegativeCross, 13);
        attributeMap.append(AttrIds3.KeyTrigger_viewTransitionOnPositiveCross, 14);
    }
}
