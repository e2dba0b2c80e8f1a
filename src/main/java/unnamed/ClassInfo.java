package unnamed;

/**
 * What is known about a class whose metadata was written with another version than this reader
 * expects: the version it carries, the versions it is measured against, its file and its id.
 */
public final class ClassInfo {
    public final MetadataVersion actualVersion;
    public final BinaryVersion compilerVersion;
    public final MetadataVersion languageVersion;
    public final BinaryVersion expectedVersion;
    public final String filePath;
    public final ClassId classId;

    public ClassInfo(MetadataVersion actualVersion, BinaryVersion compilerVersion, MetadataVersion languageVersion, BinaryVersion expectedVersion, String filePath, ClassId classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final String toString() {
        return "ClassInfo(actualVersion=" + this.actualVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ")";
    }
}
