package unnamed;

// The service's shared registry that ActionRunnable7 reads from BaseService.registry before handing
// work to the pool; no caller reads a member of it, so it holds nothing.
public final class ServiceRegistry {
}
