package unnamed;

/**
 * Combines both interfaces into one type and declares no members of its own.
 */
public interface MixedFunction extends CombinedSource, Function1 {
}
