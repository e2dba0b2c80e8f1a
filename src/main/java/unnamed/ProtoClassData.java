/*
 * Holds four final components as one value, with field-wise equals, hashCode and toString. None of
 * the fields is null-checked, so hashCode throws a NullPointerException if any field is null, and
 * equals throws if one of this object's fields compared with equals is null.
 */
package unnamed;

public final class ProtoClassData {
    public final KeyResolver nameResolver;
    public final KeyedItem classProto;
    public final BinaryVersion metadataVersion;
    public final Origin sourceElement;

    public ProtoClassData(
            KeyResolver nameResolver,
            KeyedItem classProto,
            BinaryVersion metadataVersion,
            Origin sourceElement
    ) {
        super();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ProtoClassData)) return false;

        ProtoClassData otherClassData = (ProtoClassData) other;

        // classProto is compared by reference rather than equals, so two instances holding equal
        // but distinct classProto objects are unequal. The other three fields use equals.
        return (
                this.nameResolver.equals(otherClassData.nameResolver) &&
                this.classProto == otherClassData.classProto &&
                this.metadataVersion.equals(otherClassData.metadataVersion) &&
                this.sourceElement.equals(otherClassData.sourceElement)
        );
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier hash in field order, wrapping on int overflow. With
        // component hashes 1, 2, 3 and 4 it gives 33, then 1026, then 31810.
        int result0 = this.nameResolver.hashCode();
        int result1 = this.classProto.hashCode() + result0 * 31;
        int result2 = this.metadataVersion.hashCode() + result1 * 31;

        return this.sourceElement.hashCode() + result2 * 31;
    }

    @Override
    public String toString() {
        return "ClassData(nameResolver=" + this.nameResolver +
                ", classProto=" + this.classProto +
                ", metadataVersion=" + this.metadataVersion +
                ", sourceElement=" + this.sourceElement +
                ")";
    }
}
