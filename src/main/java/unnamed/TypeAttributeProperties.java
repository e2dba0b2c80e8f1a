package unnamed;

public abstract class TypeAttributeProperties {

    public static final KPropertyRef[] descriptors;
    public static final ContextWrapperHelper annotationsKey;

    static {
        ReflectionBridge bridge = ReflectionAccess.bridge;
        DeclarationContainer container = bridge.containerOf(TypeAttributeProperties.class, "descriptors");
        descriptors = new KPropertyRef[]{bridge.propertyOf(new PropertyLink(container, "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        AttributeRegistry registry = ChainedSelector.COMPANION;
        ClassRef attributeClass = bridge.classOf(ZoomMerge.class);
        int id = registry.idFor(attributeClass);
        annotationsKey = new ContextWrapperHelper(attributeClass, id);
    }

    public static final Collection2 getAnnotationsAttribute(ChainedSelector attributes) {
        KPropertyRef property = descriptors[0];
        ContextWrapperHelper key = annotationsKey;
        // The attribute is looked up by the key's index, so this must match the id registered in
        // the static block.
        ZoomMerge attribute = (ZoomMerge) attributes.attributeMap().get(key.index);
        if (attribute != null) {
            Collection2 annotations = attribute.ranges;
            if (annotations != null) {
                return annotations;
            }
        }
        // Fall back to the shared default when no attribute is set
        return LeakReferenceManager.lockInstance;
    }
}
