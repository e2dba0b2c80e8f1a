/*
 * Static lookup from KeyPosition styleable attribute ids to the int codes 1 through 12, filled
 * once when the class loads.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public abstract class h93 {
    // Maps KeyPosition styleable attributes to internal attribute codes.
    public static final SparseIntArray a = new SparseIntArray();

    static {
        // SparseIntArray.append is cheapest when keys arrive in increasing order and otherwise
        // behaves like put. The codes do not follow line order: keyPositionType maps to 9 and
        // sizePercent to 8.
        a.append(R.styleable.KeyPosition_motionTarget, 1);
        a.append(R.styleable.KeyPosition_framePosition, 2);
        a.append(R.styleable.KeyPosition_transitionEasing, 3);
        a.append(R.styleable.KeyPosition_curveFit, 4);
        a.append(R.styleable.KeyPosition_drawPath, 5);
        a.append(R.styleable.KeyPosition_percentX, 6);
        a.append(R.styleable.KeyPosition_percentY, 7);
        a.append(R.styleable.KeyPosition_keyPositionType, 9);
        a.append(R.styleable.KeyPosition_sizePercent, 8);
        a.append(R.styleable.KeyPosition_percentWidth, 11);
        a.append(R.styleable.KeyPosition_percentHeight, 12);
        a.append(R.styleable.KeyPosition_pathMotionArc, 10);
    }
}
