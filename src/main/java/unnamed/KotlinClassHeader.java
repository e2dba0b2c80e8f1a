package unnamed;

/**
 * What a class's metadata annotation holds. data is null and incompatibleData holds the
 * serialized metadata when its version cannot be read by this build.
 */
public final class KotlinClassHeader {
    public final HeaderKind kind;
    public final MetadataVersion metadataVersion;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraFlags;
    public final String packageName;
    // The facade class's internal name, for a multifile class part only.
    public final String multifileClassName;

    public KotlinClassHeader(HeaderKind kind, MetadataVersion metadataVersion, String[] data, String[] incompatibleData, String[] strings, String extraString, int extraFlags, String packageName) {
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraFlags = extraFlags;
        this.packageName = packageName;
        this.multifileClassName = kind == HeaderKind.MULTIFILE_CLASS_PART ? extraString : null;
    }

    @Override
    public final String toString() {
        return this.kind + " version=" + this.metadataVersion;
    }
}
