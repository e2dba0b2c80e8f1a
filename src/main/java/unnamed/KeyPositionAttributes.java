/*
 * Holds the settings of one position keyframe in a motion transition and fills them from the
 * KeyPosition styleable in layout XML. load visits only the attributes present, maps each
 * styleable index to a case number through KeyPositionAttributeMap.ATTR_MAP, and overwrites the
 * matching field, mostly using its current value as the default. clone copies the base key fields
 * through copyFrom and then the position fields. Percent and size fields start as NaN, and
 * framePosition and curveFit start at -1.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.core.motion.utils.Easing;

import java.util.HashMap;
import java.util.HashSet;

public class KeyPositionAttributes extends MotionKey {
    public float percentHeight = Float.NaN;
    public float percentWidth = Float.NaN;
    public float percentX = Float.NaN;
    public float percentY = Float.NaN;
    public float sizeX = Float.NaN;
    public float sizeY = Float.NaN;
    public String transitionEasing = null;
    /**
     * Also declared in MotionKey: case 4 in load writes this field, while case 2 writes
     * super.framePosition.
     */
    public int framePosition = -1;
    public int curveFit = -1;
    public int positionType = 0;
    public int visibility = 0;

    @Override
    public final void load(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyPosition);
        SparseIntArray sparseIntArray = KeyPositionAttributeMap.ATTR_MAP;

        // getIndexCount and getIndex cover only the attributes set in the XML, so fields for
        // absent attributes keep their defaults.
        int indexCount = typedArray.getIndexCount();
        int i = 0;
        while (true) {
            if (i >= indexCount) {
                return;
            }
            int index = typedArray.getIndex(i);
            SparseIntArray sparseIntArray4 = KeyPositionAttributeMap.ATTR_MAP;
            // The switch keys on the mapped case number, not on the raw styleable index.
            switch (sparseIntArray4.get(index)) {
                case 1:
                    // With preferResourceIds on, a resource id is tried first and the raw string
                    // is kept only when the id stays -1. Otherwise a string value (type 3,
                    // TypedValue.TYPE_STRING) is stored as the reference name and anything else as
                    // an id.
                    if (MotionLayoutView.preferResourceIds) {
                        int oldTargetId = this.customReferenceId;
                        // The fallback is the current id, so -1 remains only when it was already
                        // -1 and no id resolved.
                        int resourceId = typedArray.getResourceId(index, oldTargetId);
                        this.customReferenceId = resourceId;
                        if (resourceId == -1) {
                            this.customReferenceString = typedArray.getString(index);
                            break;
                        } else {
                            break;
                        }
                    } else if (typedArray.peekValue(index).type == 3) {
                        this.customReferenceString = typedArray.getString(index);
                        break;
                    } else {
                        this.customReferenceId = typedArray.getResourceId(index, this.customReferenceId);
                        break;
                    }
                case 2:
                    super.framePosition = typedArray.getInt(index, super.framePosition);
                    break;
                case 3:
                    // A string value is kept as the easing text; an integer indexes
                    // Easing.NAMED_EASING, with 0 as the default index.
                    if (typedArray.peekValue(index).type == 3) {
                        this.transitionEasing = typedArray.getString(index);
                    } else {
                        this.transitionEasing = Easing.NAMED_EASING[typedArray.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    this.framePosition = typedArray.getInteger(index, this.framePosition);
                    break;
                case 5:
                    this.positionType = typedArray.getInt(index, this.positionType);
                    break;
                case 6:
                    // The current value is the default, so a value that cannot be read leaves the
                    // field as it was, NaN until first set.
                    float oldPercentX = this.percentX;
                    this.percentX = typedArray.getFloat(index, oldPercentX);
                    break;
                case 7:
                    float oldPercentY = this.percentY;
                    this.percentY = typedArray.getFloat(index, oldPercentY);
                    break;
                case 8:
                    // One value sets both width and height
                    float sharedDefault = this.percentHeight;
                    this.percentWidth = typedArray.getFloat(index, sharedDefault);
                    this.percentHeight = this.percentWidth;
                    break;
                case 9:
                    this.visibility = typedArray.getInt(index, this.visibility);
                    break;
                case 10:
                    this.curveFit = typedArray.getInt(index, this.curveFit);
                    break;
                case 11:
                    float oldPercentWidth = this.percentWidth;
                    this.percentWidth = typedArray.getFloat(index, oldPercentWidth);
                    break;
                case 12:
                    float oldPercentHeight = this.percentHeight;
                    this.percentHeight = typedArray.getFloat(index, oldPercentHeight);
                    break;
                default:
                    Integer.toHexString(index);
                    sparseIntArray4.get(index);
                    break;
            }
            i++;
        }
    }

    @Override
    public final MotionKey clone() {
        KeyPositionAttributes keyPositionAttrib = new KeyPositionAttributes();
        // copyFrom() covers the base key fields, and the subclass fields follow.
        keyPositionAttrib.copyFrom(this);
        keyPositionAttrib.transitionEasing = transitionEasing;
        keyPositionAttrib.curveFit = curveFit;
        keyPositionAttrib.positionType = positionType;
        keyPositionAttrib.percentWidth = percentWidth;
        keyPositionAttrib.percentHeight = Float.NaN;
        keyPositionAttrib.percentX = percentX;
        keyPositionAttrib.percentY = percentY;
        keyPositionAttrib.sizeX = sizeX;
        keyPositionAttrib.sizeY = sizeY;
        return keyPositionAttrib;
    }

    @Override
    public final void collectAttributes(HashSet attributeNames) {
    }

    @Override
    public final void addValues(HashMap viewAttributes) {
        throw null;
    }
}
