/*
 * Resource kinds, each tagged with a one-byte code, plus a test for which kinds count as
 * GPS-related. Codes are not unique: WATCHFACE and APP_ZEPPOS both use 8, so any lookup by code
 * has to settle which of the two it returns.
 */
package unnamed;

public enum ResourceType {
    FIRMWARE((byte) 0),
    FONT((byte) 1),
    RES((byte) 2),
    /**
     * Negative literals are bytes whose unsigned value is 128 or more; -126 is 0x82.
     */
    RES_COMPRESSED((byte) -126),
    RES_BASE((byte) -125),
    GPS((byte) 3),
    GPS_CEP((byte) 4),
    GPS_ALMANAC((byte) 5),
    GNS_NMEA((byte) 6),
    GNS_ALM((byte) 15),
    FIRMWARE_CHANGE_LOG((byte) 16),
    FIRMWARE_GPS_SONY_LLE_BEIDOU((byte) -122),
    FIRMWARE_GPS_SONY_LLE_GPS((byte) -121),
    FIRMWARE_GPS_SONY_LLE_GLONASS((byte) -120),
    FIRMWARE_GPS_SONY_LLE_GALILEO((byte) -119),
    FIRMWARE_GPS_SONY_LLE_QZSS((byte) -118),
    FIRMWARE_AS7000((byte) 7),
    WATCHFACE((byte) 8),
    APP_ZEPPOS((byte) 8),
    FIRMWARE_MSG((byte) 9),
    FIRMWARE_EMOJI((byte) 10),
    FONT_LATIN((byte) 11),
    FIRMWARE_NB((byte) 12),
    FIRMWARE_BATCH((byte) -3),
    FIRMWARE_VOICE((byte) -124),
    FIRMWARE_BOOTLOADER((byte) -2),
    FIRMWARE_AGPS_BATCH((byte) -4),
    FIRMWARE_GPS_GLN_EPO((byte) -116),
    ZEPPOS_APP((byte) -96),
    FIRMWARE_QUERY((byte) -1),
    UNKNOWN((byte) 127),
    INVALID((byte) -128);
    
    public final byte code;

    private ResourceType(byte b) {
        this.code = b;
    }

    /**
     * Identity checks against twelve fixed constants. GPS itself (code 3) is not among them, and a
     * null argument returns false.
     */
    public static boolean isGpsRelated(ResourceType resourceType) {
        return resourceType == GPS_CEP || resourceType == GNS_ALM || resourceType == GPS_ALMANAC || resourceType == GNS_NMEA || resourceType == FIRMWARE_AGPS_BATCH || resourceType == FIRMWARE_GPS_GLN_EPO || resourceType == FIRMWARE_BATCH || resourceType == FIRMWARE_GPS_SONY_LLE_BEIDOU || resourceType == FIRMWARE_GPS_SONY_LLE_GALILEO || resourceType == FIRMWARE_GPS_SONY_LLE_GLONASS || resourceType == FIRMWARE_GPS_SONY_LLE_GPS || resourceType == FIRMWARE_GPS_SONY_LLE_QZSS;
    }
}
