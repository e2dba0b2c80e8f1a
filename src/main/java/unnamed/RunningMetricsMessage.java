/*
 * Protobuf-lite message with five int fields, numbered 1 to 5, plus a presence bit field. The
 * library works through dynamicMethod, which switches on the MethodToInvoke ordinal to report
 * initialization, describe the fields, make instances and builders, and hand out a shared default
 * instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RunningMetricsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGEGCT_FIELD_NUMBER = 1;
    public static final int AVERAGEVERTICALSTRIDERATIO_FIELD_NUMBER = 3;
    public static final int AVERAGEVO_FIELD_NUMBER = 2;
    public static final int MAXVO_FIELD_NUMBER = 4;
    public static final int MINGCT_FIELD_NUMBER = 5;
    private static final RunningMetricsMessage DEFAULT_INSTANCE;
    private static volatile Parser<RunningMetricsMessage> PARSER;
    private int averageGct_;
    private int averageVerticalStrideRatio_;
    private int averageVo_;
    private int bitField0_;
    private int maxVo_;
    private int minGct_;

    static {
        // Registering the default instance lets GeneratedMessageLite find it by class when parsing
        // or building.
        RunningMetricsMessage runningMetricsMessage = new RunningMetricsMessage();
        DEFAULT_INSTANCE = runningMetricsMessage;
        GeneratedMessageLite.registerDefaultInstance(RunningMetricsMessage.class, runningMetricsMessage);
    }

    public static RunningMetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            // Ordinal 0 always reports initialized (1), and ordinal 1 stores nothing, since this
            // message keeps no memoized state.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "averageGct_", "averageVo_", "averageVerticalStrideRatio_", "maxVo_", ""});
            case 3:
                return new RunningMetricsMessage();
            case 4:
                return new RunningMetricsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read inside the lock keeps two threads from both creating one.
                Parser<RunningMetricsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RunningMetricsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // The return null is reached only if throwUnsupported returns without throwing.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
