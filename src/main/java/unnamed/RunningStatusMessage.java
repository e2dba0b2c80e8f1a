/*
 * Protobuf-lite message with four int fields (type, subtype, runningType and runningProgram),
 * numbered 1 to 4 and read through two getters. dynamicMethod serves the library by MethodToInvoke
 * ordinal and, unlike a plain message, memoizes the initialization check in a byte field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RunningStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RunningStatusMessage DEFAULT_INSTANCE;
    public static final int RUNNINGPROGRAM_FIELD_NUMBER = 4;
    public static final int RUNNINGTYPE_FIELD_NUMBER = 3;
    public static final int SUBTYPE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<RunningStatusMessage> PARSER;
    private int bitField0_;
    /**
     * Starts at 2, which is neither 0 nor 1, so the library treats the check as not yet done,
     * computes it, and stores the answer through ordinal 1.
     */
    private byte memoizedIsInitialized = 2;
    private int runningProgram_;
    private int runningType_;
    private int subtype_;
    private int type_;

    static {
        RunningStatusMessage runningStatusMessage = new RunningStatusMessage();
        DEFAULT_INSTANCE = runningStatusMessage;
        GeneratedMessageLite.registerDefaultInstance(RunningStatusMessage.class, runningStatusMessage);
    }

    public static RunningStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static RunningStatusMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Unset fields read as 0, the int default.
     */
    public final int getSubtype() {
        return subtype_;
    }

    public final int getType() {
        return type_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null argument records initialized (1), and null records not initialized
                // (0).
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "type_", "subtype_", "runningType_", "runningProgram_"});
            case 3:
                return new RunningStatusMessage();
            case 4:
                return new RunningStatusBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one shared parser; the volatile field plus a recheck under the
                // class lock keeps it to a single instance across threads.
                Parser<RunningStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RunningStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // The trailing return is reached only if throwUnsupported returns.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
