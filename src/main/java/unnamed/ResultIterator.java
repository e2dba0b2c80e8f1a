package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Iterator over the values that a suspending block yields (SourceIterable). state holds the
 * block's continuation: asking for a value resumes it until it yields one or completes.
 */
public final class ResultIterator implements Iterator, Continuation2 {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;

    public Continuation2 state;
    private int phase = NOT_READY;
    private Object nextValue;

    @Override
    public final boolean hasNext() {
        while (true) {
            if (phase == READY) {
                return true;
            }
            if (phase == DONE) {
                return false;
            }
            Continuation2 step = this.state;
            this.state = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        phase = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    /** The block hands over its next value and stays suspended until that value is taken. */
    public final Object yield(Object value, Continuation2 continuation) {
        this.nextValue = value;
        this.phase = READY;
        this.state = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return ContextKey2.INSTANCE;
    }

    /** The block has ended: a failure is thrown to the reader, a normal end ends the iteration. */
    @Override
    public final void resumeWith(Object result) {
        if (result instanceof ResultFailure) {
            throw ResultIterator.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
        this.phase = DONE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
