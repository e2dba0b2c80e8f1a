package unnamed;

import java.util.List;

/**
 * The interceptors of one call, positioned at index: proceed hands the request to the interceptor
 * at index together with the chain positioned after it, so each interceptor runs once, in list
 * order, and the last one produces the response.
 */
public final class InterceptorChain {
    public final HttpCall call;
    public final List interceptors;
    public final int index;
    public final HttpRequest2 request;

    public InterceptorChain(HttpCall call, List interceptors, int index, HttpRequest2 request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public HttpResponse proceed(HttpRequest2 request) {
        if (index >= interceptors.size()) {
            throw new IllegalStateException("no interceptor left to produce the response");
        }
        InterceptorChain next = new InterceptorChain(call, interceptors, index + 1, request);
        ResultFactory interceptor = (ResultFactory) interceptors.get(index);
        HttpResponse response = interceptor.convert(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        return response;
    }
}
