package unnamed;

import java.io.IOException;

/**
 * Hands the answer of a request that the band asked the phone to make back to the band under the
 * band's request id: the status and body of a response, or an error reply when the request fails.
 */
public final class ProxyCallback implements ErrorHandler {
    public final WeatherProxyHandler handler;
    public final byte requestId;

    public ProxyCallback(WeatherProxyHandler handler, byte requestId) {
        this.handler = handler;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
        handler.sendErrorReply(requestId);
    }

    @Override
    public void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        try {
            HttpResponseBody body = response.body;
            handler.sendReply(requestId, response.code, body != null ? body.string() : "");
        } finally {
            response.close();
        }
    }
}
