/*
 * Ends an HTTP interceptor chain without calling onward: it writes the request headers and, when
 * the method permits one, the body through the exchange's codec. It then reads the response
 * headers and wraps the body as a streamed source. Write failures are recorded on the Exchange. A
 * recorded one is held while the response is still read, and it is rethrown only if that read also
 * fails. Interim 1xx responses are skipped, WebSocket upgrades get an empty body, and 204 or 205
 * responses with a positive length are rejected.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Makes the network call to the server and reads its response.
 */
public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of a source over the connection.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        try {
            RealInterceptorChain realChain = chain;
            Exchange segment = realChain.exchange;
            segment.getClass();
            RealCall call = segment.call;
            ExchangeCodec exchange = segment.codec;
            RealConnection connection = segment.connection;
            Request requestInfo = realChain.request;
            RequestBody requestBody = requestInfo.body;
            // Taken before the headers are written and stored as the response's sent time.
            long sentRequestMillis = System.currentTimeMillis();

            IOException routeFailure = null;
            Response.Builder warmUpBuilder = null;
            try {
                try {
                    // Each write step hands its IOException to trackFailure before rethrowing, so
                    // the exchange knows of it when the outer catch decides.
                    exchange.writeRequestHeaders(requestInfo);
                } catch (IOException ex) {
                    segment.trackFailure(ex);
                    throw ex;
                }


                // A body is written only when the method permits one and a body exists. Otherwise
                // the request message is marked done at once.
                if (HttpMethod.permitsRequestBody(requestInfo.method) && requestBody != null) {
                    // With Expect: 100-continue, the headers are flushed and an interim response
                    // is read first. Only a null builder from that read lets the body be sent
                    // below.
                    if ("100-continue".equalsIgnoreCase(requestInfo.headers.get("Expect"))) {
                        try {
                            exchange.flushRequest();
                        } catch (IOException ex) {
                            segment.trackFailure(ex);
                            throw ex;
                        }
                        // Read the interim response before the body is sent
                        warmUpBuilder = segment.readResponseHeaders(true);
                    }


                    if (warmUpBuilder == null) {
                        requestBody.getClass();
                        // The body is written through a RequestBodySink that carries the declared
                        // length, and closing the buffered sink ends the body.
                        long contentLength = requestBody.contentLength();
                        Sink sink = exchange.createRequestBody(requestInfo, contentLength);
                        Exchange.RequestBodySink requestSink = segment.new RequestBodySink(sink, contentLength);
                        RealBufferedSink bufferedSink = new RealBufferedSink(requestSink);
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        // The expectation was not met, so no request body is sent.
                        call.messageDone(segment, true, false, null);

                        // A connection that is not multiplexed must not be reused.
                        RealConnection connection2 = connection;
                        boolean multiplexed = connection2.http2Connection == null ? false : true;

                        if (!multiplexed) {
                            exchange.getConnection().noNewExchanges();
                        }
                    }
                } else {
                    call.messageDone(segment, true, false, null);
                }

                try {
                    // Runs on every branch, including when no body was sent.
                    exchange.finishRequest();
                } catch (IOException ex) {
                    segment.trackFailure(ex);
                    throw ex;
                }
            } catch (IOException e) {
                // A shut-down connection is rethrown at once, and so is any failure the exchange
                // has not recorded. Only a recorded failure is kept while the response read is
                // still attempted.
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }

                if (!segment.hasFailure) {
                    throw e;
                }

                routeFailure = e;
            }

            try {
                // Reuses a builder already read during 100-continue. Otherwise the final headers
                // are read now.
                if (warmUpBuilder == null) {
                    warmUpBuilder = segment.readResponseHeaders(false);
                    warmUpBuilder.getClass();
                }
                warmUpBuilder.request = requestInfo;
                warmUpBuilder.handshake = connection.handshake;
                warmUpBuilder.sentRequestAtMillis = sentRequestMillis;
                warmUpBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = warmUpBuilder.build();

                int code = response.code;
                // Code 100, or any code from 102 to 199, is interim: those headers are discarded
                // and read once more. 101 falls outside the range, so it stays final. For example,
                // 103 triggers a single reread.
                if (code == 100 || (102 <= code && code < 200)) {
                    warmUpBuilder = segment.readResponseHeaders(false);
                    warmUpBuilder.getClass();
                    warmUpBuilder.request = requestInfo;
                    warmUpBuilder.handshake = connection.handshake;
                    warmUpBuilder.sentRequestAtMillis = sentRequestMillis;
                    warmUpBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = warmUpBuilder.build();
                    code = response.code;
                }

                Response.Builder webSocketBuilder;
                ResponseBody body;
                if (forWebSocket && code == 101) {
                    // Connection is upgrading; it gets an empty body.
                    webSocketBuilder = new Response.Builder(response);
                    webSocketBuilder.body = Util.EMPTY_RESPONSE;
                    response = webSocketBuilder.build();
                } else {
                    webSocketBuilder = new Response.Builder(response);

                    try {
                        String contentType = Response.header(response, "Content-Type");
                        // Content-Type comes from the headers and the length from the codec. The
                        // body source is wrapped so the exchange sees reads and errors on it.
                        long contentLength = exchange.reportedContentLength(response);
                        Source responseBody = exchange.openResponseBodySource(response);
                        Exchange.ResponseBodySource responseSource =
                                segment.new ResponseBodySource(responseBody, contentLength);
                        body = new RealResponseBody(contentType, contentLength, new RealBufferedSource(responseSource));
                    } catch (IOException ex) {
                        segment.trackFailure(ex);
                        throw ex;
                    }
                    webSocketBuilder.body = body;
                    response = webSocketBuilder.build();
                }

                // Connection: close from either the request or the response stops new exchanges on
                // this connection, while the current response is still returned.
                if ("close".equalsIgnoreCase(response.request.headers.get("Connection"))
                        || "close".equalsIgnoreCase(Response.header(response, "Connection"))) {
                    exchange.getConnection().noNewExchanges();
                }

                // A 204 or 205 must carry no body. A positive length throws ProtocolException,
                // while 0 or an absent body passes. For example, 204 with Content-Length 5 fails.
                if (code == 204 || code == 205) {
                    body = response.body;
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        throw new ProtocolException(
                                "HTTP " + code + " had non-zero Content-Length: "
                                        + ((body = response.body) != null ? Long.valueOf(body.contentLength()) : null));
                    }
                }

                return response;
            } catch (IOException e2) {
                // If a write failure was held, that first failure is thrown and the read failure
                // is attached to it as suppressed.
                if (routeFailure != null) {
                    ExceptionsKt.addSuppressed(routeFailure, e2);
                    throw routeFailure;
                }
                throw e2;
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves through sneakyThrow unchanged, so callers see the original
            // IOException although intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // object is thrown.
        throw (T) thrown;
    }
}
