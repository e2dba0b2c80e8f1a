package unnamed;

/**
 * The listener that the page indicator's animators report their new values to (CycleChartData);
 * the animators call it through that class.
 */
public interface AnimationParams {
}
