package unnamed;

import android.content.Context;

// A service task for the hidden command actions (ServiceActionReceiver: 11-14 and 16, the last two built from their number alone); the actions and what they do are hidden, so it holds what it is given and does nothing.
public final class GenericTask implements Runnable {
    public final int kind;
    public final ServiceActionReceiver receiver;
    public final Context context;

    public GenericTask(int kind) {
        this(kind, null, null);
    }

    public GenericTask(ServiceActionReceiver receiver, int kind) {
        this(kind, receiver, null);
    }

    public GenericTask(int kind, ServiceActionReceiver receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void run() {
    }
}
