package unnamed;

/**
 * How far a class or member may be overridden or extended.
 */
public enum Owner2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
