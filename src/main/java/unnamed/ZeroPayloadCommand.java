package unnamed;

import android.content.Context;

// The band alert of AlertTask for alert type 1 (beside ThreeByteRequest and DefaultPayloadCommand);
// its characteristic and payload bytes are not in the checkout, so it is a step that sends nothing.
public final class ZeroPayloadCommand implements Refreshable4 {

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void release() {
    }
}
