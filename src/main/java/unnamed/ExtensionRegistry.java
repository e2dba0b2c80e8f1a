package unnamed;

/**
 * Declares twelve extensions with field numbers 150 to 153, and registers them all in one call.
 */
public abstract class ExtensionRegistry
{
    public static final ValueDelegate enumSetting;
    public static final ValueDelegate eighthMessage;
    public static final ValueDelegate fifthMessage;
    public static final ValueDelegate firstMessage;
    public static final ValueDelegate fourthMessage;
    public static final ValueDelegate intSetting;
    public static final ValueDelegate ninthMessage;
    public static final ValueDelegate secondMessage;
    public static final ValueDelegate seventhMessage;
    public static final ValueDelegate sixthMessage;
    public static final ValueDelegate tenthMessage;
    public static final ValueDelegate thirdMessage;
    
    static {
        intSetting = la2.h(fk5.D, 0, null, 151, d48.INT32, Integer.class);
        final mj5 firstExtendee = mj5.c0;
        final jj5 defaultInstance = jj5.z;
        final d48 message = d48.MESSAGE;
        // Extendees reuse number 150, since an extension number only needs to be unique per
        // extendee. jk5.N takes 150, 151, 152 and 153.
        firstMessage = la2.g(firstExtendee, defaultInstance, 150, message, jj5.class);
        secondMessage = la2.g(oj5.B, defaultInstance, 150, message, jj5.class);
        thirdMessage = la2.g(bk5.N, defaultInstance, 150, message, jj5.class);
        final jk5 extendee = jk5.N;
        fourthMessage = la2.g(extendee, defaultInstance, 150, message, jj5.class);
        fifthMessage = la2.g(extendee, defaultInstance, 152, message, jj5.class);
        sixthMessage = la2.g(extendee, defaultInstance, 153, message, jj5.class);
        enumSetting = la2.h(extendee, gj5.I, gj5.I, 151, message, gj5.class);
        seventhMessage = la2.g(wj5.z, defaultInstance, 150, message, jj5.class);
        eighthMessage = la2.g(el5.E, defaultInstance, 150, message, jj5.class);
        ninthMessage = la2.g(vk5.M, defaultInstance, 150, message, jj5.class);
        tenthMessage = la2.g(al5.F, defaultInstance, 150, message, jj5.class);
    }
    
    /**
     * A registry lacking these extensions cannot recognise their fields when parsing.
     */
    public static void registerAll(final WorkRegistry registry) {
        registry.register(ExtensionRegistry.intSetting);
        registry.register(ExtensionRegistry.firstMessage);
        registry.register(ExtensionRegistry.secondMessage);
        registry.register(ExtensionRegistry.thirdMessage);
        registry.register(ExtensionRegistry.fourthMessage);
        registry.register(ExtensionRegistry.fifthMessage);
        registry.register(ExtensionRegistry.sixthMessage);
        registry.register(ExtensionRegistry.enumSetting);
        registry.register(ExtensionRegistry.seventhMessage);
        registry.register(ExtensionRegistry.eighthMessage);
        registry.register(ExtensionRegistry.ninthMessage);
        registry.register(ExtensionRegistry.tenthMessage);
    }
}
