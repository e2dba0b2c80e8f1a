/*
 * Runs a band sync on whichever executor calls it: it resets the handler, marks it busy, and
 * returns syncWithBand for the stored index and mode.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {

    public final int index;
    public final byte mode;
    public final BandDataHandler target;

    public DeferredCall(BandDataHandler target, byte mode, int index) {
        this.target = target;
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object call() {
        this.target.reset();
        this.target.busy =  true;
        return this.target.syncWithBand(this.index, this.mode);
    }

}
