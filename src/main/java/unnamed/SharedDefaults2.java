package unnamed;

public abstract class SharedDefaults2 {
    public static final PrimaryDefault firstDefaults;
    public static final SecondaryDefault secondDefaults;

    static {
        // Reading these fields makes sure the related classes are initialized.
        int baseId = BaseDefault.id;
        // firstDefaults is assigned after BaseDefault is read, and secondDefaults after the three
        // other ids. Moving the reads changes that order.
        firstDefaults = PrimaryDefault.INSTANCE;
        int plainId = PlainDefault.id;
        int extendedId = ExtendedDefault.id;
        int fallbackId = FallbackDefault.id;
        secondDefaults = SecondaryDefault.INSTANCE;
    }
}
