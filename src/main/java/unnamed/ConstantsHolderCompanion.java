package unnamed;

/**
 * The companion object of ConstantsHolder: one shared instance, reached as
 * ConstantsHolder.Companion.
 */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();

    private ConstantsHolderCompanion() {
    }
}
