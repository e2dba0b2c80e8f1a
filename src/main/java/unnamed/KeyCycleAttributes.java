/*
 * Maps each KeyCycle styleable attribute index to a local code from 1 to 21. The table is filled
 * once when the class loads, so attribute parsing can switch on these fixed codes.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributes {
    /**
     * get returns 0 for an index not listed here, which lies outside the assigned codes.
     */
    public static final SparseIntArray ATTRIBUTE_INDEX = new SparseIntArray();

    static {
        // append is fast when keys arrive in increasing order and otherwise behaves like put, so
        // the order of these lines does not change the mapping.
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_motionTarget, 1);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_framePosition, 2);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_transitionEasing, 3);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_curveFit, 4);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_waveShape, 5);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_wavePeriod, 6);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_waveOffset, 7);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_waveVariesBy, 8);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_alpha, 9);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_elevation, 10);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_rotation, 11);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_rotationX, 12);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_rotationY, 13);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_transitionPathRotate, 14);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_scaleX, 15);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_scaleY, 16);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_translationX, 17);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_translationY, 18);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_android_translationZ, 19);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_motionProgress, 20);
        ATTRIBUTE_INDEX.append(R.styleable.KeyCycle_wavePhase, 21);
    }
}
