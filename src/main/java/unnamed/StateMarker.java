package unnamed;

/**
 * Marks a state object that is not a completed result, such as ActiveStatus.INSTANCE. It has no
 * members.
 */
public interface StateMarker {
}
