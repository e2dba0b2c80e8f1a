/*
 * A static lookup table from KeyTimeCycle styleable attribute indices to small integer codes,
 * filled once when the class is initialized; the abstract class only holds this table.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

public abstract class KeyTimeCycleAttrMap {
    /**
     * Keys are R.styleable indices and values are the codes; a get on an index that is not listed
     * returns the SparseIntArray default of 0 unless the caller passes another default.
     */
    public static final SparseIntArray attrMap = new SparseIntArray();

    static {
        // append expects ascending keys and does an ordinary insert otherwise, so entry order does
        // not affect lookups; the codes are not consecutive.
        attrMap.append(R.styleable.KeyTimeCycle_android_alpha, 1);
        attrMap.append(R.styleable.KeyTimeCycle_android_elevation, 2);
        attrMap.append(R.styleable.KeyTimeCycle_android_rotation, 4);
        attrMap.append(R.styleable.KeyTimeCycle_android_rotationX, 5);
        attrMap.append(R.styleable.KeyTimeCycle_android_rotationY, 6);
        attrMap.append(R.styleable.KeyTimeCycle_android_scaleX, 7);
        attrMap.append(R.styleable.KeyTimeCycle_transitionPathRotate, 8);
        attrMap.append(R.styleable.KeyTimeCycle_transitionEasing, 9);
        attrMap.append(R.styleable.KeyTimeCycle_motionTarget, 10);
        attrMap.append(R.styleable.KeyTimeCycle_framePosition, 12);
        attrMap.append(R.styleable.KeyTimeCycle_curveFit, 13);
        attrMap.append(R.styleable.KeyTimeCycle_android_scaleY, 14);
        attrMap.append(R.styleable.KeyTimeCycle_android_translationX, 15);
        attrMap.append(R.styleable.KeyTimeCycle_android_translationY, 16);
        attrMap.append(R.styleable.KeyTimeCycle_android_translationZ, 17);
        attrMap.append(R.styleable.KeyTimeCycle_motionProgress, 18);
        attrMap.append(R.styleable.KeyTimeCycle_wavePeriod, 20);
        attrMap.append(R.styleable.KeyTimeCycle_waveOffset, 21);
        attrMap.append(R.styleable.KeyTimeCycle_waveShape, 19);
    }
}
