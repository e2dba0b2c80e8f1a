package unnamed;

import java.io.IOException;

/**
 * Hands the answer of a request that the band asked the phone to make back to the band under the
 * band's request id: the status and body of a response, or an error reply when the request fails
 * (or when a file sent for the request does not go through).
 */
public final class ProxyCallback implements ErrorHandler, ToggleCallbacks {
    public final WeatherProxyHandler handler;
    public final byte requestId;

    public ProxyCallback(WeatherProxyHandler handler, byte requestId) {
        this.handler = handler;
        this.requestId = requestId;
    }

    /** The end of a file sent to the band for this request: a failed transfer gets the error reply. */
    @Override
    public void onEnabledChanged(boolean success) {
        if (!success) {
            handler.sendErrorReply(requestId);
        }
    }

    /** A chunk of the file went through; nothing to answer yet. */
    @Override
    public void onReset() {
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
