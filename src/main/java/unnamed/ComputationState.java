package unnamed;

/**
 * Base of the marker states that a lazily computed value passes through (InProgressState); each
 * marker is told apart by identity and named by its toString.
 */
public abstract class ComputationState {
}
