package unnamed;

public class CacheScope {
}
