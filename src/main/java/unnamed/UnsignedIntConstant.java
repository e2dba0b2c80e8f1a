/*
 * Constant holding an int that is shown as an unsigned literal. getType looks up
 * AppConfig.UINT_NAME in the module and takes that descriptor's type. If either is missing, it
 * builds a NOT_FOUND_UNSIGNED_TYPE error type naming UInt. toString renders 5 as 5.toUInt() and
 * prints negative values with a minus sign.
 */
package unnamed;

public final class UnsignedIntConstant extends WrapperBase {
   public UnsignedIntConstant(int value) {
      super(value);
   }

   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      ActivitySession descriptor = LazyDescriptorFactory.findAnnotation(module, AppConfig.UINT_NAME);
      AnnotatedType type;
      if (descriptor != null) {
         type = descriptor.getType();
      } else {
         type = null;
      }
      if (type == null) {
         String[] args = new String[]{"UInt"};
         type = ErrorFactory.create(ErrorCode.NOT_FOUND_UNSIGNED_TYPE, args);
      }

      return type;
   }

   @Override
   public final String toString() {
      return ((Number)this.value).intValue() + ".toUInt()";
   }
}
