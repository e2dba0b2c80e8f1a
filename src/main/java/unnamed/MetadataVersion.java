package unnamed;

/**
 * Version of the metadata that a class file carries. LATEST is the version this build's Kotlin
 * (2.0) writes and reads; PREVIOUS is the one after it, which is still read unless the class asks
 * for strict semantics (isExtra).
 */
public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion LATEST = new MetadataVersion(2, 0, 0);
    public static final MetadataVersion PREVIOUS = new MetadataVersion(2, 1, 0);

    public final boolean isExtra;

    public MetadataVersion(int... components) {
        this(components, false);
    }

    public MetadataVersion(int[] components, boolean isExtra) {
        super(components);
        this.isExtra = isExtra;
    }

    /**
     * Whether metadata of this version can be read: never for a missing version, 0.x or 1.0, and
     * not when it is newer than LATEST (strict semantics) or PREVIOUS.
     */
    public final boolean isCompatible() {
        if (this.major <= 0 || (this.major == 1 && this.minor == 0)) {
            return false;
        }
        MetadataVersion limit = this.isExtra ? LATEST : PREVIOUS;
        return this.major < limit.major || (this.major == limit.major && this.minor <= limit.minor);
    }

    public final boolean isAtLeast(BinaryVersion version) {
        return isAtLeast(version.major, version.minor, version.patch);
    }
}
