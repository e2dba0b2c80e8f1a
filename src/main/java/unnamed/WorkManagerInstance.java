/*
 * Lazily created process-wide singleton, plus a tag helper that puts "WM-" before at most the
 * first 20 characters of a name.
 */
package unnamed;

public abstract class WorkManagerInstance {
    public static final Object lock = new Object();
    public static volatile DefaultInstance instance;

    public WorkManagerInstance(int i) {
    }

    public static WorkManagerInstance getInstance() {
        DefaultInstance current;
        // Both the creation and the read happen under the lock, so concurrent first calls get the
        // same DefaultInstance.
        synchronized (lock) {
            if (instance == null) {
                instance = new DefaultInstance(3);
            }
            current = instance;
        }
        return current;
    }

    public static String createTag(String str) {
        StringBuilder sb = TextHelpers.newBuilderWithCapacity(23, "WM-");
        // For example, a 25-character name keeps its first 20 characters, giving a 23-character
        // tag; a null str throws NullPointerException.
        if (str.length() >= 20) {
            sb.append(str.substring(0, 20));
            return sb.toString();
        } else {
            sb.append(str);
            return sb.toString();
        }
    }

    public static class DefaultInstance extends WorkManagerInstance {
        public DefaultInstance(int i) {
            super(i);
        }
    }
}
