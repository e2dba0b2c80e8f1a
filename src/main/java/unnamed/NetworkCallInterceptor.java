package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The last stage of a call's interceptor chain: sends the chain's request to the server through
 * okhttp, on the client's okhttp settings, and hands back the server's answer as the app's
 * HttpResponse. The request body is written by its own writeTo; the response body is read from
 * the network as the caller consumes it.
 */
public final class NetworkCallInterceptor implements ResultFactory {
    public final HttpCall call;

    public NetworkCallInterceptor(HttpCall call) {
        this.call = call;
    }

    @Override
    public final HttpResponse convert(InterceptorChain chain) {
        HttpRequest2 request = chain.request;
        try {
            okhttp3.Call networkCall = call.client.networkClient().newCall(toNetworkRequest(request));
            call.networkCall = networkCall;
            // A cancel that came before the network call was known still stops it.
            if (call.canceled) {
                networkCall.cancel();
            }
            return toResponse(request, networkCall.execute());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Request toNetworkRequest(HttpRequest2 request) {
        Request.Builder builder = new Request.Builder().url(request.url);
        List<String> headers = request.headers;
        for (int i = 0; i + 1 < headers.size(); i += 2) {
            builder.addHeader(headers.get(i), headers.get(i + 1));
        }
        builder.method(request.method, request.body != null ? new NetworkRequestBody(request.body) : null);
        return builder.build();
    }

    public static HttpResponse toResponse(HttpRequest2 request, Response response) {
        Headers headers = response.headers();
        List<String> namesAndValues = new ArrayList<>(headers.size() * 2);
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues.add(headers.name(i));
            namesAndValues.add(headers.value(i));
        }
        HttpResponse.Builder builder = new HttpResponse.Builder();
        builder.request = request;
        builder.code = response.code();
        builder.message = response.message();
        builder.headers = new ResponseHeaders(namesAndValues);
        builder.body = response.body() != null ? new NetworkResponseBody(response.body()) : null;
        return builder.build();
    }

    // Rethrows checked exceptions without declaring them, so the call's IOException reaches
    // HttpCall through the interceptors.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The app's request body as okhttp sends it: same type and length, written by the body's own
     * writeTo.
     */
    public static final class NetworkRequestBody extends RequestBody {
        public final RequestBody2 body;

        public NetworkRequestBody(RequestBody2 body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }

    /**
     * okhttp's response body under the app's type: the stream from the server, its length, and
     * closing it gives the connection back.
     */
    public static final class NetworkResponseBody extends HttpResponseBody {
        public final ResponseBody body;

        public NetworkResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return body.source();
        }

        @Override
        public void close() {
            body.close();
        }
    }
}
