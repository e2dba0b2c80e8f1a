/*
 * Protocol-buffer lite message with one int value, read through getCalendar. The static
 * initializer registers the single default instance with GeneratedMessageLite. The runtime then
 * calls dynamicMethod with a MethodToInvoke, and its ordinal picks the answer: the initialization
 * state, the message layout, a new instance or CalendarBuilder, the default instance, or the
 * shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CalendarSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CAL_FIELD_NUMBER = 1;
    /**
     * Created on the first parser request in dynamicMethod; volatile so the double-checked read
     * sees a fully built parser.
     */
    private static volatile Parser<CalendarSettings> PARSER;
    private static final CalendarSettings DEFAULT_INSTANCE = new CalendarSettings();
    private int bitField0_;
    private int cal_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CalendarSettings.class, DEFAULT_INSTANCE);
    }

    public static CalendarSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CalendarSettings getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns 0 on the default instance, since cal_ is never assigned in this class.
     */
    public final int getCalendar() {
        return this.cal_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinals 0 and 1 read and set the memoized initialization flag; this message always
        // reports 1 and ignores the set request.
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", ""});
        } else if (ordinal == 3) {
            return new CalendarSettings();
        } else {
            if (ordinal == 4) {
                return new CalendarBuilder(getDefaultInstance());
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                Preconditions2.throwUnsupported();
                return null;
            }
            // Lazily create the parser, double-checked under the class lock
            Parser<CalendarSettings> parser = PARSER;
            if (parser == null) {
                synchronized (CalendarSettings.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
