/*
 * Defines a protobuf-lite message with two string fields, actionName (field 1) and content (field
 * 2), both starting empty. One default instance is built and registered when the class loads. The
 * protobuf runtime then calls dynamicMethod to get that instance, new instances, a builder, the
 * field layout or a shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIONNAME_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Created and registered in the static block before any other use. Cases 2, 5 and 6 of
     * dynamicMethod all hand out this same object.
     */
    private static final ActionMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the lock in case 6 is seen by threads that read
     * this field without locking.
     */
    private static volatile Parser<ActionMessage> PARSER;
    private int bitField0_;
    private String actionName_;
    private String content_;

    static {
        ActionMessage actionMessage = new ActionMessage();
        DEFAULT_INSTANCE = actionMessage;
        GeneratedMessageLite.registerDefaultInstance(ActionMessage.class, actionMessage);
    }

    public ActionMessage() {
        this.actionName_ = "";
        this.content_ = "";
    }

    public static ActionMessage getDefaultInstance() {
        return ActionMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object lite, Object unusedArg) {
        switch(methodToInvoke.ordinal()) {
            case 0:
                // No field is required, so the message always reports itself initialized and case
                // 1 has nothing to record.
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // These names must match the declared fields exactly, with bitField0_ first and
                // then the fields in field-number order.
                Object[] fields = new Object[]{"bitField0_", "actionName_", "content_"};
                return GeneratedMessageLite.newMessageInfo(ActionMessage.DEFAULT_INSTANCE, "", fields);

            case 3:
                return new ActionMessage();

            case 4:
                return new LiteMessageBuilder2(ActionMessage.getDefaultInstance());

            case 5:
                return ActionMessage.DEFAULT_INSTANCE;

            case 6:
                Parser<ActionMessage> parser = ActionMessage.PARSER;
                if(parser == null) {
                    synchronized(ActionMessage.class) {
                        // Read again under the lock so that two threads that both saw null do not
                        // each create a parser; the later thread returns the earlier one's.
                        Parser<ActionMessage> lockedParser = ActionMessage.PARSER;
                        if(lockedParser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(ActionMessage.DEFAULT_INSTANCE);
                            ActionMessage.PARSER = newParser;
                            return newParser;
                        }

                        return lockedParser;
                    }
                }

                return parser;

            default:
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
