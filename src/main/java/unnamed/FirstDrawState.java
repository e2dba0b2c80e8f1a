package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the first screen of the app has been drawn; set once, on the main thread. */
public final class FirstDrawState {
    private static final FirstDrawState INSTANCE = new FirstDrawState();

    public final AtomicBoolean done = new AtomicBoolean(false);

    public static FirstDrawState getInstance() {
        return INSTANCE;
    }
}
