package unnamed;

/**
 * A Java field that a member scope lists an enum entry by (SwitchLambda kind 4 reads it from the
 * scope's entries by name). It declares nothing of its own.
 */
public interface Contract {
}
