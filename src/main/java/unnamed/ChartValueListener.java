package unnamed;

/**
 * Supertype of ChartDataListener; nothing calls a member of either, so it declares none.
 */
public interface ChartValueListener {
}
