package unnamed;

import android.view.View;

/**
 * A runnable that also serves as a click listener; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class LastSyncClickListener implements Runnable, View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object presenter;
    public final Object target;

    public LastSyncClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.presenter = owner;
        this.target = owner;
    }
    @Override
    public final void onClick(View view) {
        run();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
