/*
 * An immutable HTTP request made by its Builder: the constructor copies the URL, method, header
 * pairs and body, and refuses a missing URL. Headers sit in one flat list of names and values,
 * which header reads from the end so that the last value wins, and newBuilder copies everything
 * back into a fresh Builder for changes. The Builder rewrites web socket URLs, trims header values
 * and checks that the method and body fit together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP request: its URL, method, headers (names and values in order) and body, made with a
 * Builder. A request without a method is a GET.
 */
public final class HttpRequest2 {
    public final String url;
    public final String method;
    /**
     * Names and values alternating: name 0, value 0, name 1, value 1 ...
     */
    public final List<String> headers;
    public final RequestBody2 body;

    public HttpRequest2(Builder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        // Copied, so headers added to the builder after build do not show in this request.
        this.headers = new ArrayList<>(builder.headers);
        this.body = builder.body;
    }

    /**
     * The last value of the named header (names compare without case), or null.
     */
    public String header(String name) {
        // Starts at the last name and steps back one pair at a time; for [A, 1, a, 2] it checks
        // index 2 first and returns "2". An empty list gives i = -2, so the loop never runs and
        // null comes back.
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(headers.get(i))) {
                return headers.get(i + 1);
            }
        }
        return null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.method = method;
        builder.headers.addAll(headers);
        builder.body = body;
        return builder;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + '}';
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public final List<String> headers = new ArrayList<>();
        public RequestBody2 body;

        public Builder url(String url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            // Web socket URLs are sent as their HTTP forms.
            if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                url = "http:" + url.substring(3);
            } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                url = "https:" + url.substring(4);
            }
            this.url = url;
            return this;
        }

        public Builder setUrl(String url) {
            return url(url);
        }

        /**
         * Sets the header, replacing any value it had.
         */
        public Builder header(String name, String value) {
            removeHeader(name);
            return addHeader(name, value);
        }

        public Builder addHeader(String name, String value) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("name is empty");
            }
            if (value == null) {
                throw new NullPointerException("value for name " + name + " == null");
            }
            headers.add(name);
            // Only the value is trimmed; the name is kept as given.
            headers.add(value.trim());
            return this;
        }

        public Builder removeHeader(String name) {
            for (int i = 0; i < headers.size(); i += 2) {
                if (name.equalsIgnoreCase(headers.get(i))) {
                    // The first remove drops the name and shifts its value into index i, so the
                    // second remove drops that value.
                    headers.remove(i);
                    headers.remove(i);
                    // Undoes the loop's step, so the same index is checked again; it now holds the
                    // pair that followed the removed one.
                    i -= 2;
                }
            }
            return this;
        }

        public Builder get() {
            return method("GET", null);
        }

        public Builder setMethodGet() {
            return get();
        }

        public Builder post(RequestBody2 body) {
            return method("POST", body);
        }

        /**
         * GET and HEAD take no body; POST, PUT and PATCH need one.
         */
        public Builder method(String method, RequestBody2 body) {
            if (method == null || method.isEmpty()) {
                throw new IllegalArgumentException("method is empty");
            }
            // Names compare exactly, so these checks apply only to the upper-case forms.
            boolean noBody = method.equals("GET") || method.equals("HEAD");
            if (body != null && noBody) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            // Any other method, such as DELETE, may have a body or none.
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder setMethod(String method, RequestBody2 body) {
            return method(method, body);
        }

        public HttpRequest2 build() {
            return new HttpRequest2(this);
        }
    }

    /**
     * The same builder, under the name some callers use.
     */
    public static class HttpRequestBuilder extends Builder {
    }
}
