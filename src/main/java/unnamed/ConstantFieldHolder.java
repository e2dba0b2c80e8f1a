package unnamed;

/**
 * Every instance always holds type 6 (end of input), and asSelf returns this same object.
 */
public final class ConstantFieldHolder extends TokenBase {
   public ConstantFieldHolder() {
      this.type = 6;
   }

   @Override
   public final TokenBase asSelf() {
      return this;
   }
}
