package unnamed;

// The source that CycleChartData kind 8 holds; nothing creates that kind, so it has no members.
public interface ActionSource {
}
