package unnamed;

/**
 * Something held on behalf of an owner and given back by it (SwitchLambda kind 5 releases it when
 * the waiting call ends; Gate's lock). The owner may be null.
 */
public interface Dispatcher {
    void release(Object owner);
}
