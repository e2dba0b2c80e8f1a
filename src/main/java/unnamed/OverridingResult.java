package unnamed;

/**
 * Whether one member can override another (OverridabilityChecker): it can, it cannot because
 * they do not match, or they match but conflict.
 */
public enum OverridingResult {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT
}
