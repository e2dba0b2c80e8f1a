/*
 * A protobuf-lite message with eight int and eight float fields, run by the protobuf runtime
 * through dynamicMethod. That method supplies the field layout, new instances, a builder, the
 * default instance and a lazily built parser. All but the first two cases rely on
 * DEFAULT_INSTANCE, which the static block sets up first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DiveStatistics extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * These constants are not read here; the layout comes from the name order in dynamicMethod,
     * which follows this same 1-to-16 order, so the two must change together.
     */
    public static final int AVGDIVEPACE_FIELD_NUMBER = 9;
    public static final int AVGDIVETIME_FIELD_NUMBER = 4;
    public static final int AVGDIVINGDEPTH_FIELD_NUMBER = 13;
    public static final int AVGMAXDEPTH_FIELD_NUMBER = 7;
    public static final int AVGRISEPACE_FIELD_NUMBER = 11;
    public static final int AVGSURFACETIME_FIELD_NUMBER = 5;
    public static final int DIVECOUNT_FIELD_NUMBER = 1;
    public static final int FISHNUM_FIELD_NUMBER = 12;
    public static final int MAXDEPTH_FIELD_NUMBER = 6;
    public static final int MAXDIVEPACE_FIELD_NUMBER = 8;
    public static final int MAXDIVETIME_FIELD_NUMBER = 2;
    public static final int MAXRISEPACE_FIELD_NUMBER = 10;
    private static final DiveStatistics DEFAULT_INSTANCE;
    public static final int SUPPORTMAXDEPTH_FIELD_NUMBER = 16;
    public static final int TOTALDIVETIME_FIELD_NUMBER = 3;
    public static final int TOTALSURFACETIME_FIELD_NUMBER = 14;
    public static final int WATERTYPE_FIELD_NUMBER = 15;
    /**
     * The runtime reaches these private fields by the names in dynamicMethod's array, so renaming
     * one means editing that array too.
     */
    private float avgDivePace_;
    private int avgDiveTime_;
    private float avgDivingDepth_;
    private float avgMaxDepth_;
    private float avgRisePace_;
    private int avgSurfaceTime_;
    private int bitField0_;
    private int diveCount_;
    private int fishNum_;
    private float maxDepth_;
    private float maxDivePace_;
    private int maxDiveTime_;
    private float maxRisePace_;
    private float supportMaxDepth_;
    private int totalDiveTime_;
    private int totalSurfaceTime_;
    private int waterType_;

    static {
        // Registering lets the runtime find the default instance from the class alone.
        final DiveStatistics diveStatistics = new DiveStatistics();
        GeneratedMessageLite.registerDefaultInstance(DiveStatistics.class, diveStatistics);
        DEFAULT_INSTANCE = diveStatistics;
    }

    public static DiveStatistics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Ordinals follow the library's MethodToInvoke order: 0 memoized is-initialized, 1 its setter,
     * 2 layout, 3 new instance, 4 builder, 5 default, 6 parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object lite, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // Answers 1 without checking any field, so every instance counts as initialized.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // bitField0_ leads, then one name per field number, e.g. index 1 is diveCount_ for
                // field 1 and index 16 is supportMaxDepth_ for field 16.
                Object[] objArray = new Object[]{"bitField0_", "diveCount_", "maxDiveTime_", "totalDiveTime_", "avgDiveTime_", "avgSurfaceTime_", "maxDepth_", "avgMaxDepth_", "maxDivePace_", "avgDivePace_", "maxRisePace_", "avgRisePace_", "fishNum_", "avgDivingDepth_", "totalSurfaceTime_", "waterType_", "supportMaxDepth_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArray);
            }
            case 3: {
                return new DiveStatistics();
            }
            case 4: {
                return new DiveStatisticsBuilder(DiveStatistics.getDefaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The re-read under the lock keeps two racing threads from each building a parser;
                // once set, callers skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DiveStatistics.class) {

                        parser = PARSER;
                        if (parser == null) {
                            Parser<DiveStatistics> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }

                        return parser;
                    }
                }

                return parser;
            }
            default: {
                // The null return is reached only if this call comes back normally.
                Preconditions2.throwUnsupported();
                return null;
            }
        }
    }

    private static volatile Parser<DiveStatistics> PARSER;
}
