/*
 * Converts a class id into package-fragment data: it looks up the class's source in the
 * ClassFinder at the latest metadata version, returns null when none is found, and otherwise lets
 * the MetadataReader read that source.
 */
package unnamed;

public final class ResultResolver implements Converter2 {

    public final ClassFinder repository;

    public final MetadataReader mapper;

    public ResultResolver(ClassFinder classFinder, MetadataReader metadataReader) {
        // The getClass calls fail fast with NullPointerException when either argument is null.
        classFinder.getClass();
        metadataReader.getClass();
        this.repository = classFinder;
        this.mapper = metadataReader;
    }

    @Override // unnamed.Converter2
    public final ProtoClassData convert(ClassId2 classId) {
        MetadataReader metadataReader = this.mapper;
        metadataReader.getComponents().configuration.getClass();
        ClassSource findClassDescriptor = ActivityImageUtils.findClassDescriptor(this.repository, classId, MetadataVersion.LATEST);
        if (findClassDescriptor == null) {
            return null;
        }
        ListBuilder.of(((ReflectKotlinClass) findClassDescriptor).klass).equals(classId);
        return metadataReader.readPackageFragment(findClassDescriptor);
    }
}
