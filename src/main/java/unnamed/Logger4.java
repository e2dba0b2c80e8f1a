package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helper of the collection and iterator code: an element asked for that is not there
 * (an empty list's first or last item, a byte past an array's end) raises
 * NoSuchElementException with the message given.
 */
public final class Logger4 {

    private Logger4() {
    }

    public static void error(String message) {
        throw new NoSuchElementException(message);
    }
}
