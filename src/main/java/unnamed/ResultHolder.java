package unnamed;

import android.os.Bundle;

/**
 * A children request of one client (MultiTaskRunnable kind 4): the service, the parent id, the
 * client's connection record and the options it asked with. The answer is kept here; the
 * framework service (MediaBrowserServiceBase) answers every children request with no items.
 */
public class ResultHolder extends PendingResult {
    public final RequestInput serviceHost;
    public final String parentId;
    public final ClientConnection record;
    public final String requestId;
    public final Bundle options;
    public Object result;

    public ResultHolder(RequestInput serviceHost, String parentId, ClientConnection record, String requestId, Bundle options) {
        this.serviceHost = serviceHost;
        this.parentId = parentId;
        this.record = record;
        this.requestId = requestId;
        this.options = options;
    }

    @Override
    public void onResultSent(Object result) {
        this.result = result;
    }
}
