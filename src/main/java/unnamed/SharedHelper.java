package unnamed;

/**
 * The single instance shared through Defaults3.helper; its callers use only the instance.
 */
public final class SharedHelper {
}
