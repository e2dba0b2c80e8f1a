package unnamed;

/**
 * Constant holding a long that is rendered and typed as an unsigned ULong.
 */
public final class ULongConstant extends WrapperBase {
   public ULongConstant(long value) {
      super(value);
   }

   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      // If the ULong descriptor or its type cannot be found, an error type naming "ULong" is
      // returned instead of null.
      ActivitySession descriptor = LazyDescriptorFactory.findAnnotation(module, AppConfig.ULONG_NAME);
      AnnotatedType type;
      if (descriptor != null) {
         type = descriptor.getType();
      } else {
         type = null;
      }
      if (type == null) {
         String[] args = new String[]{"ULong"};
         type = ErrorFactory.create(ErrorCode.NOT_FOUND_UNSIGNED_TYPE, args);
      }

      return type;
   }

   @Override
   public final String toString() {
      // Example: 5 renders as "5.toULong()".
      return ((Number)this.value).longValue() + ".toULong()";
   }
}
