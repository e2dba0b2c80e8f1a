/*
 * A type stub whose constructor and built-ins are fixed when it is created. The built-ins come
 * once from the attributes' default value's default type and are cached. getConstructor returns
 * the stored member.
 */
package unnamed;

public final class NullableType extends NullableSimpleType {
   public final CallableMember2 member;
   public final KeyedDataSource dataSource;

   /**
    * nullable goes to the supertype, while member is kept here for getConstructor and for copies.
    */
   public NullableType(CallableMember2 attributes, boolean nullable, CallableMember2 member) {
      super(attributes, nullable);
      this.member = member;
      this.dataSource = attributes.getDefaultValue().getDefaultType().getBuiltIns();
   }

   @Override
   public final KeyedDataSource getBuiltIns() {
      return this.dataSource;
   }

   @Override
   public final CallableMember2 getConstructor() {
      return this.member;
   }

   @Override
   public final NullableType createWithNullable(boolean nullable) {
      // The copy keeps the same member and differs only in nullability.
      return new NullableType(null, nullable, this.member);
   }

   @Override
   public final String toString() {
      // "?" is appended only when the type is nullable.
      return "Stub (BI): null" + (this.nullable ? "?" : "");
   }
}
