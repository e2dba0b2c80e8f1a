package unnamed;

import java.util.List;

/**
 * The value that a lazy value gives when it is asked for again while it is being computed
 * (ZeroConfigAdapter): the values it falls back to and a flag; it holds what it is given.
 */
public final class FallbackResult {
    public final List values;
    public final boolean flag;

    public FallbackResult(List values, boolean flag) {
        this.values = values;
        this.flag = flag;
    }
}
