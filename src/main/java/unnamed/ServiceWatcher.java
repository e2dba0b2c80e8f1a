package unnamed;

// What watches the service while it runs and is stopped when the app exits (ServiceActionTask 24); nothing in the checkout starts one, so the service holds none and stop has nothing to end.
public final class ServiceWatcher {
    public final void stop() {
    }
}
