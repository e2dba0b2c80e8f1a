package unnamed;

// The view that CycleChartData.setSelectionListener redraws after its listener changes; nothing calls that, so it only redraws.
public interface SelectionView {
    void invalidate();
}
