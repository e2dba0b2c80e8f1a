package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps released keys for reuse, at most 20 of them; a key offered beyond that is dropped.
 */
public class KeyPool {
    public static final int MAX_SIZE = 20;
    public final Queue<Action> keys = new ArrayDeque<>(MAX_SIZE);

    public void offer(Action key) {
        if (this.keys.size() < MAX_SIZE) {
            this.keys.offer(key);
        }
    }
}
