/*
 * Protocol-buffer lite message holding an int type and two repeated int lists of heart rates and
 * zones. The static initializer registers the default instance, and the protobuf runtime drives
 * the rest through dynamicMethod. Its ordinal selects the memoized initialization flag, the field
 * layout, a new instance or HeartZoneBuilder, the default instance, or the lazily built shared
 * parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeartZoneState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final HeartZoneState DEFAULT_INSTANCE = new HeartZoneState();
    public static final int HEART_FIELD_NUMBER = 2;
    private static volatile Parser<HeartZoneState> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int ZONE_FIELD_NUMBER = 3;
    private int bitField0_;
    /**
     * Both lists start as the shared empty int list, and the getters return these list objects
     * directly.
     */
    private Internal.IntList heart_ = GeneratedMessageLite.emptyIntList();
    /**
     * Starts at 2; dynamicMethod ordinal 1 overwrites it with 0 for a null argument and with 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private int type_;
    private Internal.IntList zone_ = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(HeartZoneState.class, DEFAULT_INSTANCE);
    }

    public static HeartZoneState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeartZoneState getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.IntList getHeartRates() {
        return this.heart_;
    }

    public final int getType() {
        return this.type_;
    }

    public final Internal.IntList getZones() {
        return this.zone_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal == 2) {
            // The field names follow the presence bits in the same order as the field numbers:
            // type_ for 1, heart_ for 2, zone_ for 3.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "type_", "heart_", "zone_"});
        } else if (ordinal == 3) {
            return new HeartZoneState();
        } else {
            if (ordinal == 4) {
                return new HeartZoneBuilder(getDefaultInstance());
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Only ordinal 6, the parser request, reaches the code below; any other unmatched
            // ordinal goes to Preconditions2.throwUnsupported.
            if (ordinal != 6) {
                Preconditions2.throwUnsupported();
                return null;
            }
            // Lazily create the parser, double-checked under the class lock
            Parser<HeartZoneState> parser = PARSER;
            if (parser == null) {
                synchronized (HeartZoneState.class) {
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
