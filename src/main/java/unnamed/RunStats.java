/*
 * Defines a protobuf-lite message with three int fields: totalZoneTime (1), totalRunTime (2) and
 * bestRunTime (3). One default instance is made and registered at class load. The protobuf runtime
 * reaches everything else through dynamicMethod, which returns the initialized flag, the field
 * layout, new instances, a ProtoLiteBuilder, the default instance or a lazily built shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RunStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BESTRUNTIME_FIELD_NUMBER = 3;
    /**
     * Used by the layout in case 2, the builder in case 4, case 5 and the parser in case 6. It
     * must therefore exist before dynamicMethod is first called, which the static block ensures.
     */
    private static final RunStats DEFAULT_INSTANCE;
    /**
     * Volatile so that the parser stored under the lock in case 6 is visible to threads that read
     * it without locking.
     */
    private static volatile Parser<RunStats> PARSER;
    public static final int TOTALRUNTIME_FIELD_NUMBER = 2;
    public static final int TOTALZONETIME_FIELD_NUMBER = 1;
    private int bestRunTime_;
    private int bitField0_;
    private int totalRunTime_;
    private int totalZoneTime_;

    static {
        RunStats series = new RunStats();
        DEFAULT_INSTANCE = series;
        GeneratedMessageLite.registerDefaultInstance(RunStats.class, series);
    }

    public static RunStats getDefaultInstance() {
        return RunStats.DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object lite, Object unusedArg) {
        switch(methodToInvoke.ordinal()) {
            case 0: {
                // Always reports initialized because no field is required, so case 1 has nothing
                // to record.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names appear in field-number order after bitField0_. The runtime looks
                // fields up by these names, so a renamed field must be renamed here too.
                Object[] fields = {"bitField0_", "totalZoneTime_", "totalRunTime_", "bestRunTime_"};
                return GeneratedMessageLite.newMessageInfo(RunStats.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new RunStats();
            }
            case 4: {
                return new ProtoLiteBuilder(RunStats.getDefaultInstance());
            }
            case 5: {
                return RunStats.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RunStats.PARSER;
                if(parser == null) {
                    synchronized(RunStats.class) {
                        // Re-read inside the lock so that if another thread built the parser
                        // meanwhile, that one is returned after the block instead of a second
                        // being made.
                        parser = RunStats.PARSER;
                        if(parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(RunStats.DEFAULT_INSTANCE);
                            RunStats.PARSER = newParser;
                            return newParser;
                        }
                    }

                    return parser;
                }

                return parser;
            }
            default: {
                Preconditions2.throwUnsupported();
                return null;
            }
        }
    }
}
