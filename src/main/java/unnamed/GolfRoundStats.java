/*
 * Protocol Buffers lite message for a golf round's totals, all as ints: scoring method, total
 * score, strokes, best hole, putts, handicap and total difference, under field numbers 1 to 7.
 * dynamicMethod serves the runtime's requests for field info, instances, a LiteMessageBuilder, the
 * default instance and a lazily built parser. The single default instance is registered when the
 * class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GolfRoundStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BESTHOLE_FIELD_NUMBER = 4;
    private static final GolfRoundStats DEFAULT_INSTANCE;
    public static final int HANDICAP_FIELD_NUMBER = 6;
    /**
     * Volatile, so the parser published by the double-checked block in dynamicMethod is seen fully
     * built by every thread.
     */
    private static volatile Parser<GolfRoundStats> PARSER;
    public static final int SCORINGMETHOD_FIELD_NUMBER = 1;
    public static final int TOTALDIFF_FIELD_NUMBER = 7;
    public static final int TOTALPUTTS_FIELD_NUMBER = 5;
    public static final int TOTALSCORE_FIELD_NUMBER = 2;
    public static final int TOTALSTROKES_FIELD_NUMBER = 3;
    private int bestHole_;
    private int bitField0_;
    private int handicap_;
    private int scoringMethod_;
    private int totalDiff_;
    private int totalPutts_;
    private int totalScore_;
    private int totalStrokes_;

    static {
        GolfRoundStats instance = new GolfRoundStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GolfRoundStats.class, instance);
    }

    public static GolfRoundStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 and 1 get and set the memoized initialized state, 2
        // builds message info, 3 makes an instance, 4 a builder, 5 the default instance and 6 the
        // parser.
        switch (method.ordinal()) {
            case 0:
                // Always answers initialized; case 1 ignores the value it would store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names after bitField0_ run in field-number order, scoringMethod_ (1) through
                // totalDiff_ (7), and must match the Java field names exactly.
                Object[] objArr = {"bitField0_", "scoringMethod_", "totalScore_", "totalStrokes_", "bestHole_", "totalPutts_", "handicap_", "totalDiff_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GolfRoundStats();
            case 4:
                return new LiteMessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GolfRoundStats> parser = PARSER;
                // Checked again inside the class lock, so two racing threads share one parser.
                if (parser == null) {
                    synchronized (GolfRoundStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
