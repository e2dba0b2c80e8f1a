package unnamed;

/**
 * The shared transition factories. DEFAULT gives no transition for any data source: the target
 * shows each drawable at once (MemoryCacheResult), as a state that set none expects.
 */
public final class ActionFactories {
    public static final ActionFactory DEFAULT = new ActionFactory() {
        @Override
        public ItemMatcher2 create(DataSource dataSource) {
            return MemoryCacheResult.INSTANCE;
        }
    };

    private ActionFactories() {
    }
}
