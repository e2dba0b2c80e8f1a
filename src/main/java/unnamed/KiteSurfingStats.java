/*
 * Protocol-buffer lite message holding seven integer surfing and kite-glide statistics plus a
 * presence bit field. The protobuf runtime drives it through dynamicMethod, asking it for its
 * field layout, new instances and builders, the default instance and a shared parser. The default
 * instance is created and registered when the class loads, so it is in place before any of those
 * requests arrive.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KiteSurfingStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KITESURFINGGLIDECOUNT_FIELD_NUMBER = 6;
    public static final int KITESURFINGGLIDEMAXHEIGHT_FIELD_NUMBER = 7;
    /**
     * Volatile so that a parser built under the class lock in dynamicMethod is seen fully built by
     * threads that read it without locking.
     */
    private static volatile Parser<KiteSurfingStats> PARSER;
    public static final int SURFINGAVGDISTANCE_FIELD_NUMBER = 4;
    public static final int SURFINGCOUNT_FIELD_NUMBER = 1;
    public static final int SURFINGMAXDISTANCE_FIELD_NUMBER = 2;
    public static final int SURFINGTOTALDISTANCE_FIELD_NUMBER = 3;
    public static final int SURFINGTOTALTIME_FIELD_NUMBER = 5;
    private static final KiteSurfingStats DEFAULT_INSTANCE = new KiteSurfingStats();
    private int bitField0_;
    private int kiteSurfingGlideCount_;
    private int kiteSurfingGlideMaxHeight_;
    private int surfingAvgDistance_;
    private int surfingCount_;
    private int surfingMaxDistance_;
    private int surfingTotalDistance_;
    private int surfingTotalTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KiteSurfingStats.class, DEFAULT_INSTANCE);
    }

    public static KiteSurfingStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unusedArg) {
        // Ordinals follow protobuf's MethodToInvoke order: get and set of the memoized initialized
        // flag, message info, new instance, new builder, default instance, parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Always reports the message as initialized, and the set request in the next case
                // stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_, the names follow field numbers 1 to 7, so the runtime ties
                // each wire field to its storage by position.
                Object[] objArr = {"bitField0_", "surfingCount_", "surfingMaxDistance_", "surfingTotalDistance_", "surfingAvgDistance_", "surfingTotalTime_", "kiteSurfingGlideCount_", "kiteSurfingGlideMaxHeight_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KiteSurfingStats();
            case 4:
                return new KiteSurfingStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KiteSurfingStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to Preconditions2.throwUnsupported; the null return after
                // it only satisfies the return type.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
