package unnamed;

/**
 * The parts that a Java member scope uses to look up a nested class by name (SwitchLambda kind
 * 4, through ServiceHolder2.components): the finder of Java classes, the writer of the nested
 * classes generated for a class, the lazy-value storage, the maker of source elements and the
 * lookup options. Nothing in the checkout builds these parts, so the holder only keeps what it is
 * given.
 */
public final class ServiceComponents {
    public final ClassFinder dataSource;
    public final ReminderWriter writer;
    public final CacheScope cacheScope;
    public final HomeCardController controller;
    public final Object options;

    public ServiceComponents(ClassFinder dataSource, ReminderWriter writer, CacheScope cacheScope, HomeCardController controller, Object options) {
        this.dataSource = dataSource;
        this.writer = writer;
        this.cacheScope = cacheScope;
        this.controller = controller;
        this.options = options;
    }
}
