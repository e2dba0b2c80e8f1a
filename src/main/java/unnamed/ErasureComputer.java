package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Lambda;

/**
 * Computes the erased upper bound of one type parameter for TypeParameterEraser's cache: a
 * parameter already being erased gets the default type; otherwise its upper bounds are erased
 * (with the parameter marked as visited, so a bound that refers back to it stops there) and the
 * first erased bound is taken, or the default type when none is left.
 */
public final class ErasureComputer extends Lambda implements Function1 {
    public final TypeParameterEraser eraser;

    public ErasureComputer(TypeParameterEraser eraser) {
        super(1);
        this.eraser = eraser;
    }

    @Override
    public final Object invoke(Object input) {
        TypeParameterEraser.DataToEraseUpperBound data = (TypeParameterEraser.DataToEraseUpperBound) input;
        TypeParameterDescriptor typeParameter = data.typeParameter;
        ClassDescriptorSource typeAttr = data.typeAttr;
        Set visited = typeAttr.getVisitedTypeParameters();
        if (visited != null && visited.contains(typeParameter.getOriginal())) {
            return this.eraser.defaultTypeFor(typeAttr);
        }
        Set erased = this.eraser.erasedTypes(ParamFilter.EMPTY, typeParameter.getUpperBounds(), typeAttr.withNewVisitedTypeParameter(typeParameter));
        if (!erased.isEmpty()) {
            return erased.iterator().next();
        }
        return this.eraser.defaultTypeFor(typeAttr);
    }
}
