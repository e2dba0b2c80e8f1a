package unnamed;

import android.util.SparseIntArray;

public abstract class h93 {
    // Maps KeyPosition styleable attributes to internal attribute codes.
    public static final SparseIntArray a = new SparseIntArray();

    static {
        // Codes do not follow declaration order: keyPositionType gets 9 before sizePercent's 8,
        // and pathMotionArc gets 10 after 11 and 12. Each of 1 to 12 is used once.
        a.append(up5.KeyPosition_motionTarget, 1);
        a.append(up5.KeyPosition_framePosition, 2);
        a.append(up5.KeyPosition_transitionEasing, 3);
        a.append(up5.KeyPosition_curveFit, 4);
        a.append(up5.KeyPosition_drawPath, 5);
        a.append(up5.KeyPosition_percentX, 6);
        a.append(up5.KeyPosition_percentY, 7);
        a.append(up5.KeyPosition_keyPositionType, 9);
        a.append(up5.KeyPosition_sizePercent, 8);
        a.append(up5.KeyPosition_percentWidth, 11);
        a.append(up5.KeyPosition_percentHeight, 12);
        a.append(up5.KeyPosition_pathMotionArc, 10);
    }
}
