package unnamed;

/**
 * Base of a callable's receiver parameters: the receiver value with the type that getType gives.
 */
public abstract class AbstractReceiverParameter implements ValueProvider {
}
