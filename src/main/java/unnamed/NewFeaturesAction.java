package unnamed;

/**
 * Inner fragment action, so its constructor must bind it to an enclosing NewFeaturesTarget
 * instance.
 */
public final class NewFeaturesAction extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget target;

    @Override
    public final void perform() {
        // Runs request 40 on the target with a ChartSelectListener that wraps this action with
        // code 26.
        ChartSelectListener listener = new ChartSelectListener(this, 26);
        this.target.requestAction(40, listener);
    }

    public NewFeaturesAction(NewFeaturesTarget newFeaturesTarget) {
        newFeaturesTarget.super(true);
        this.target = newFeaturesTarget;
    }
}
