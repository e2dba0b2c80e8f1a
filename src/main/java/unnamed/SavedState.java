package unnamed;

/**
 * A value a suspended call keeps across its suspension (ContinuationImpl3.savedState); nothing in
 * the checkout creates that continuation or reads the value, so it has no members.
 */
public class SavedState {
}
