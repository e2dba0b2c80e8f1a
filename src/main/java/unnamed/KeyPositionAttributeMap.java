/*
 * Translates the KeyPosition styleable indexes into fixed case numbers from 1 to 12, so
 * KeyPositionAttributes can pick the attribute with a switch on those numbers.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

/**
 * The KeyPosition element's attributes, by the case KeyPositionAttributes reads each one in.
 */
public abstract class KeyPositionAttributeMap {
    /**
     * Keyed by the styleable index. SparseIntArray.get gives 0 for an index not listed here, and 0
     * is no case of this map.
     */
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    static {
        ATTR_MAP.append(R.styleable.KeyPosition_motionTarget, 1);
        ATTR_MAP.append(R.styleable.KeyPosition_framePosition, 2);
        ATTR_MAP.append(R.styleable.KeyPosition_transitionEasing, 3);
        ATTR_MAP.append(R.styleable.KeyPosition_curveFit, 4);
        ATTR_MAP.append(R.styleable.KeyPosition_drawPath, 5);
        ATTR_MAP.append(R.styleable.KeyPosition_percentX, 6);
        ATTR_MAP.append(R.styleable.KeyPosition_percentY, 7);
        ATTR_MAP.append(R.styleable.KeyPosition_sizePercent, 8);
        ATTR_MAP.append(R.styleable.KeyPosition_keyPositionType, 9);
        ATTR_MAP.append(R.styleable.KeyPosition_pathMotionArc, 10);
        ATTR_MAP.append(R.styleable.KeyPosition_percentWidth, 11);
        ATTR_MAP.append(R.styleable.KeyPosition_percentHeight, 12);
    }
}
