package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The app's single-process data store (the data store library's, merged into the app). Only what
 * its merged helpers use is written here: the update message that OperatorFunction.CANCEL_UPDATE
 * fails, and the store's file with the register of files that active stores hold. Nothing in the
 * app builds a store or queues an update to it yet.
 */
public final class CoroutineRunner {

    /** Guards activeFiles. */
    public static final Object lock = new Object();

    /** Absolute paths of the files that active stores hold; one store per file. */
    public static final Set activeFiles = new LinkedHashSet();

    /** activeFiles, under the name the store's cancel step uses. */
    public static final Set activePaths = activeFiles;

    /**
     * The store's state as its readers see it; a failed store holds its error (MultiCaseLambda
     * kind 2). Nothing has been read or written before the first update.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Gives the store's file. */
    public ValueSupplier fileProvider;

    /**
     * The store's file, asked of fileProvider on first use; its path is then registered in
     * activeFiles (MultiSupplier kind 10), which fails if another active store holds it.
     */
    public final LazyValue2 file = TrackerFactory.createDefaultTracker(new MultiSupplier(this, 10));

    public final File getFile() {
        return (File) this.file.getValue();
    }

    /** The store's key and companion, which the resumptions below name. */
    public static final class Key {
    }

    public static final Key instance = new Key();

    public static final class Companion {
    }

    public static final Companion DEFAULT = new Companion();

    /**
     * Resumption points of the store's suspending routines (SuspendContinuation11,
     * SuspendContinuation15 and SuspendingCall re-enter them). The routines are not in the
     * checkout and nothing starts them, so a resumption completes at once.
     */
    public final Object runSuspend(InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public final Object execute(InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public final Object run(Object argument, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** A message queued to the store. */
    public abstract static class UpdateState {

        /** An update whose caller waits on continuation for the stored result. */
        public static final class Pending extends UpdateState {
            public final CompletableDeferred continuation;

            public Pending(CompletableDeferred continuation) {
                this.continuation = continuation;
            }
        }
    }
}
