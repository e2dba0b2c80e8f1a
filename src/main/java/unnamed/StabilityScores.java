/*
 * Protobuf-lite message holding five float scores. dynamicMethod answers the runtime by ordinal
 * with initialization status, field info, new instances and builders, the shared default instance
 * or a lazily built parser. The static block creates and registers that default instance at class
 * load.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StabilityScores extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COHERENCESCORE_FIELD_NUMBER = 3;
    public static final int CONSISTSCORE_FIELD_NUMBER = 1;
    /**
     * Shared template returned by getDefaultInstance and handed to the builder, the message info
     * and the parser.
     */
    private static final StabilityScores DEFAULT_INSTANCE;
    /**
     * Built on first request in dynamicMethod; volatile so a thread that sees a non-null value
     * also sees a fully built parser.
     */
    private static volatile Parser<StabilityScores> PARSER = null;
    public static final int RHYTHMSCORE_FIELD_NUMBER = 4;
    public static final int STABLESCORE_FIELD_NUMBER = 2;
    public static final int VELDECAYSCORE_FIELD_NUMBER = 5;
    private int bitField0_;
    private float coherenceScore_;
    private float consistScore_;
    private float rhythmScore_;
    private float stableScore_;
    private float velDecayScore_;

    public static StabilityScores getDefaultInstance() {
        return StabilityScores.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object other, Object unusedArg) {
        switch(method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] items = new Object[]{"bitField0_", "consistScore_", "stableScore_", "coherenceScore_", "", "velDecayScore_"};
                return newMessageInfo(StabilityScores.DEFAULT_INSTANCE, "", items);
            }
            case 3: {
                return new StabilityScores();
            }
            case 4: {
                return new ProtoLiteMessageBuilder(getDefaultInstance());
            }
            case 5: {
                return StabilityScores.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<StabilityScores> parser1 = StabilityScores.PARSER;
                if(parser1 == null) {
                    // Second check under the class lock keeps two racing threads from each
                    // creating and publishing a parser.
                    synchronized(StabilityScores.class) {
                        parser1 = StabilityScores.PARSER;
                        if(parser1 == null) {
                            parser1 = new DefaultInstanceBasedParser<>(StabilityScores.DEFAULT_INSTANCE);
                            StabilityScores.PARSER = parser1;
                        }
                    }
                }

                return parser1;
            }
        }

        // Unmatched ordinals land here; the null return is reached only if this call returns.
        Preconditions2.throwUnsupported();
        return null;
    }

    static {
        DEFAULT_INSTANCE = new StabilityScores();
        GeneratedMessageLite.registerDefaultInstance(StabilityScores.class, StabilityScores.DEFAULT_INSTANCE);
    }
}
