/*
 * Protobuf-lite message with four int fields: uphill and downhill distance and time, each with a
 * presence bit in bitField0_. The protobuf runtime does parsing, building and default-instance
 * lookups through dynamicMethod, passing a MethodToInvoke. The single DEFAULT_INSTANCE is created
 * and registered in the static block. The has methods read the bits; the getters return the raw
 * fields.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HillStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOWNHILLDISTANCE_FIELD_NUMBER = 2;
    public static final int DOWNHILLTIME_FIELD_NUMBER = 4;
    private static final HillStats DEFAULT_INSTANCE;
    private static volatile Parser<HillStats> PARSER;
    public static final int UPHILLDISTANCE_FIELD_NUMBER = 1;
    public static final int UPHILLTIME_FIELD_NUMBER = 3;
    /**
     * Presence bits are 1 for uphillDistance, 2 for downhillDistance, 4 for uphillTime and 8 for
     * downhillTime. A getter still returns 0 when its bit is clear.
     */
    private int bitField0_;
    private int downhillDistance_;
    private int downhillTime_;
    private int uphillDistance_;
    private int uphillTime_;

    public static HillStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HillStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getDownhillDistance() {
        return this.downhillDistance_;
    }

    public final int getDownhillTime() {
        return this.downhillTime_;
    }

    public final int getUphillDistance() {
        return this.uphillDistance_;
    }

    public final int getUphillTime() {
        return this.uphillTime_;
    }

    public final boolean hasDownhillDistance() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasDownhillTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasUphillDistance() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasUphillTime() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
        // Ordinals follow the runtime's MethodToInvoke order: get memoized is-initialized (0), set
        // it (1), build message info (2), new mutable instance (3), new builder (4), default
        // instance (5) and parser (6). Returning 1 for case 0 reports the message as always
        // initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists bitField0_ first, then the value fields in field-number order 1 to 4.
                Object[] infos = new Object[]{"bitField0_", "uphillDistance_", "downhillDistance_", "uphillTime_", "downhillTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", infos);
            case 3:
                return new HillStats();
            case 4:
                return new LiteMessageBuilder4(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init: the volatile field is read once, then checked again
                // under the class lock, so racing threads store only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HillStats.class) {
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

    static {
        HillStats hillStats = new HillStats();
        DEFAULT_INSTANCE = hillStats;
        GeneratedMessageLite.registerDefaultInstance(HillStats.class, hillStats);
    }
}
