/*
 * An OutputState that ignores time limits: both setters return this without storing anything, and
 * throwIfReached never throws, so nothing it governs ever expires.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutPolicy extends OutputState {

    @Override
    public final OutputState setTimeout(long duration) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }

    @Override
    public final OutputState setDeadline(long deadline) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
