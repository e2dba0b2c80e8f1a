package unnamed;

public class CacheProvider {
}
