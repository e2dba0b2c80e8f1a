package unnamed;

/**
 * The kind of workout the band is told a workout is, which decides how it paces it: outdoor
 * running, riding, free exercise, pool swimming, indoor training or walking.
 */
public enum PaceZone {
    OUTDOOR,
    RIDING,
    EXERCISE,
    POOL_SWIM,
    INDOOR,
    WALK
}
