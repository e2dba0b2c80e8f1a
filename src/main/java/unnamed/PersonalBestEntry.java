/*
 * Protobuf-lite message whose whole behaviour lives in dynamicMethod: the GeneratedMessageLite
 * runtime calls it with an operation and gets back the schema, new instances, builders, the shared
 * default instance or the parser. The default instance is made and registered once, when the class
 * loads, and every empty message and builder starts from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// One entry of the repeated field "pbInfo_" of ActivityDataMessage: a personal best.
public final class PersonalBestEntry extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final PersonalBestEntry DEFAULT_INSTANCE;
    private static volatile Parser<PersonalBestEntry> PARSER;
    private int bitField0_;

    static {
        // Registering lets the runtime look up the default instance by class, which parsing and
        // schema building need.
        PersonalBestEntry instance = new PersonalBestEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PersonalBestEntry.class, instance);
    }

    public static PersonalBestEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 asks for the memoized initialized flag and always gets
        // 1, so the message always counts as initialized; 1, which sets that flag, is ignored.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new PersonalBestEntry();
            case 4:
                return new PersonalBestEntryBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PersonalBestEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonalBestEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
