package unnamed;

/**
 * The single instance shared through DefaultsHolder.defaultInstance; its callers use only the instance.
 */
public final class DefaultsImpl {
}
