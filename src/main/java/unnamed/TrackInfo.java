/*
 * Protobuf-lite message for a track: integer ID and parent ID, a zone, a position with its
 * bounding box in latitude and longitude, an altitude, a course title string and a 64-bit feature
 * switch, under field numbers 1 to 3 and 5 to 13. dynamicMethod serves the lite runtime, returning
 * the shared default instance, new instances and builders, a lazily made parser and the field-name
 * table. The initialization check is stored in memoizedIsInitialized rather than fixed. A static
 * block registers the default instance with GeneratedMessageLite when the class is loaded.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrackInfo extends GeneratedMessageLite<TrackInfo, TrackInfoBuilder> implements MessageLiteOrBuilder {
    public static final int ALTITUDE_FIELD_NUMBER = 7;

    public static final int COURSETITLE_FIELD_NUMBER = 12;

    public static final int FEATURESWITCH_FIELD_NUMBER = 13;

    public static final int LATITUDE_FIELD_NUMBER = 5;

    public static final int LONGITUDE_FIELD_NUMBER = 6;

    public static final int MAXLATITUDE_FIELD_NUMBER = 8;

    public static final int MAXLONGITUDE_FIELD_NUMBER = 10;

    public static final int MINLATITUDE_FIELD_NUMBER = 9;

    public static final int MINLONGITUDE_FIELD_NUMBER = 11;

    public static final int PARENTID_FIELD_NUMBER = 2;

    public static final int TRACKID_FIELD_NUMBER = 1;

    public static final int ZONE_FIELD_NUMBER = 3;
    private static final TrackInfo DEFAULT_INSTANCE;
    private static volatile Parser<TrackInfo> PARSER;
    private int altitude_;
    private int bitField0_;
    /**
     * The only 64-bit field; all the others except the title are int.
     */
    private long featureSwitch_;
    private int latitude_;
    private int longitude_;
    private int maxLatitude_;
    private int maxLongitude_;
    private int minLatitude_;
    private int minLongitude_;
    private int parentId_;
    private int trackId_;
    private int zone_;
    /**
     * 2 means not yet computed; case 1 of dynamicMethod stores 0 or 1, and case 0 returns the
     * stored byte.
     */
    private byte memoizedIsInitialized = ((byte) 2);

    private String courseTitle_ = "";

    static {
        DEFAULT_INSTANCE = new TrackInfo();
        GeneratedMessageLite.registerDefaultInstance(TrackInfo.class, DEFAULT_INSTANCE);
    }

    public final int getAltitude() {
        return this.altitude_;
    }

    public final int getLatitude() {
        return this.latitude_;
    }

    public final int getLongitude() {
        return this.longitude_;
    }

    public final int getMaxLatitude() {
        return this.maxLatitude_;
    }

    public final int getMaxLongitude() {
        return this.maxLongitude_;
    }

    public final int getMinLatitude() {
        return this.minLatitude_;
    }

    public final int getMinLongitude() {
        return this.minLongitude_;
    }

    public final int getParentId() {
        return this.parentId_;
    }

    public final int getTrackId() {
        return this.trackId_;
    }

    public final int getZone() {
        return this.zone_;
    }

    public static TrackInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackInfo getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLiteMethodToInvoke, Object object, Object unusedArg) {
        Object obj = TrackInfo.class;
        switch (generatedMessageLiteMethodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null argument records 1 and null records 0; after a call with null, case 0
                // reports 0 until a later call passes an object.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            case 2:
                // Lists bitField0_ first, then each field in field-number order: trackId_ for 1
                // through featureSwitch_ for 13.
                Object[] a = new Object[]{"bitField0_", "trackId_", "parentId_", "zone_", "latitude_", "longitude_", "altitude_", "maxLatitude_", "minLatitude_", "maxLongitude_", "minLongitude_", "courseTitle_", "featureSwitch_"};
                return GeneratedMessageLite.newMessageInfo(TrackInfo.DEFAULT_INSTANCE,
                        "",
                        a);
            case 3:
                return new TrackInfo();
            case 4:
                return new TrackInfoBuilder(TrackInfo.getDefaultInstance());
            case 5:
                return TrackInfo.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on TrackInfo.class: the volatile read skips the lock once
                // a parser exists, and the second read under the lock keeps a second parser from
                // being installed.
                Parser<TrackInfo> aN = TrackInfo.PARSER;
                if (aN != null) {
                    return aN;
                }
                synchronized (obj) {
                    aN = TrackInfo.PARSER;
                    if (aN == null) {
                        aN = new GeneratedMessageLite.DefaultInstanceBasedParser<>(TrackInfo.DEFAULT_INSTANCE);
                        TrackInfo.PARSER = aN;
                    }
                    return aN;
                }
            default:
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
