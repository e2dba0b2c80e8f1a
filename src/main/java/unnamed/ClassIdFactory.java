package unnamed;

/**
 * The class id of a class named by its JVM internal name ("a/b/C$D"): the package is what stands
 * before the last '/', and the rest, '$' included, is the top-level class name.
 */
public final class ClassIdFactory {
    private ClassIdFactory() {
    }

    public static ClassId of(String internalName) {
        ClassDescriptor2 fqName = new ClassDescriptor2(internalName.replace('/', '.'));
        return new ClassId(fqName.getParent(), fqName.shortName());
    }
}
