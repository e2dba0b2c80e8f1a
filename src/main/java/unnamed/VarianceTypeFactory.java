/*
 * Builds an ej7 projection that pairs OUT_VARIANCE with typeParameterForArgument; the other
 * arguments do not affect the result.
 */
package unnamed;

public class VarianceTypeFactory {
    public Configurable createProjection(TypeParameterDescriptor typeParameterDescriptor, ClassDescriptorSource supertype, TypeParameterEraser scopeForTypeParameter, KotlinType typeParameterForArgument) {
        return new ej7(Variance.OUT_VARIANCE, typeParameterForArgument);
    }


}
