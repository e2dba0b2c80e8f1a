package unnamed;

/**
 * The model store's statement hook: the store and its statement sinks call it right before each
 * statement runs. The app registers nothing on it, so there is nobody to tell.
 */
public class ListenerHolder implements ListenerNotifier {
    public final CollectorConfig config;

    public ListenerHolder(CollectorConfig config) {
        this.config = config;
    }

    @Override
    public void notifyListeners() {
    }
}
