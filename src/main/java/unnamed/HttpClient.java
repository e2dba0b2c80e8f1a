package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The settings that the calls made on it share: the dispatcher that runs asynchronous calls, the
 * interceptors that each call passes through before it goes to the server, and the timeouts in
 * milliseconds. A client without a Builder has the default settings.
 */
public class HttpClient {
    public final RequestDispatcher dispatcher;
    public final List interceptors;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    private OkHttpClient networkClient;

    /**
     * The okhttp client that carries this client's calls to the server. All clients share one
     * connection pool and differ only in the settings they hold.
     */
    private static final OkHttpClient NETWORK = new OkHttpClient();

    public HttpClient() {
        this(new Builder());
    }

    public HttpClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.interceptors = new ArrayList(builder.interceptors);
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * The okhttp client with this client's timeouts and retry setting, made once.
     */
    public synchronized OkHttpClient networkClient() {
        if (networkClient == null) {
            networkClient = NETWORK.newBuilder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .build();
        }
        return networkClient;
    }

    public HttpCall newCall(HttpRequest2 request) {
        return new HttpCall(this, request, false);
    }

    /**
     * A client with the same settings, sharing this one's dispatcher.
     */
    public HttpClient copy() {
        return new HttpClient(newBuilder());
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dispatcher = dispatcher;
        builder.interceptors.addAll(interceptors);
        builder.retryOnConnectionFailure = retryOnConnectionFailure;
        builder.connectTimeout = connectTimeout;
        builder.readTimeout = readTimeout;
        builder.writeTimeout = writeTimeout;
        return builder;
    }

    public static class Builder {
        public RequestDispatcher dispatcher = new RequestDispatcher();
        public final List interceptors = new ArrayList();
        public boolean retryOnConnectionFailure = true;
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
        public int writeTimeout = 10000;

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
