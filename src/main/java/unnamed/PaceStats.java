/*
 * A protobuf-lite message with two float fields: calories is field 1 and altitude is field 2. The
 * static block registers a default instance with the runtime. dynamicMethod answers the runtime's
 * requests by MethodToInvoke ordinal, covering the initialized check, message info, new instance,
 * new builder, default instance and parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Pace block of a workout (field "pace_" of ActivityDataMessage): the calories and the altitude it reports.
public final class PaceStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final PaceStats DEFAULT_INSTANCE;
    private static volatile Parser<PaceStats> PARSER;
    public static final int CALORIES_FIELD_NUMBER = 1;
    public static final int ALTITUDE_FIELD_NUMBER = 2;
    /**
     * The getters read calories_ and altitude_ without looking at bitField0_, so a field that was
     * never set reads as 0.0f.
     */
    private int bitField0_;
    private float calories_;
    private float altitude_;

    static {
        PaceStats instance = new PaceStats();
        DEFAULT_INSTANCE = instance;
        // Registering lets the runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(PaceStats.class, instance);
    }

    public static PaceStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final float getCalories() {
        return this.calories_;
    }

    public final float getAltitude() {
        return this.altitude_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        switch (method.ordinal()) {
            // Ordinal 0 asks whether the message is initialized; this message has no required
            // field, so the answer is always 1.
            case 0:
                return (byte) 1;
            // Ordinal 1 would store that answer; nothing needs storing here, so it returns null.
            case 1:
                return null;
            case 2:
                // The names are passed in this order: bitField0_, then calories_, then altitude_.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "calories_", "altitude_"});
            case 3:
                return new PaceStats();
            case 4:
                return new PaceStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PaceStats> parser = PARSER;
                // PARSER is volatile and read again inside the lock, so two threads racing here
                // end up sharing one parser.
                if (parser == null) {
                    synchronized (PaceStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal is not supported; the null return is reached only if that call
                // returns.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
