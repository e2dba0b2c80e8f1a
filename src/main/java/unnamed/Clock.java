package unnamed;

/**
 * Marker type of a clock source; EmptyClock is the implementation that declares nothing.
 */
public interface Clock {
}
