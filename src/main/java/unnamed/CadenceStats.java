/*
 * Holds a protobuf-lite message with two int fields, average and maximum cadence, at field numbers
 * 1 and 2. The protobuf runtime drives it through dynamicMethod, which hands out the schema, new
 * instances, a builder, the shared default instance and a lazily built parser. The getters just
 * return the stored ints, which stay 0 until parsing or a builder sets them.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CadenceStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final CadenceStats DEFAULT_INSTANCE;
    private static volatile Parser<CadenceStats> PARSER;
    public static final int AVERAGECADENCE_FIELD_NUMBER = 1;
    public static final int MAXIMUMCADENCE_FIELD_NUMBER = 2;
    private int averageCadence_;
    private int bitField0_;
    private int maximumCadence_;

    static {
        CadenceStats instance = new CadenceStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CadenceStats.class, instance);
    }

    public final int getAverageCadence() {
        return this.averageCadence_;
    }

    public final int getMaximumCadence() {
        return this.maximumCadence_;
    }

    public static CadenceStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 and 1 get and set the memoized
        // initialized state, 2 builds message info, 3 a mutable instance, 4 a builder, 5 the
        // default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names must match the Java field names exactly, because the runtime reaches
                // the fields by reflection; renaming one breaks parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "averageCadence_", "maximumCadence_"});
            case 3:
                return new CadenceStats();
            case 4:
                return new CadenceStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so this unlocked read sees a fully built parser; the second
                // read under the lock keeps two threads from each creating one.
                Parser<CadenceStats> parser = PARSER;
                if (parser == null) {
                    synchronized (CadenceStats.class) {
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
