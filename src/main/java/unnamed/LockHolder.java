package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor picked by kind: 0 posts each task to the main thread through MainThreadPoster, any
 * other kind runs it at once on the calling thread.
 */
public final class LockHolder implements Executor {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                MainThreadPoster.getInstance().post(command);
                return;
            default:
                command.run();
        }
    }
}
