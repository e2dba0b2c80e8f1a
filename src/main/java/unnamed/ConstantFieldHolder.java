package unnamed;

/**
 * Every instance always holds value 6, and asSelf returns this same object.
 */
public final class ConstantFieldHolder extends TokenBase {
   public ConstantFieldHolder() {
      this.value = 6;
   }

   @Override
   public final TokenBase asSelf() {
      return this;
   }
}
