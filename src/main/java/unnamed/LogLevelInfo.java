package unnamed;

/**
 * A named queue of tasks of a Coroutine runner; the name heads the runner's log lines about
 * its tasks.
 */
public final class LogLevelInfo {
    public final String name;

    public LogLevelInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
