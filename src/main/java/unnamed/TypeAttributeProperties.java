/*
 * Reads the annotations attribute from a type's attribute set. The static block runs before any
 * call. It registers a property reference and builds the lookup key from ZoomMerge's class and the
 * id the registry assigns to it. getAnnotationsAttribute then uses that key's index to fetch the
 * attribute from the dispatcher.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public abstract class TypeAttributeProperties {

    public static final KPropertyRef[] descriptors;
    public static final ContextWrapperHelper annotationsKey;

    static {
        ClassRef bridge = ImplLoader.instance;
        KDeclarationContainer container = bridge.packageOf(TypeAttributeProperties.class, "descriptors");
        descriptors = new KPropertyRef[]{bridge.property(new vi5(container, "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        ChainedSelector.Companion registry = ChainedSelector.COMPANION;
        KClass attributeClass = bridge.classOf(ZoomMerge.class);
        int id = registry.getId(attributeClass);
        annotationsKey = new ContextWrapperHelper(attributeClass, id);
    }

    public static final Collection2 getAnnotationsAttribute(ChainedSelector attributes) {
        KPropertyRef property = descriptors[0];
        ContextWrapperHelper key = annotationsKey;
        // A missing entry and an entry with null ranges both lead to the shared fallback below.
        ZoomMerge attribute = (ZoomMerge) attributes.getDispatcher().get(key.index);
        if (attribute != null) {
            Collection2 annotations = attribute.ranges;
            if (annotations != null) {
                return annotations;
            }
        }
        // Fall back to the shared default when no attribute is set
        return UiHelper.lockInstance;
    }
}
