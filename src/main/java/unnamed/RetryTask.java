package unnamed;

import android.content.Context;

/**
 * One delayed retry of answering the ringing call for CallHandler (attempt 0 at 400 ms, 1 at
 * 800 ms). The answer itself runs in TaskRunnable5 kind 15, which checks the call token first.
 */
public final class RetryTask implements Runnable {
    public final CallHandler callHandler;
    public final CancellationToken token;
    public final Context context;
    public final int attempt;

    public RetryTask(CallHandler callHandler, CancellationToken token, Context context, int attempt) {
        this.callHandler = callHandler;
        this.token = token;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        new TaskRunnable5(15, this, this.token, this.context).run();
    }
}
