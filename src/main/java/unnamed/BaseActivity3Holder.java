package unnamed;

import android.content.Context;

/**
 * The screen behind a file that TaskDispatcher.openStream opens, reached through its parent's
 * host. Nothing in the checkout creates one, so it only holds what it is given.
 */
public final class BaseActivity3Holder {
    public final Parent parent;

    public BaseActivity3Holder(Parent parent) {
        this.parent = parent;
    }

    public static final class Parent {
        public final Host host;

        public Parent(Host host) {
            this.host = host;
        }
    }

    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
