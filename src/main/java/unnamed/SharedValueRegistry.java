/*
 * Holds a MotionLayoutView with lists of listeners and pending items, plus a list and a set that
 * the constructor leaves unset. The static helper registers a new listener for a view's id in
 * ConstraintLayout's global SharedValues.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.SharedValues;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SharedValueRegistry {
    public final MotionLayoutView helper;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public ArrayList sharedValueList;
    public HashSet sharedValueSet;

    public SharedValueRegistry(MotionLayoutView motionLayoutView) {
        this.helper = motionLayoutView;
    }

    public static void registerWeakReference(ViewTagState viewTagState) {
        SharedValues sharedValues = ConstraintLayout.getSharedValues();
        int i = viewTagState.viewId;
        // Each call adds a fresh listener object, so calling twice for one view id registers two.
        SharedValueListener callback = new SharedValueListener(10);
        // The shared values keep the listener weakly, in the set of its id.
        sharedValues.addListener(i, callback);
    }
}
