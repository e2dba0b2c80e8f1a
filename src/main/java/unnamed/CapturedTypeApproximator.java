/*
 * Picks the projection used for a type parameter during erasure. Attributes other than
 * FlexibilityAttributes go to the superclass. Otherwise the flexibility ordinal decides: 2 gives
 * INVARIANT over the erased bound, 0 or 1 are handled in the last branch, and any other ordinal
 * throws.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeApproximator extends VarianceTypeFactory {
   @Override
   public final Configurable createProjection(TypeParameterDescriptor typeParameter, ClassDescriptorSource typeAttr, TypeParameterEraser eraser, KotlinType erasedUpperBound) {
      if (!(typeAttr instanceof FlexibilityAttributes)) {
         return super.createProjection(typeParameter, typeAttr, eraser, erasedUpperBound);
      } else {
         FlexibilityAttributes attributes = (FlexibilityAttributes) typeAttr;
         // Without keepsFlexibility, the ordinal below is read from an INFLEXIBLE copy instead.
         if (!attributes.keepsFlexibility) {
            attributes = FlexibilityAttributes.copy(attributes, Flexibility.INFLEXIBLE, false, null, null, 61);
         }
         int ordinal = attributes.flexibility.ordinal();
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
               return new ej7(Variance.INVARIANT, erasedUpperBound);
            } else {
               Preconditions2.throwDefaultException();
               return null;
            }
         } else if (!typeParameter.getContainer().subtypeAllowed) {
            // When the container disallows subtypes, the result is INVARIANT over a type derived
            // from typeParameter itself rather than erasedUpperBound.
            return new ej7(Variance.INVARIANT, bd1.e(typeParameter).n());
         } else {
            List parameters = erasedUpperBound.getConstructor().getParameters();
            // An erased bound whose constructor takes parameters is projected OUT_VARIANCE; a
            // bound with none defers to TypeSubstitutions.makeProjection.
            return !((Collection) parameters).isEmpty() ? new ej7(Variance.OUT_VARIANCE, erasedUpperBound) : TypeSubstitutions.makeProjection(typeParameter, attributes);
         }
      }
   }
}
