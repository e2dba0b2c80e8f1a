package unnamed;

// The state an AuthKeyContinuation keeps across its suspension; nothing in the checkout stores
// or reads it, so it carries no members.
public final class DataInputProvider {
}
