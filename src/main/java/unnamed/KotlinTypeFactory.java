package unnamed;

import java.util.List;

/**
 * Makes class types with given arguments (TypeUtils builds function types with it).
 */
public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    /**
     * The not-null type of the class with these type arguments and attributes: the class's default
     * type with its arguments and attributes replaced (CommonUtils2 keeps its member scope).
     */
    public static AnnotatedType create(ChainedSelector attributes, ActivitySession descriptor, List arguments) {
        return CommonUtils2.replaceArgumentsKeepDefaults(descriptor.getDefaultType(), arguments, attributes, 0);
    }
}
