/*
 * A protobuf-lite message with five integer counters for a jump session, with field numbers 1 to
 * 5. The protobuf runtime drives it through dynamicMethod, which hands out the schema info, new
 * instances, builders, the shared default instance and a lazily created parser. Only the first two
 * counters have public getters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JumpSessionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * These numbers are the wire tags, so changing one breaks compatibility with data already
     * encoded.
     */
    public static final int MAXNUMBEROFONCEJUMPS_FIELD_NUMBER = 4;
    public static final int NUMBEROFBREAK_FIELD_NUMBER = 3;
    public static final int NUMBEROFCROSSFITROUNDS_FIELD_NUMBER = 5;
    public static final int TOTALNUMBEROFJUMPS_FIELD_NUMBER = 1;
    public static final int TOTALTIMESOFROWING_FIELD_NUMBER = 2;
    private static final JumpSessionProto DEFAULT_INSTANCE;
    private static volatile Parser<JumpSessionProto> PARSER;
    private int bitField0_;
    private int maxNumberOfOnceJumps_;
    private int numberOfBreak_;
    private int numberOfCrossfitRounds_;
    private int totalNumberOfJumps_;
    private int totalTimesOfRowing_;

    static {
        // The default instance is registered with the runtime in the static initializer so it
        // exists before any parse or builder call.
        JumpSessionProto jumpSessionProto = new JumpSessionProto();
        DEFAULT_INSTANCE = jumpSessionProto;
        GeneratedMessageLite.registerDefaultInstance(JumpSessionProto.class, jumpSessionProto);
    }

    public static JumpSessionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTotalNumberOfJumps() {
        return this.totalNumberOfJumps_;
    }

    public final int getTotalTimesOfRowing() {
        return this.totalTimesOfRowing_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unusedArg) {
        // Dispatch uses the ordinal of MethodToInvoke, so the case numbers rely on the declaration
        // order of that enum.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 1:
                // Nothing is memoized, so the set-initialized request returns null.
                return null;
            case 2:
                // The runtime reads the listed fields by name, so they must match the declared
                // fields; after bitField0_ they follow field numbers 1 to 5 in order, and that
                // order must stay in step with the info string.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"bitField0_", "totalNumberOfJumps_", "totalTimesOfRowing_", "numberOfBreak_", "maxNumberOfOnceJumps_", "numberOfCrossfitRounds_"});
            case 3:
                return new JumpSessionProto();
            case 4:
                // New builders start from the shared default instance.
                return new JumpSessionProtoBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again inside it, so only one parser is created even when threads race.
                Parser<JumpSessionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (JumpSessionProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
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
