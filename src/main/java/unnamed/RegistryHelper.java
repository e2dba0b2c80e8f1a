package unnamed;

/**
 * The helper that all KeyedRegistry2 instances share; nothing calls a member of it, so it
 * declares none.
 */
public final class RegistryHelper {
}
