package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A key frame of a motion scene: where in the transition it sits (framePosition, 0 to 100), the
 * view it targets (by id, or by the tag string when the id is -1) and its custom attributes by
 * name. Subclasses read their own attributes and hand their values on.
 */
public abstract class MotionKey {
    public int framePosition = -1;
    public int customReferenceId = -1;
    public String customReferenceString;
    public HashMap customAttributes;

    /** Reads the key's attributes from its XML element. */
    public abstract void load(Context context, AttributeSet attributeSet);

    /** Adds the names of the attributes this key sets. */
    public abstract void collectAttributes(HashSet attributeNames);

    /** Hands the key's values to the splines of the attributes, by name. */
    public abstract void addValues(HashMap splines);

    @Override
    public abstract MotionKey clone();

    /** Takes source's position and target; the subclass copies its own values. */
    public MotionKey copyFrom(MotionKey source) {
        this.framePosition = source.framePosition;
        this.customReferenceId = source.customReferenceId;
        this.customReferenceString = source.customReferenceString;
        return this;
    }
}
