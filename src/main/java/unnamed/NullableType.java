package unnamed;

public final class NullableType extends q3 {
   public final CallableMember2 member;
   public final KeyedDataSource dataSource;

   public NullableType(c15 attributes, boolean nullable, CallableMember2 member) {
      super(attributes, nullable);
      this.member = member;
      // The data source is taken from attributes once, at construction.
      this.dataSource = attributes.h().e().C();
   }

   @Override
   public final KeyedDataSource C() {
      return this.dataSource;
   }

   @Override
   public final CallableMember2 x0() {
      return this.member;
   }

   @Override
   public final NullableType G0(boolean nullable) {
      // The copy keeps the member and passes null attributes.
      return new NullableType(null, nullable, this.member);
   }

   @Override
   public final String toString() {
      // "?" is appended only when i is set.
      return "Stub (BI): null" + (this.i ? "?" : "");
   }
}
