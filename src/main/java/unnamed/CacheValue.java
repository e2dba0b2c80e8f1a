package unnamed;

public interface CacheValue {
}
