/*
 * Protobuf-lite message holding five int fields and one float, avgRisingSpeed_. The runtime
 * reaches it only through dynamicMethod, which supplies the initialisation flag, the field layout,
 * new instances, a builder, the shared default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DifficultyStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVGRISINGSPEED_FIELD_NUMBER = 5;
    public static final int COMPLETED_FIELD_NUMBER = 3;
    public static final int DIFFICULTY_FIELD_NUMBER = 1;
    public static final int MAXDIFFICULTY_FIELD_NUMBER = 2;
    public static final int MAXRELATIVEALTITUDE_FIELD_NUMBER = 6;
    private static volatile Parser<DifficultyStats> PARSER;
    public static final int TRIED_FIELD_NUMBER = 4;
    /**
     * Created at class load and registered with the runtime in the static block below, so
     * getDefaultInstance never returns null.
     */
    private static final DifficultyStats DEFAULT_INSTANCE = new DifficultyStats();
    private float avgRisingSpeed_;
    private int bitField0_;
    private int completed_;
    private int difficulty_;
    private int maxDifficulty_;
    private int maxRelativeAltitude_;
    private int tried_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DifficultyStats.class, DEFAULT_INSTANCE);
    }

    public static DifficultyStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object defaultInstance, Object unusedArg) {
        // Cases follow the declared order of MethodToInvoke, so each case number must match that
        // enum's ordinal.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialised, because it has no required fields to
                // check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime pairs the names in this array with fields by position, so reordering
                // them would bind the wrong fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"bitField0_", "difficulty_", "maxDifficulty_", "completed_", "tried_", "avgRisingSpeed_", "maxRelativeAltitude_"});
            case 3:
                return new DifficultyStats();
            case 4:
                return new DifficultyStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls build only one parser.
                Parser<DifficultyStats> parser = PARSER;
                if (parser == null) {
                    synchronized (DifficultyStats.class) {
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
