package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an enqueued HTTP call: onFailure when the call could not complete,
 * onResponse with the server's response otherwise.
 */
public interface ErrorHandler {

    void onFailure(CopyableMarker call, IOException e);

    void onResponse(CopyableMarker call, HttpResponse response) throws IOException;
}
