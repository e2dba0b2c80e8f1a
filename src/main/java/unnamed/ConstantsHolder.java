/*
 * Gives implementers and callers the single ConstantsHolderCompanion instance under the name
 * Companion.
 */
package unnamed;

public interface ConstantsHolder {
    ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
