package unnamed;

public final class BundleFactory {
}
