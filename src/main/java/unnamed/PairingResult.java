/*
 * Enum of four pairing outcomes, with ordinals in declaration order from SUCCESSFUL to
 * ALREADY_SELECTED.
 */
package unnamed;

public enum PairingResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
