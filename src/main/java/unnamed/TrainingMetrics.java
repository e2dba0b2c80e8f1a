/*
 * Protobuf-lite message for an activity's training metrics: groups, SpO2 range, training effects
 * and load, VO2 max, RTPC values, calibration factors and weight. Presence of some optional fields
 * is kept as bits in bitField0_, and the has methods test those bits. One default instance is
 * registered at class load, and dynamicMethod serves the runtime's requests for info, instances,
 * builders and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrainingMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AEROBICTRAININGEFFECT_FIELD_NUMBER = 4;
    public static final int ANAEROBICTRAININGEFFECT_FIELD_NUMBER = 5;
    public static final int AVERAGERTPC_FIELD_NUMBER = 10;
    public static final int BESTRTPC_FIELD_NUMBER = 8;
    /**
     * Initialized before the static block registers it, because static initializers run in textual
     * order.
     */
    private static final TrainingMetrics DEFAULT_INSTANCE = new TrainingMetrics();
    public static final int MAXIMUMSPO2_FIELD_NUMBER = 2;
    public static final int MINIMUMSPO2_FIELD_NUMBER = 3;
    private static volatile Parser<TrainingMetrics> PARSER = null;
    public static final int STEPFREQFACTOR_FIELD_NUMBER = 13;
    public static final int TOTALGROUPS_FIELD_NUMBER = 1;
    public static final int TRAININGLOADOFTHISACTIVITY_FIELD_NUMBER = 6;
    public static final int TREADMILLCALIFACTOR_FIELD_NUMBER = 11;
    public static final int VO2MAX_FIELD_NUMBER = 7;
    public static final int WEIGHT_FIELD_NUMBER = 12;
    public static final int WORSTRTPC_FIELD_NUMBER = 9;
    private float aerobicTrainingEffect_;
    private float anaerobicTrainingEffect_;
    private float averageRTPC_;
    private int bestRTPC_;
    private int bitField0_;
    private int maximumSpO2_;
    private int minimumSpO2_;
    private float stepFreqFactor_;
    private int totalGroups_;
    private int trainingLoadOfThisActivity_;
    private float treadmillCaliFactor_;
    private int vO2Max_;
    private float weight_;
    private int worstRTPC_;

    public static TrainingMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrainingMetrics getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final float getAerobicTrainingEffect() {
        return this.aerobicTrainingEffect_;
    }

    public final float getAnaerobicTrainingEffect() {
        return this.anaerobicTrainingEffect_;
    }

    public final int getMaximumSpO2() {
        return this.maximumSpO2_;
    }

    public final int getMinimumSpO2() {
        return this.minimumSpO2_;
    }

    /**
     * Each has method tests one presence bit: 2 for maximumSpO2, 4 for minimumSpO2, 8 for bestRTPC
     * and 16 for averageRTPC. With bitField0_ = 6, both SpO2 checks return true and both RTPC
     * checks return false.
     */
    public final boolean hasBestRTPC() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasAverageRTPC() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasMaximumSpO2() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasMinimumSpO2() {
        return (this.bitField0_ & 4) != 0;
    }

    static {
        registerDefaultInstance(TrainingMetrics.class, DEFAULT_INSTANCE);
    }

    /**
     * Answers the runtime by ordinal in the enum's order, from 0 (initialized) to 6 (parser).
     * Ordinals outside that range are passed to Preconditions2.throwUnsupported.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Read by position, so the entries must stay in step with the field numbers above.
                // For example, totalGroups_ directly follows bitField0_ as field 1.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "totalGroups_", "maximumSpO2_", "minimumSpO2_", "aerobicTrainingEffect_", "anaerobicTrainingEffect_", "trainingLoadOfThisActivity_", "", "", "", "averageRTPC_", "treadmillCaliFactor_", "weight_", "stepFreqFactor_"});
            case 3:
                return new TrainingMetrics();
            case 4:
                // The builder starts from the shared default instance.
                return new ProtoBuilder4(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read into a local variable
                // and created under the class lock only while it is still null.
                Parser<TrainingMetrics> parser = PARSER;
                if (parser == null) {
                    synchronized (TrainingMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
