/*
 * Protobuf-lite message with five fields, numbered 1 to 5: ascent and descent counts, ascent and
 * descent heights and a timestamp. The lite runtime does all parsing, building and copying through
 * dynamicMethod. The names listed in the message info let the runtime read and write the private
 * fields by reflection. The class itself exposes getters only.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Floors climbed and descended during a workout (field "floors_" of ActivityDataMessage).
public final class FloorsStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final FloorsStats DEFAULT_INSTANCE;
    private static volatile Parser<FloorsStats> PARSER;
    public static final int ASCENTCOUNT_FIELD_NUMBER = 1;
    public static final int DESCENTCOUNT_FIELD_NUMBER = 2;
    public static final int ASCENTHEIGHT_FIELD_NUMBER = 3;
    public static final int DESCENTHEIGHT_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private int bitField0_;
    private int ascentCount_;
    private int descentCount_;
    private float ascentHeight_;
    private float descentHeight_;
    private long timestamp_;

    static {
        FloorsStats instance = new FloorsStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FloorsStats.class, instance);
    }

    public static FloorsStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getAscentCount() {
        return this.ascentCount_;
    }

    public final int getDescentCount() {
        return this.descentCount_;
    }

    public final float getAscentHeight() {
        return this.ascentHeight_;
    }

    public final float getDescentHeight() {
        return this.descentHeight_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // The ordinal follows MethodToInvoke. 0 reports the message as always initialized, 1
        // ignores the memo, 2 gives the message info, 3 a new instance, 4 a new builder, 5 the
        // default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then the five fields in field-number order; the runtime
                // finds fields by these names, so renaming one breaks parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "ascentCount_", "descentCount_", "ascentHeight_", "descentHeight_", "timestamp_"});
            case 3:
                return new FloorsStats();
            case 4:
                return new FloorsStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so only one parser is
                // created and every thread sees it fully built.
                Parser<FloorsStats> parser = PARSER;
                if (parser == null) {
                    synchronized (FloorsStats.class) {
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
