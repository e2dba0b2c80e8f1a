/*
 * Kotlin one-argument lambda used as a Throwable handler: it ignores the error, delivers the
 * state's current value to the owning ResultDelivery and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler extends Lambda implements Function1 {
    public final ResultDelivery owner;
    public final ResultDelivery.State state;

    public ResultErrorHandler(ResultDelivery owner, ResultDelivery.State state) {
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable it = (Throwable) arg;
        owner.deliver(state.value);
        return Unit.INSTANCE;
    }
}
