package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Logcat tags of known java.util.logging loggers, by logger name (LogcatHandler). Nothing in the
 * checkout registers one, so every logger is tagged by its own name.
 */
public final class TagRegistry {
    public static final ConcurrentHashMap<String, String> loggerTags = new ConcurrentHashMap<>();

    private TagRegistry() {
    }
}
