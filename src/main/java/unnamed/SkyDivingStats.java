/*
 * Serves as the protobuf-lite message for a workout's skydiving figures, holding only the
 * bitField0_ presence bits. The runtime reaches everything through dynamicMethod, switching on the
 * ordinal of GeneratedMessageLite.MethodToInvoke. It answers "is initialized" queries, schema
 * requests, new instances, builders, the shared default instance and a lazily created shared
 * parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Skydiving figures of a workout (field "skyDiving_" of ActivityDataMessage).
public final class SkyDivingStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final SkyDivingStats DEFAULT_INSTANCE;
    private static volatile Parser<SkyDivingStats> PARSER;
    private int bitField0_;

    static {
        // The default instance is stored before it is registered, so the runtime can already look
        // it up by class when registration runs.
        SkyDivingStats instance = new SkyDivingStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SkyDivingStats.class, instance);
    }

    public static SkyDivingStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // The cases follow the protobuf-lite MethodToInvoke order: 0 reads and 1 sets the memoized
        // initialized flag, 2 builds the message info, 3 makes a mutable instance, 4 a builder, 5
        // returns the default instance, 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                // The message always counts as initialized, so case 1's store is not needed and
                // returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new SkyDivingStats();
            case 4:
                return new SkyDivingStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SkyDivingStats> parser = PARSER;
                if (parser == null) {
                    synchronized (SkyDivingStats.class) {
                        // PARSER is read again under the class lock, so two threads racing past
                        // the first null check still create and publish a single parser through
                        // the volatile field.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to Preconditions2.throwUnsupported and otherwise yields
                // null.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
