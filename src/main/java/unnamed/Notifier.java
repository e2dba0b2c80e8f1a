package unnamed;

import android.content.Context;

// Step that runs after a band button action or a missed-call alert; nothing in the checkout shows what it does, so it is plain.
public final class Notifier {
    private Notifier() {
    }

    public static void show(Context context) {
    }

    public static void trigger(Context context) {
        show(context);
    }

    public static void update(Context context) {
        show(context);
    }
}
