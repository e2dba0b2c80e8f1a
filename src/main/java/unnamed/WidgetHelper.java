package unnamed;

/**
 * A helper widget of the constraint layout (a guideline, barrier or group): it lays out other
 * widgets and has no box of its own, so a vertical run does not place it by its own top.
 */
public interface WidgetHelper {
}
