package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One request on a client, ready to be run once: execute runs it on the calling thread and
 * returns the response; enqueue runs it on the client's dispatcher and reports to the callback.
 * The response comes from the client's interceptors followed by the call to the server, which
 * okhttp makes.
 */
public final class HttpCall implements CopyableMarker {
    public final HttpClient client;
    public final HttpRequest2 originalRequest;
    public final boolean forWebSocket;
    public boolean executed;
    public volatile boolean canceled;
    public IOException failure;
    /**
     * okhttp's call that carries this one to the server, once the chain has reached it.
     */
    public volatile okhttp3.Call networkCall;

    public HttpCall(HttpClient client, HttpRequest2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call network = networkCall;
        if (network != null) {
            network.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public HttpRequest2 request() {
        return originalRequest;
    }

    private synchronized void markExecuted() {
        if (executed) {
            throw new IllegalStateException("Already Executed");
        }
        executed = true;
    }

    public HttpResponse execute() throws IOException {
        markExecuted();
        RequestDispatcher dispatcher = client.dispatcher;
        synchronized (dispatcher) {
            dispatcher.runningSyncCalls.add(this);
        }
        try {
            return getResponseWithInterceptorChain();
        } catch (IOException e) {
            reportFailure(e);
            throw e;
        } finally {
            dispatcher.finishCall(dispatcher.runningSyncCalls, this);
        }
    }

    public void enqueue(ErrorHandler responseCallback) {
        markExecuted();
        RequestDispatcher dispatcher = client.dispatcher;
        synchronized (dispatcher) {
            dispatcher.readyAsyncCalls.add(new AsyncCall(responseCallback));
        }
        dispatcher.promoteCalls();
    }

    /**
     * Keeps the failure that ended the call.
     */
    public void reportFailure(IOException e) {
        this.failure = e;
    }

    public HttpResponse getResponseWithInterceptorChain() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        ArrayList interceptors = new ArrayList(client.interceptors);
        interceptors.add(new NetworkCallInterceptor(this));
        return new InterceptorChain(this, interceptors, 0, originalRequest).proceed(originalRequest);
    }

    /**
     * The call as the dispatcher runs it on its executor. callsPerHost is shared by the calls to
     * the same host.
     */
    public final class AsyncCall implements Runnable {
        public final ErrorHandler responseCallback;
        public final HttpCall outer = HttpCall.this;
        public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

        public AsyncCall(ErrorHandler responseCallback) {
            this.responseCallback = responseCallback;
        }

        @Override
        public void run() {
            try {
                HttpResponse response = getResponseWithInterceptorChain();
                responseCallback.onResponse(HttpCall.this, response);
            } catch (IOException e) {
                reportFailure(e);
                responseCallback.onFailure(HttpCall.this, e);
            } finally {
                client.dispatcher.finishAsyncCall(this);
            }
        }
    }
}
