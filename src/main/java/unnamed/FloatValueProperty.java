/*
 * Adapts a FloatHolder to a float property. Reads and writes ignore the target object and always
 * use the value field of the one holder passed in.
 */
package unnamed;

public final class FloatValueProperty extends FloatPropertyCompat {
   public final FloatHolder holder;

   public FloatValueProperty(FloatHolder holder) {
      super("FloatValueHolder");
      this.holder = holder;
   }

   @Override
   public final float getValue(Object object) {
      return this.holder.value;
   }

   @Override
   public final void setValue(Object object, float value) {
      this.holder.value = value;
   }
}
