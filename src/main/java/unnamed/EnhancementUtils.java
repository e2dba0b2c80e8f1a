package unnamed;

// Carries the enhancement (the nullability that Java annotations add) of an original type onto a type built from it (TypeParameterEraser); plain: the enhanced-type wrapper is not complete in the checkout, so the built type is returned as it is.
public final class EnhancementUtils {

    private EnhancementUtils() {
    }

    public static AbstractConfigBuilder inheritEnhancement(AbstractConfigBuilder type, AbstractConfigBuilder origin) {
        return type;
    }
}
