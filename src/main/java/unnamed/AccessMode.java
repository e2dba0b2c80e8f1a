/*
 * Two access modes, read-only and mutable, with no behaviour of their own.
 */
package unnamed;

public enum AccessMode {

    READ_ONLY,

    MUTABLE;
}
