/*
 * Zero-argument Kotlin lambda that runs its callback entry and returns Unit.INSTANCE. Both switch
 * branches do the same thing, so the stored index never changes the behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAction extends Lambda implements ValueSupplier {
    public final int index;
    public final CallbackRegistry.Entry callback;

    public UnitCallbackAction(CallbackRegistry.Entry callback, int index) {
        super(0);
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object getValue2() {
        switch (this.index) {
            case 0:
                this.callback.run();
                return Unit.INSTANCE;
            default:
                this.callback.run();
                return Unit.INSTANCE;
        }
    }
}
