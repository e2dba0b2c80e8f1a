/*
 * Refines the type that FileInfo detects for a file's bytes. A latin font is reported as a plain
 * font. A file the base detection calls invalid is checked against fixed leading byte patterns for
 * GPS, almanac and CEP data.
 */
package unnamed;

public class GpsFileTypeDetector extends FileInfo {
    /**
     * Six 16-byte GPS headers, each compared starting at offset 0 of the file.
     */
    public static final byte[] PATTERN_GPS_1 = {-53, 81, -63, 48, 65, -98, 94, -45, 81, 53, -33, 102, -19, -39, 95, -89};
    public static final byte[] PATTERN_GPS_2 = {16, 80, 38, 118, -113, 74, -95, 73, -89, 38, -48, -26, 74, 33, -120, -44};
    public static final byte[] PATTERN_GPS_3 = {-21, -6, -59, -119, -16, 92, 46, -52, -6, -13, 98, -21, -110, -58, -95, -69};
    public static final byte[] PATTERN_GPS_4 = {11, 97, 83, -19, -125, -84, 7, 33, -116, 54, 46, -116, -100, 8, 84, -90};
    /**
     * Eight-byte headers for almanac and CEP files, checked only after none of the GPS headers
     * matched.
     */
    public static final byte[] PATTERN_ALMANAC = {-96, -128, 8, 0, -117, 7, -121, 19};
    public static final byte[] PATTERN_CEP = {42, 18, -96, 2, -60, -31, 0, 0};
    public static final byte[] PATTERN_GPS_5 = {-20, 81, 115, 34, 96, 2, 20, -73, -75, -22, 75, 34, 93, 35, -27, 79};
    public static final byte[] PATTERN_GPS_6 = {115, 117, 104, -48, 112, 115, -69, 90, 62, -61, -45, 9, -98, 29, -45, -55};


    public GpsFileTypeDetector(byte[] bArr, boolean z, ResourceType resourceType) {
        // Passes the bytes, flag and type straight to FileInfo.
        super(bArr, z, resourceType);
    }

    @Override
    public final ResourceType detectType(byte[] bArr) {
        ResourceType detectType = super.detectType(bArr);
        // The base result is used first, so these header checks never override a type the base
        // already recognized.
        if (detectType == ResourceType.FONT_LATIN) {
            detectType = ResourceType.FONT;
        }
        // Unknown files are checked against the GPS headers
        if (detectType == ResourceType.INVALID) {
            // Order matters: any of the six GPS headers wins first, then almanac, then CEP. If
            // nothing matches, INVALID is returned unchanged.
            return (ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_1) || ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_2) || ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_3) || ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_4) || ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_5) || ByteMatcher.matchesAt(bArr, 0, PATTERN_GPS_6)) ? ResourceType.GPS : ByteMatcher.matchesAt(bArr, 0, PATTERN_ALMANAC) ? ResourceType.GPS_ALMANAC : ByteMatcher.matchesAt(bArr, 0, PATTERN_CEP) ? ResourceType.GPS_CEP : detectType;
        }
        return detectType;
    }
}
