/*
 * Protobuf lite message that carries twelve int timing values, with presence bits kept in
 * bitField0_. The lite runtime drives parsing, building and default handling through
 * dynamicMethod, which it calls with one of its method kinds. The field list returned there must
 * stay in step with the message-info string. One default instance is created and registered when
 * the class loads, and it also seeds the builder and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingSettings extends GeneratedMessageLite<TimingSettings, TimingSettingsBuilder> implements MessageLiteOrBuilder {
    public static final int ARDELAYTIME_FIELD_NUMBER = 12;
    public static final int CYCLINGTIME_FIELD_NUMBER = 6;
    public static final int EXERCISETIME_FIELD_NUMBER = 2;
    private static final TimingSettings DEFAULT_INSTANCE;
    private static volatile Parser<TimingSettings> PARSER = null;
    public static final int PAUSETIME_FIELD_NUMBER = 3;
    public static final int RESTTIMEBETWEENGROUPS_FIELD_NUMBER = 4;
    public static final int RUNNINGTIME_FIELD_NUMBER = 7;
    public static final int SUPERMARATHONRESTTIME_FIELD_NUMBER = 13;
    public static final int SUPERMARATHONRUNTIME_FIELD_NUMBER = 14;
    public static final int SWIMMINGTIME_FIELD_NUMBER = 5;
    public static final int SWITCHTIME1_FIELD_NUMBER = 8;
    public static final int SWITCHTIME2_FIELD_NUMBER = 9;
    public static final int TOTALTIME_FIELD_NUMBER = 1;
    /**
     * Presence bits run from 0x1 for totalTime to 0x100 for switchTime2, one bit per field number
     * from 1 to 9; a field that was never set reads as 0, so use the has method to tell 0 apart
     * from absent.
     */
    private int bitField0_;
    private int cyclingTime_;
    private int exerciseTime_;
    private int pauseTime_;
    private int restTimeBetweenGroups_;
    private int runningTime_;
    private int swimmingTime_;
    private int switchTime1_;
    private int switchTime2_;
    private int totalTime_;
    private int arDelayTime_;
    private int superMarathonRestTime_;
    private int superMarathonRunTime_;

    /**
     * Both this method and defaultInstance return the single instance built in the static block.
     */
    public static TimingSettings getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static TimingSettings defaultInstance() { return DEFAULT_INSTANCE; }

    public final int getCyclingTime() { return this.cyclingTime_; }

    public final int getExerciseTime() { return this.exerciseTime_; }

    public final int getPauseTime() { return this.pauseTime_; }

    public final int getRunningTime() { return this.runningTime_; }

    public final int getSwimmingTime() { return this.swimmingTime_; }

    public final int getSwitchTime1() { return this.switchTime1_; }

    public final int getSwitchTime2() { return this.switchTime2_; }

    public final int getTotalTime() { return this.totalTime_; }

    public final boolean hasCyclingTime() { return (this.bitField0_ & 0x20) != 0; }

    public final boolean hasExerciseTime() { return (this.bitField0_ & 0x2) != 0; }

    public final boolean hasPauseTime() { return (this.bitField0_ & 0x4) != 0; }

    public final boolean hasRestTimeBetweenGroups() { return (this.bitField0_ & 0x8) != 0; }

    public final boolean hasRunningTime() { return (this.bitField0_ & 0x40) != 0; }

    public final boolean hasSwimmingTime() { return (this.bitField0_ & 0x10) != 0; }

    public final boolean hasSwitchTime1() { return (this.bitField0_ & 0x80) != 0; }

    public final boolean hasSwitchTime2() { return (this.bitField0_ & 0x100) != 0; }

    public final boolean hasTotalTime() { return (this.bitField0_ & 0x1) != 0; }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        // Dispatches on the ordinal of the lite runtime's method kind, so each case number depends
        // on the order in which that enum declares its values.
        switch(method.ordinal()) {
        case 0:
            // The memoized is-initialized answer is always 1, which means initialized.
            return (byte) 1;
        case 1:
            // Setting the memoized flag needs no storage here, so it returns null.
            return null;
        case 2:
            // Field names follow the order the message-info string lists them, with bitField0_
            // first; reordering either one breaks parsing and serialization.
            Object[] objects = {"bitField0_", "totalTime_", "exerciseTime_", "pauseTime_", "restTimeBetweenGroups_", "swimmingTime_", "cyclingTime_", "runningTime_", "switchTime1_", "switchTime2_", "arDelayTime_", "superMarathonRestTime_", "superMarathonRunTime_"};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        case 3:
            // A fresh mutable instance for the runtime to fill while parsing or building.
            return new TimingSettings();
        case 4:
            return new TimingSettingsBuilder(getDefaultInstance());
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
            // second read inside the lock stops two threads from each creating a parser.
            Parser<TimingSettings> localParser = PARSER;
            if (localParser == null) {
                synchronized (TimingSettings.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        default:
            // Any other method kind goes to Preconditions2.throwUnsupported.
            Preconditions2.throwUnsupported();
            return null;
        }
    }

    static {
        // Registering the instance at class load lets the runtime find the default instance by
        // class.
        TimingSettings instance = new TimingSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimingSettings.class, instance);
    }
}
