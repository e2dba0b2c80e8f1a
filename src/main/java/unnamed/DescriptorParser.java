/*
 * Converts between JVM type descriptor strings and TypeDescriptor trees. parseDescriptor picks the
 * kind from the first character and recurses for each array dimension, and toDescriptor renders a
 * tree back into text.
 */
package unnamed;

public final class DescriptorParser {

   public static TypeDescriptor parseDescriptor(String text) {
      // An empty string throws StringIndexOutOfBoundsException here.
      char ch = text.charAt(0);
      PrimitiveKind[] values = PrimitiveKind.values();
      int length = values.length;
      int index = 0;
      PrimitiveKind found;

      // Look for a primitive whose descriptor starts with the first character
      while (true) {
         if (index >= length) {
            found = null;
            break;
         }

         found = values[index];
         if (found.descriptor.charAt(0) == ch) {
            break;
         }

         ++index;
      }

      if (found != null) {
         return new TypeDescriptor.PrimitiveDescriptor(found);
      }
      if (ch == 'V') {
         return new TypeDescriptor.PrimitiveDescriptor(null);
      }
      if (ch == '[') {
         // Each '[' adds one array level. For example, "[[I" becomes Array(Array(the primitive
         // whose descriptor starts with I)).
         return new TypeDescriptor.ArrayDescriptor(parseDescriptor(text.substring(1)));
      }
      if (ch == 'L') {
         kotlin.text.StringsKt.endsWith(text, ';', false);
      }

      // Any other first character, L included, gives an ObjectDescriptor built from
      // MiscUtils.trimSuffix(1, 1, text).
      return new TypeDescriptor.ObjectDescriptor(MiscUtils.trimSuffix(1, 1, text));
   }

   public static String toDescriptor(TypeDescriptor descriptor) {
      descriptor.getClass();
      if (descriptor instanceof TypeDescriptor.ArrayDescriptor) {
         return "[".concat(toDescriptor(((TypeDescriptor.ArrayDescriptor) descriptor).elementType));
      }
      if (descriptor instanceof TypeDescriptor.PrimitiveDescriptor) {
         PrimitiveKind type = ((TypeDescriptor.PrimitiveDescriptor) descriptor).primitiveType;
         if (type != null) {
            return type.descriptor;
         }
         // A null primitive kind stands for void and renders as "V", the inverse of
         // parseDescriptor's 'V' branch.
         return "V";
      }
      if (descriptor instanceof TypeDescriptor.ObjectDescriptor) {
         return TextHelpers.appendStringAndChar(new StringBuilder("L"), ((TypeDescriptor.ObjectDescriptor) descriptor).className, ';');
      }

      // Any other TypeDescriptor subclass goes to Preconditions2.throwDefaultException; null is
      // returned only if that call comes back.
      Preconditions2.throwDefaultException();
      return null;
   }
}
