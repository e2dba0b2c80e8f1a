/*
 * Limits how many asynchronous HTTP calls run at once, in total and per host. Calls wait in
 * readyAsyncCalls; promoteCalls moves as many as the limits allow into runningAsyncCalls under the
 * lock, then starts them on the executor outside it, and finishing a call frees its slot and
 * promotes again. A call's callsPerHost counter is raised when it is promoted and lowered when it
 * finishes.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestDispatcher {

    public ExecutorService executorService;
    public int maxRequests;
    public int maxRequestsPerHost;
    public final ArrayDeque readyAsyncCalls;
    public final ArrayDeque runningAsyncCalls;
    public final ArrayDeque runningSyncCalls;

    public RequestDispatcher() {
        this.maxRequests = 64;
        this.maxRequestsPerHost = 5;
        this.readyAsyncCalls = new ArrayDeque();
        this.runningAsyncCalls = new ArrayDeque();
        this.runningSyncCalls = new ArrayDeque();
    }

    public RequestDispatcher(ExecutorService executorService) {
        this();
        this.executorService = executorService;
    }

    public final void finishCall(ArrayDeque calls, Object obj) {
        synchronized (this) {
            // Removing a call that is not in the deque breaks the dispatcher's bookkeeping and
            // throws AssertionError.
            if (!calls.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // Promotion runs outside the lock, since it starts calls on the executor.
        promoteCalls();
    }

    public final void promoteCalls() {
        byte[] emptyBytes = HttpUtils.EMPTY_BYTES;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = this.readyAsyncCalls.iterator();
            while (it.hasNext()) {
                HttpCall.AsyncCall call = (HttpCall.AsyncCall) it.next();
                // Reaching maxRequests stops the scan; a call whose host counter is at
                // maxRequestsPerHost is skipped but stays queued, so later calls can still start.
                // With 5 per host and 5 already running for one host, that host's next call waits
                // while others are promoted.
                if (this.runningAsyncCalls.size() >= this.maxRequests) {
                    break;
                } else if (call.callsPerHost.get() < this.maxRequestsPerHost) {
                    it.remove();
                    call.callsPerHost.incrementAndGet();
                    arrayList.add(call);
                    this.runningAsyncCalls.add(call);
                }
            }
            runningCallsCount();
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            HttpCall.AsyncCall call2 = (HttpCall.AsyncCall) arrayList.get(i);
            ExecutorService executorService = executorService();
            HttpCall httpCall = call2.outer;
            HttpClient client = httpCall.client;
            byte[] emptyBytes2 = HttpUtils.EMPTY_BYTES;
            try {
                try {
                    executorService.execute(call2);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    httpCall.reportFailure(interruptedIOException);
                    call2.responseCallback.onFailure(httpCall, interruptedIOException);
                }
            } catch (Throwable th) {
                client.dispatcher.finishAsyncCall(call2);
                throw th;
            }
            // Only a call that could not be started is finished here
            client.dispatcher.finishAsyncCall(call2);
        }
    }

    public final void finishAsyncCall(HttpCall.AsyncCall call) {
        // The per-host counter drops before the call is removed and further calls are promoted.
        call.callsPerHost.decrementAndGet();
        finishCall(this.runningAsyncCalls, call);
    }

    public final ExecutorService executorService() {
        ExecutorService executorService;
        synchronized (this) {
            if (this.executorService == null) {
                // Created lazily on first use: zero core threads, no thread cap, a
                // SynchronousQueue that hands each task straight to a thread, and idle threads
                // ending after 60 seconds; threads are named from HttpUtils.NAME and are not
                // daemons.
                executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), okhttp3.internal.Util.threadFactory(HttpUtils.NAME + " Dispatcher", false));
                this.executorService = executorService;
            } else {
                executorService = this.executorService;
            }
        }
        return executorService;
    }

    public final synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }

    public final void resetMaxRequestsPerHost() {
        synchronized (this) {
            this.maxRequestsPerHost = 5;
        }
        // Promotes afterward so calls held back by the per-host limit can start if the limit rose.
        promoteCalls();
    }
}
