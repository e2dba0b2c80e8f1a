package unnamed;

/**
 * Adds nothing to BaseHolder. Only the type differs.
 */
public class CacheHolder extends BaseHolder {
}
