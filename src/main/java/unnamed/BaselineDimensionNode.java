package unnamed;

/**
 * The dimension node of a vertical run's baseline (VerticalRun.dimensionRun): once updated, the
 * baseline sits at the widget's baseline distance from its top.
 */
public final class BaselineDimensionNode extends ProgressNode {
    public BaselineDimensionNode(WidgetLayoutBase run) {
        super(run);
    }

    @Override
    public void update(ConstraintSystem node) {
        VerticalRun run = (VerticalRun) this.owner;
        run.baseline.margin = run.widget.baselineDistance;
        this.resolved = true;
    }
}
