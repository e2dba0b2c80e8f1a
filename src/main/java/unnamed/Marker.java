package unnamed;

/**
 * Memberless marker type; its implementations carry no state.
 */
public interface Marker {
}
