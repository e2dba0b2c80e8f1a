package unnamed;

/**
 * The payload that an OrderedItem carries beside its order. Nothing in the app reads a member of
 * it, so it declares none.
 */
public interface ItemPayload {
}
