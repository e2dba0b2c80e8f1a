/*
 * Protocol Buffers lite message with two int fields, average frequency as field 1 and highest
 * frequency as field 2. A default instance is built and registered when the class loads, and
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Statistics about request frequency: an average and a highest frequency.
 */
public final class FrequencyStats extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final int AVERAGEFREQUENCY_FIELD_NUMBER = 1;
    public static final int HIGHESTFREQUENCY_FIELD_NUMBER = 2;
    private static volatile Parser<FrequencyStats> PARSER;
    private static final FrequencyStats DEFAULT_INSTANCE;
    private int averageFrequency_;
    /**
     * Presence bits the runtime keeps for the fields; named first in the message info objects.
     */
    private int bitField0_;
    private int highestFrequency_;

    static {
        FrequencyStats defaultInstance = new FrequencyStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FrequencyStats.class, defaultInstance);
    }

    public static FrequencyStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FrequencyStats getDefaultInstanceCopy() {
        // Returns the same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Average frequency.
     */
    public final int getAverageFrequency() {
        return averageFrequency_;
    }

    /**
     * Highest frequency.
     */
    public final int getHighestFrequency() {
        return highestFrequency_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
        switch (method.ordinal()) {
            case 0:
                // Byte 1 reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime finds these fields by name in this order, so renaming or reordering
                // fields needs this list changed too.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "averageFrequency_",
                        "highestFrequency_",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // Ordinal 3 asks for a new mutable instance, 4 for a builder seeded from the
                // default instance.
                return new FrequencyStats();
            case 4:
                return new FrequencyStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FrequencyStats> parser = PARSER;
                if (parser == null) {
                    // Synchronize on the class so that we don't create multiple Parsers.
                    synchronized (FrequencyStats.class) {
                        // Reads the field again inside the lock in case another thread built the
                        // parser while this one waited.
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is unsupported; the return after it only satisfies the
                // compiler.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
