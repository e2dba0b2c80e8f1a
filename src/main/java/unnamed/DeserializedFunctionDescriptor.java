/*
 * Extends the pi5 property descriptor with five values fixed at construction: a source object, a
 * dispatch receiver, a container source, a builder and an extension receiver. Four of them are
 * returned by their own overrides, and the source also decides isExternal. y0 copies the
 * descriptor with a new owner, modality, visibility, original, kind and name, carrying over the
 * flags and all five values.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends pi5 implements kd1 {
   public final gw4 dispatchReceiver;
   public final pj7 containerSource;
   public final br7 propertyBuilder;
   public final ae1 extensionReceiver;
   public final jk5 originalSource;

   public DeserializedFunctionDescriptor(v61 container, PropertyDescriptor original, cf annotations, jr4 modality, ed1 visibility, boolean isVar, fw4 name, hf0 kind, boolean isLateInit, boolean isConst, boolean isExternal, boolean isDelegated, boolean isExpect, jk5 originalSource, gw4 dispatchReceiver, pj7 containerSource, br7 propertyBuilder, ae1 extensionReceiver) {
      super(container, original, annotations, modality, visibility, isVar, name, kind, fl6.a, isLateInit, isConst, isExpect, isExternal, isDelegated);
      this.originalSource = originalSource;
      this.dispatchReceiver = dispatchReceiver;
      this.containerSource = containerSource;
      this.propertyBuilder = propertyBuilder;
      this.extensionReceiver = extensionReceiver;
   }

   @Override
   public final pi5 y0(v61 newOwner, jr4 newModality, ed1 newVisibility, PropertyDescriptor original, hf0 kind, fw4 newName) {
      // The flags come from the inherited fields y, G, H, K and I, except isExternal, which is
      // recomputed from the source by the override below.
      return new DeserializedFunctionDescriptor(newOwner, original, this.getAnnotations(), newModality, newVisibility, this.y, newName, kind, this.G, this.H, this.isExternal(), this.K, this.I, this.originalSource, this.dispatchReceiver, this.containerSource, this.propertyBuilder, this.extensionReceiver);
   }

   @Override
   public final gw4 E() {
      return this.dispatchReceiver;
   }

   @Override
   public final ae1 F() {
      return this.extensionReceiver;
   }

   @Override
   public final oo4 Y() {
      return this.originalSource;
   }

   @Override
   public final boolean isExternal() {
      // The isExternal constructor argument is only passed to super; this override asks x02.D
      // about the source's w value instead.
      return x02.D.h(this.originalSource.w);
   }

   @Override
   public final pj7 z() {
      return this.containerSource;
   }
}
