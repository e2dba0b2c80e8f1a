package unnamed;

import android.graphics.Matrix;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

/**
 * A group of a vector drawable's tree (VectorDrawableRenderer draws it): its children (groups,
 * filled paths and clip paths) and its transform (localMatrix); stackedMatrix is the transform
 * with its parents', set while it is drawn.
 */
public class VectorGroup extends SlopeFilter {
    public final Matrix stackedMatrix = new Matrix();
    public final ArrayList<SlopeFilter> children = new ArrayList<>();
    public final Matrix localMatrix = new Matrix();
    public String groupName;

    public VectorGroup() {
    }

    /**
     * A deep copy of the group and its children. Each copied group and path that has a name is
     * put in targetsMap under it, so that animators can find their targets in the copy.
     */
    public VectorGroup(VectorGroup copy, ArrayMap targetsMap) {
        this.groupName = copy.groupName;
        this.localMatrix.set(copy.localMatrix);
        if (this.groupName != null) {
            targetsMap.put(this.groupName, this);
        }
        for (SlopeFilter child : copy.children) {
            if (child instanceof VectorGroup) {
                this.children.add(new VectorGroup((VectorGroup) child, targetsMap));
                continue;
            }
            PathDataHolder path;
            if (child instanceof VectorFullPath) {
                path = new VectorFullPath((VectorFullPath) child);
            } else if (child instanceof ConfigCopy) {
                path = new ConfigCopy((ConfigCopy) child);
            } else {
                throw new IllegalStateException("Unknown object in the tree!");
            }
            this.children.add(path);
            if (path.pathName != null) {
                targetsMap.put(path.pathName, path);
            }
        }
    }
}
