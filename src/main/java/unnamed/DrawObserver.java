package unnamed;

import java.util.ArrayList;

/**
 * What a ViewDrawListener reports a view's first draw to: once the draw has come, finished is set
 * and the waiting listeners are dropped.
 */
public final class DrawObserver {
    public boolean finished;
    public final ArrayList listeners = new ArrayList();
}
