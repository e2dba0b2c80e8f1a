/*
 * Enum of three resolution sources, in declared order: dependencies, class loader, fallback.
 */
package unnamed;

public enum ResolutionSource {
    FROM_DEPENDENCIES,
    FROM_CLASS_LOADER,
    FALLBACK
}
