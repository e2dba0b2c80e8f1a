package unnamed;

/**
 * The band's two id bytes as stored in the preferences (BandUtils.updateDeviceId keeps bytes 1
 * and 2 of the band's answer), read as a flag that may be unknown: the first byte tells whether
 * the band said anything, the second whether its firmware is limited. BandUtils.isLimitedByBand
 * falls back to the user's preference when the flag is null.
 */
public final class ValueNormalizer {
    public final Boolean limited;

    public ValueNormalizer(Boolean limited) {
        this.limited = limited;
    }

    /**
     * Null when no id is stored or it is shorter than two bytes.
     */
    public static ValueNormalizer fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return null;
        }
        return new ValueNormalizer(bytes[0] != 0 ? Boolean.valueOf(bytes[1] != 0) : null);
    }

    public static ValueNormalizer normalize(byte[] bytes) {
        return fromBytes(bytes);
    }
}
