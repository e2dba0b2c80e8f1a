package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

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

    /**
     * Adds a weak reference to a new callback under the view id, creating that id's set on first
     * use. Only the weak reference holds the callback here.
     */
    public static void registerWeakReference(ViewTagState viewTagState) {
        ResourceCache2 sharedValues = ConstraintLayout.getSharedValues();
        int i = viewTagState.viewId;
        ErrorCallback callback = new ErrorCallback(10);
        HashMap entries = sharedValues.entries;
        HashSet weakSet = (HashSet) entries.get(i);
        if (weakSet == null) {
            weakSet = new HashSet<>();
            entries.put(i, weakSet);
        }
        weakSet.add(new WeakReference<>(callback));
    }
}
