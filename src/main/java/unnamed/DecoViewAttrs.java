/*
 * Holds a five-entry array of DecoView attribute resource ids, with each attribute's index in that
 * array (0 to 4, in declared order).
 */
package unnamed;

public abstract class DecoViewAttrs {
    public static final int DecoView_dv_arc_gravity_horizontal = 0;
    public static final int DecoView_dv_arc_gravity_vertical = 1;
    public static final int DecoView_dv_lineWidth = 2;
    public static final int DecoView_dv_rotateAngle = 3;
    public static final int DecoView_dv_totalAngle = 4;
    public static final int[] DecoView;

    static {
        DecoView = new int[]{2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
    }
}
