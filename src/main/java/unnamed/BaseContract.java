package unnamed;

/**
 * A member that a class's reflected data holds (a field or a record component); ListenerContract
 * is the field kind.
 */
public interface BaseContract {
}
