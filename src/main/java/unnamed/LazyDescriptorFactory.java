package unnamed;

/**
 * Helpers that make class descriptors. create makes the class of one enum entry of a Java enum
 * (SwitchLambda kind 4).
 */
public class LazyDescriptorFactory {

    public static EnumEntryDescriptor create(CacheScope storage, ActivitySession owner, Name name, CacheProvider.Supplier memberNames, DescriptorLookups.ElementAnnotations annotations, Object source) {
        return new EnumEntryDescriptor(storage, owner, name, memberNames, annotations, source);
    }

    /**
     * The class of that fully qualified name among the module's built-in classes, or null when
     * the module has none of that name.
     */
    public static ActivitySession findAnnotation(ModuleDescriptor module, ClassDescriptor2 fqName) {
        return module.getBuiltIns().findSession(fqName);
    }

    /**
     * Type attributes that carry the given annotations: none for no annotations, else the one
     * annotations attribute (ZoomMerge, which TypeAttributeProperties reads back).
     */
    public static ChainedSelector wrapAnnotations(Collection2 annotations) {
        return annotations.isEmpty() ? ChainedSelector.EMPTY : ChainedSelector.Companion.create(java.util.Collections.singletonList(new ZoomMerge(annotations)));
    }

    /**
     * The suspend function that ResumeContinuation resumes into; plain: its body is not in the
     * checkout and nothing creates that continuation, so it completes at once with Unit.
     */
    public static Object await(Object receiver, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
