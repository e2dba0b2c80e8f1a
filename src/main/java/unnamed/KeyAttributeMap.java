/*
 * Maps each KeyAttribute styleable index to a fixed small integer code, filled once when the class
 * loads.
 */
package unnamed;

import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

public abstract class KeyAttributeMap {

    /**
     * get returns 0 for an index that is not listed, and no listed code is 0, so 0 means unmapped.
     * Codes 3 and 11 are not used.
     */
    public static final SparseIntArray attributeIds = new SparseIntArray();

    static {
        // Codes are not appended in numeric order; for example, the pivot entries take 19 and 20
        // between 6 and 7. append still stores each pair when keys arrive out of order.
        attributeIds.append(R.styleable.KeyAttribute_android_alpha, 1);
        attributeIds.append(R.styleable.KeyAttribute_android_elevation, 2);
        attributeIds.append(R.styleable.KeyAttribute_android_rotation, 4);
        attributeIds.append(R.styleable.KeyAttribute_android_rotationX, 5);
        attributeIds.append(R.styleable.KeyAttribute_android_rotationY, 6);
        attributeIds.append(R.styleable.KeyAttribute_android_transformPivotX, 19);
        attributeIds.append(R.styleable.KeyAttribute_android_transformPivotY, 20);
        attributeIds.append(R.styleable.KeyAttribute_android_scaleX, 7);
        attributeIds.append(R.styleable.KeyAttribute_transitionPathRotate, 8);
        attributeIds.append(R.styleable.KeyAttribute_transitionEasing, 9);
        attributeIds.append(R.styleable.KeyAttribute_motionTarget, 10);
        attributeIds.append(R.styleable.KeyAttribute_framePosition, 12);
        attributeIds.append(R.styleable.KeyAttribute_curveFit, 13);
        attributeIds.append(R.styleable.KeyAttribute_android_scaleY, 14);
        attributeIds.append(R.styleable.KeyAttribute_android_translationX, 15);
        attributeIds.append(R.styleable.KeyAttribute_android_translationY, 16);
        attributeIds.append(R.styleable.KeyAttribute_android_translationZ, 17);
        attributeIds.append(R.styleable.KeyAttribute_motionProgress, 18);

    }
}
