/*
 * Protocol Buffers lite message for one dive record with twelve fields: dive type, entry and exit
 * times, dive and stay times, gas and water types, CNS load, unit, and maximum, average and
 * supported maximum depth. dynamicMethod answers the runtime's requests for field info, new
 * instances, a DiveRecordBuilder, the default instance and a lazily built parser. The default
 * instance is built and registered as the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DiveRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENTRYTIME_FIELD_NUMBER = 2;
    public static final int EXITTIME_FIELD_NUMBER = 3;
    private static final DiveRecord DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser built under the lock in dynamicMethod is seen fully constructed by
     * other threads.
     */
    private static volatile Parser<DiveRecord> PARSER;
    public static final int RECAVGDEPTH_FIELD_NUMBER = 11;
    public static final int RECCNSLOAD_FIELD_NUMBER = 8;
    public static final int RECDIVETIME_FIELD_NUMBER = 4;
    public static final int RECDIVETYPE_FIELD_NUMBER = 1;
    public static final int RECGASTYPE_FIELD_NUMBER = 6;
    public static final int RECMAXDEPTH_FIELD_NUMBER = 10;
    public static final int RECSTAYTIME_FIELD_NUMBER = 5;
    public static final int RECSUPPORTMAXDEPTH_FIELD_NUMBER = 12;
    public static final int RECUNIT_FIELD_NUMBER = 9;
    public static final int RECWATERTYPE_FIELD_NUMBER = 7;
    private int bitField0_;
    /**
     * The times are 64-bit longs, the depths floats, and the type, load and unit values ints. The
     * runtime reads these fields by name and type.
     */
    private long entryTime_;
    private long exitTime_;
    private float recAvgDepth_;
    private int recCnsLoad_;
    private long recDiveTime_;
    private int recGasType_;
    private float recMaxDepth_;
    private long recStayTime_;
    private float recSupportMaxDepth_;
    private int recUnit_;
    private int recWaterType_;
    /**
     * Spelled recdiveType_ with a lowercase d, and that exact spelling is what the field table
     * below lists, so the two must change together.
     */
    private int recdiveType_;

    static {
        DiveRecord instance = new DiveRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DiveRecord.class, instance);
    }

    public static DiveRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 and 1 get and set the memoized initialized state, then
        // 2 message info, 3 a new instance, 4 a builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // Always reports initialized, so the runtime performs no field check; case 1
                // discards the value it is given.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_ the names follow field numbers 1 to 12. That is why
                // recdiveType_ comes first here, although the declarations above are sorted by
                // name.
                Object[] objArr = {"bitField0_", "recdiveType_", "entryTime_", "exitTime_", "recDiveTime_", "recStayTime_", "recGasType_", "recWaterType_", "recCnsLoad_", "recUnit_", "recMaxDepth_", "recAvgDepth_", "recSupportMaxDepth_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DiveRecord();
            case 4:
                return new DiveRecordBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiveRecord> parser = PARSER;
                // The unlocked read is the fast path, and the second check under the class lock
                // keeps two threads from each building a parser.
                if (parser == null) {
                    synchronized (DiveRecord.class) {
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
