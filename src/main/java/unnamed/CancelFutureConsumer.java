/*
 * A Consumer that cancels the Future it receives and asks to interrupt it if it is running; an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.Future;
import java.util.function.Consumer;

public final class CancelFutureConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Future future = (Future) obj;
        BLEManager manager = BLEManager.instance;
        future.cancel(true);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
