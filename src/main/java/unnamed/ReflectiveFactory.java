package unnamed;

/**
 * The model store's relation loader, built from the database settings; the store keeps it beside
 * its other parts.
 */
public class ReflectiveFactory {
    public final CollectorConfig config;

    public ReflectiveFactory(CollectorConfig config) {
        this.config = config;
    }
}
