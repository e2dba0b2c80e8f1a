package unnamed;

import android.app.Activity;

/**
 * The app-wide listener that ActivityCreatedListener forwards each activity creation to. Nothing
 * in the checkout installs one, so the plain default takes the event and does nothing.
 */
public final class AppLifecycle {
    public static Listener listener = activity -> {
    };

    public interface Listener {
        void onActivityCreated(Activity activity);
    }
}
