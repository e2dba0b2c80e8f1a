package unnamed;

/**
 * Constant holding a short that is rendered and typed as an unsigned UShort.
 */
public final class UShortConstant extends WrapperBase {
   public UShortConstant(short value) {
      super(value);
   }

   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      // If the UShort descriptor or its type cannot be found, an error type naming "UShort" is
      // returned instead of null.
      ActivitySession descriptor = LazyDescriptorFactory.findAnnotation(module, AppConfig.USHORT_NAME);
      AnnotatedType type;
      if (descriptor != null) {
         type = descriptor.getType();
      } else {
         type = null;
      }
      if (type == null) {
         String[] args = new String[]{"UShort"};
         type = ErrorFactory.create(ErrorCode.NOT_FOUND_UNSIGNED_TYPE, args);
      }

      return type;
   }

   @Override
   public final String toString() {
      // Example: 5 renders as "5.toUShort()".
      return ((Number)this.value).shortValue() + ".toUShort()";
   }
}
