package unnamed;

import java.util.List;

/**
 * The certificates that the server presented in a connection's handshake. Callers name the list
 * getList or getItems; each hands on to the other, and an implementation overrides one.
 */
public interface ListProvider2 {
    default List getList() {
        return getItems();
    }

    default List getItems() {
        return getList();
    }
}
