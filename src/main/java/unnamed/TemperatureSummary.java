/*
 * Protobuf-lite message holding twelve float temperature statistics, with field numbers 1 to 12,
 * all defaulting to 0. The statistics are average, highest and lowest for overall, water, body and
 * air. The protobuf runtime drives the message through dynamicMethod, which hands out the shared
 * default instance, new instances and builders, the field table and a lazily created parser. The
 * default instance is registered at class load so the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TemperatureSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGETEMPERATURE_FIELD_NUMBER = 1;
    public static final int HIGHESTTEMPERATURE_FIELD_NUMBER = 2;
    public static final int LOWESTTEMPERATURE_FIELD_NUMBER = 3;
    public static final int AVERAGEWATERTEMP_FIELD_NUMBER = 4;
    public static final int HIGHESTWATERTEMP_FIELD_NUMBER = 5;
    public static final int LOWESTWATERTEMP_FIELD_NUMBER = 6;
    public static final int AVERAGEBODYTEMP_FIELD_NUMBER = 7;
    public static final int HIGHESTBODYTEMP_FIELD_NUMBER = 8;
    public static final int LOWESTBODYTEMP_FIELD_NUMBER = 9;
    public static final int AVERAGEAIRTEMP_FIELD_NUMBER = 10;
    public static final int HIGHESTAIRTEMP_FIELD_NUMBER = 11;
    public static final int LOWESTAIRTEMP_FIELD_NUMBER = 12;
    private static final TemperatureSummary DEFAULT_INSTANCE;
    private static volatile Parser<TemperatureSummary> PARSER;
    /**
     * Listed first in the field table passed to newMessageInfo, ahead of the twelve values.
     */
    private int bitField0_;
    private float averageTemperature_ = 0.0f;
    private float highestTemperature_ = 0.0f;
    private float lowestTemperature_ = 0.0f;
    private float averageWaterTemp_ = 0.0f;
    private float highestWaterTemp_ = 0.0f;
    private float lowestWaterTemp_ = 0.0f;
    private float averageBodyTemp_ = 0.0f;
    private float highestBodyTemp_ = 0.0f;
    private float lowestBodyTemp_ = 0.0f;
    private float averageAirTemp_ = 0.0f;
    private float highestAirTemp_ = 0.0f;
    private float lowestAirTemp_ = 0.0f;

    static {
        TemperatureSummary defaultInstance = new TemperatureSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemperatureSummary.class, defaultInstance);
    }

    public static TemperatureSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object newBuilderForType, Object unusedArg) {
        // Dispatched by the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            // Ordinal 0 returns 1, so the message always reports itself as initialized; ordinal 1
            // has nothing to store and returns null.
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                // Names must follow the declaration order and match the fields exactly, because
                // the runtime finds them by name; renaming a field without updating this array
                // breaks serialization.
                Object[] fieldNames = new Object[]{"bitField0_", "averageTemperature_", "highestTemperature_", "lowestTemperature_", "averageWaterTemp_",
                        "highestWaterTemp_", "lowestWaterTemp_", "averageBodyTemp_", "highestBodyTemp_", "lowestBodyTemp_",
                        "averageAirTemp_", "highestAirTemp_", "lowestAirTemp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3 -> {
                return new TemperatureSummary();
            }
            case 4 -> {
                return new TemperatureSummaryBuilder(getDefaultInstance());
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // Double-checked locking on the volatile PARSER means concurrent callers build
                // only one parser, which creates messages based on the default instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TemperatureSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other operation goes to Preconditions2.throwUnsupported; the null return is
            // reached only if that call returns normally.
            default -> {
                Preconditions2.throwUnsupported();
                return null;
            }
        }
    }
}
