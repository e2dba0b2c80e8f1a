package unnamed;

/**
 * Protocol version of a written FIT file. versionCode goes into the high nibble of the header's
 * protocol byte, so 1.0 is written as 0x10 and 2.0 as 0x20; a 2.0 writer also allows the
 * developer fields (ProtocolFileWriter picks its feature set by ordinal).
 */
public enum ProtocolVersion {
    V1_0(1),
    V2_0(2);

    public final int versionCode;

    ProtocolVersion(int versionCode) {
        this.versionCode = versionCode;
    }
}
