package unnamed;

/**
 * Declares twelve extensions with field numbers 150 to 153, and registers them all in one call.
 */
public abstract class ExtensionRegistry
{
    public static final ka2 enumSetting;
    public static final ka2 eighthMessage;
    public static final ka2 fifthMessage;
    public static final ka2 firstMessage;
    public static final ka2 fourthMessage;
    public static final ka2 intSetting;
    public static final ka2 ninthMessage;
    public static final ka2 secondMessage;
    public static final ka2 seventhMessage;
    public static final ka2 sixthMessage;
    public static final ka2 tenthMessage;
    public static final ka2 thirdMessage;
    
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
    public static void registerAll(final sv1 registry) {
        registry.a(ExtensionRegistry.intSetting);
        registry.a(ExtensionRegistry.firstMessage);
        registry.a(ExtensionRegistry.secondMessage);
        registry.a(ExtensionRegistry.thirdMessage);
        registry.a(ExtensionRegistry.fourthMessage);
        registry.a(ExtensionRegistry.fifthMessage);
        registry.a(ExtensionRegistry.sixthMessage);
        registry.a(ExtensionRegistry.enumSetting);
        registry.a(ExtensionRegistry.seventhMessage);
        registry.a(ExtensionRegistry.eighthMessage);
        registry.a(ExtensionRegistry.ninthMessage);
        registry.a(ExtensionRegistry.tenthMessage);
    }
}
