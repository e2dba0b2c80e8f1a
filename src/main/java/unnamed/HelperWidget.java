package unnamed;

/**
 * A widget that lays out others (a barrier or a flow): the widgets it refers to are
 * mWidgets[0] to mWidgets[mWidgetsCount - 1].
 */
public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount = 0;
}
