/*
 * Holds a char constant whose type resolves to the module's built-in primitive Char type, and
 * prints it as its code point in hex followed by a readable form in quotes.
 */
package unnamed;

import java.util.Arrays;

public final class CharacterValue extends WrapperBase {
    public CharacterValue(char value) {
        super(value);
    }

    @Override
    public final KotlinType resolveType(ModuleDescriptor module) {
        BuiltInsProvider builtIns = module.getBuiltIns();
        return builtIns.getPrimitiveKotlinType(PrimitiveKind.CHAR);
    }

    @Override
    public final String toString() {
        char character = ((Character) this.value).charValue();
        Object[] args = new Object[]{Integer.valueOf(character), null};
        String escaped;
        if (character == 8) {
            escaped = "\\b";
        } else if (character == 9) {
            escaped = "\\t";
        } else if (character == 10) {
            escaped = "\\n";
        } else if (character == 12) {
            escaped = "\\f";
        } else if (character == 13) {
            escaped = "\\r";
        } else {
            byte type = (byte) Character.getType(character);
            boolean unprintable;
            // Unassigned, line separator, paragraph separator, control, format, private-use and
            // surrogate characters (getType codes 0, 13 to 16, 18 and 19) are shown as ? instead
            // of the raw character.
            if (type != 0 && type != 13 && type != 14 && type != 15 && type != 16 && type != 18 && type != 19) {
                unprintable = false;
            } else {
                unprintable = true;
            }

            if (unprintable) {
                escaped = "?";
            } else {
                escaped = String.valueOf(character);
            }
        }

        args[1] = escaped;
        return String.format("\\u%04X ('%s')", Arrays.copyOf(args, 2));
    }
}
