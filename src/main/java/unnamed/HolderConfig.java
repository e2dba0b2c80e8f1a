package unnamed;

/**
 * The call that a request holder (ComponentHolder2) belongs to: an exchange whose request body
 * gives the key of the holder's store.
 */
public interface HolderConfig extends HttpExchange {
}
