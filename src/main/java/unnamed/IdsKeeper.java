package unnamed;

/**
 * Holds nothing. The main menu's fallback branch names it, beside the layout_ids_keep layout, only
 * so that both stay referenced in the build.
 */
public final class IdsKeeper {
    public static final IdsKeeper INSTANCE = new IdsKeeper();

    private IdsKeeper() {
    }
}
