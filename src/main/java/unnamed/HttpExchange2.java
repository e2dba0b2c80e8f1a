/*
 * Declares the steps one HTTP exchange offers, from writing request headers through reading
 * response headers and body lengths, plus cancellation.
 */
package unnamed;

public interface HttpExchange2 {
    void cancel();

    void finishRequest();

    void flushRequest();

    HttpHeaders2 getResponseHeaders();

    StreamSource newRequestBody(HttpResponse response);

    FlushableSink openResponseBody(HttpRequest2 request, long length);

    HttpResponse.Builder readResponseHeaders(boolean expectContinue);

    long requestContentLength(HttpResponse response);

    void writeRequestHeaders(HttpRequest2 request);
}
