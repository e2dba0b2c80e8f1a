package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A platform OutcomeReceiver that resumes one of the app's coroutine continuations (MeasurementBackend):
 * a result resumes it with the value, an error with a ResultFailure; only the first outcome counts.
 */
public final class OutcomeReceiverKt {
    private OutcomeReceiverKt() {
    }

    public static OutcomeReceiver asOutcomeReceiver(final Continuation2 continuation) {
        final AtomicBoolean done = new AtomicBoolean(false);
        return new OutcomeReceiver() {
            @Override
            public void onResult(Object result) {
                if (done.compareAndSet(false, true)) {
                    continuation.resumeWith(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    continuation.resumeWith(new ResultFailure(error));
                }
            }
        };
    }
}
