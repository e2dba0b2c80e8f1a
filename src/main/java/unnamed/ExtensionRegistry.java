/*
 * Creates protobuf-style extension descriptors for several message types and adds them to a
 * registry. The static block builds each descriptor once through BuilderInput. It passes an
 * extendee's default instance, a field number, a wire type and a value class. registerAll then
 * hands all twelve to the given WorkRegistry. registerAll reads the static fields, so calling it
 * first triggers class initialization, and the descriptors exist before they are registered.
 */
package unnamed;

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
        // A singular INT32 extension, number 151 on PackageProto, with Integer values and default
        // 0.
        intSetting = BuilderInput.newSingularGeneratedExtension(PackageProto.DEFAULT_INSTANCE, 0, null, 151, WireFieldType.INT32, Integer.class);
        final KeyedItem firstExtendee = KeyedItem.DEFAULT_INSTANCE;
        // Every repeated extension below holds CommandMessage elements, so they share this default
        // instance and the MESSAGE wire type.
        final CommandMessage defaultInstance = CommandMessage.DEFAULT_INSTANCE;
        final WireFieldType message = WireFieldType.MESSAGE;
        // Extendees reuse number 150, since an extension number only needs to be unique per
        // extendee. ArchiveRegistry takes 150, 151, 152 and 153.
        firstMessage = BuilderInput.newRepeatedGeneratedExtension(firstExtendee, defaultInstance, 150, message, CommandMessage.class);
        secondMessage = BuilderInput.newRepeatedGeneratedExtension(MessageWithLists.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
        thirdMessage = BuilderInput.newRepeatedGeneratedExtension(CallableMessage.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
        final ArchiveRegistry extendee = ArchiveRegistry.DEFAULT_INSTANCE;
        fourthMessage = BuilderInput.newRepeatedGeneratedExtension(extendee, defaultInstance, 150, message, CommandMessage.class);
        fifthMessage = BuilderInput.newRepeatedGeneratedExtension(extendee, defaultInstance, 152, message, CommandMessage.class);
        sixthMessage = BuilderInput.newRepeatedGeneratedExtension(extendee, defaultInstance, 153, message, CommandMessage.class);
        // The only singular message extension: number 151 on ArchiveRegistry, typed BuiltMessage,
        // with BuiltMessage's default instance passed in both value positions.
        enumSetting = BuilderInput.newSingularGeneratedExtension(extendee, BuiltMessage.DEFAULT_INSTANCE, BuiltMessage.DEFAULT_INSTANCE, 151, message, BuiltMessage.class);
        seventhMessage = BuilderInput.newRepeatedGeneratedExtension(DefaultMessage.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
        eighthMessage = BuilderInput.newRepeatedGeneratedExtension(SettingsMessage.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
        ninthMessage = BuilderInput.newRepeatedGeneratedExtension(ProfileConfig2.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
        tenthMessage = BuilderInput.newRepeatedGeneratedExtension(ControlMessage.DEFAULT_INSTANCE, defaultInstance, 150, message, CommandMessage.class);
    }
    
    /**
     * Registers the descriptors in declaration order. A new extension must be created in the
     * static block and also get a register call here, or it is never passed to the registry.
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
