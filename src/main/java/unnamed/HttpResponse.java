package unnamed;

import java.io.Closeable;

/**
 * The answer to one request: status code and message, headers and body. Closing it closes the
 * body, so a response used in try-with-resources gives its connection back.
 */
public final class HttpResponse implements Closeable {
    public final HttpRequest2 request;
    public final int code;
    public final String message;
    public final ResponseHeaders headers;
    public final HttpResponseBody body;

    public HttpResponse(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    /**
     * The value of the named header, or null when the response has no such header.
     */
    public static String header(HttpResponse response, String name) {
        return response.headers != null ? response.headers.get(name) : null;
    }

    /**
     * True for the codes 200 to 299.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        if (body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        body.close();
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + (request != null ? request.url : null) + '}';
    }

    /**
     * Starts empty (code -1) or as a copy of a response, so that an interceptor can replace one
     * part, such as the body, and build the new response.
     */
    public static class Builder {
        public HttpRequest2 request;
        public int code = -1;
        public String message;
        public ResponseHeaders headers;
        public HttpResponseBody body;

        public Builder() {
        }

        public Builder(HttpResponse response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = response.headers;
            this.body = response.body;
        }

        public HttpResponse build() {
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            if (request == null) {
                throw new IllegalStateException("request == null");
            }
            if (message == null) {
                throw new IllegalStateException("message == null");
            }
            return new HttpResponse(this);
        }
    }
}
