package unnamed;

import java.util.ArrayList;

/**
 * A list that starts with one given element.
 */
public class PrefilledList<E> extends ArrayList<E> {

    public PrefilledList(E first) {
        add(first);
    }
}
