package unnamed;

import android.content.Context;

// One-time set-up that BaseService runs when its data cache is first set; what it sets up is not
// in the checkout, so it does nothing.
public final class ServiceInitializer {

    public static void init(Context context) {
    }
}
