package unnamed;

/**
 * The media browser service's step that drops a client (MapInitRunnable kind 7): the service and
 * the client's callbacks (a RemoteCallbackHolder), whose binder keys the client's record.
 */
public final class BinderCallbackTask {
    public final RequestInput service;
    public final Object callback;

    public BinderCallbackTask(RequestInput service, Object callback) {
        this.service = service;
        this.callback = callback;
    }
}
