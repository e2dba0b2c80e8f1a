package unnamed;

import android.content.Context;

// The band command that ends an incoming-call alert once its vibration time is over; its bytes are
// not in the checkout, so it is a step that sends nothing.
public final class EndCallCommand implements Refreshable4 {

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void release() {
    }
}
