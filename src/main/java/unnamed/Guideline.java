package unnamed;

/**
 * A guideline: a line along one orientation (0 horizontal, 1 vertical) that others attach to,
 * held by one anchor (the top one for a horizontal line).
 */
public class Guideline extends ConstraintWidget {
    public int mOrientation = 0;
    public ConstraintAnchor mAnchor = mTop;
}
