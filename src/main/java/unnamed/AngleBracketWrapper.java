/*
 * Immutable holder of one string whose toString hands a "<" builder, the value and '>' to
 * TextHelpers.
 */
package unnamed;

public final class AngleBracketWrapper {
   public final String value;

   public AngleBracketWrapper(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return TextHelpers.appendStringAndChar(new StringBuilder("<"), this.value, '>');
   }
}
