/*
 * Packs five small functions into one Function1, chosen by type, each reading the stored source.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaFunction implements Function1 {
    public final int type;
    public final Object source;

    public LambdaFunction(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 renders an element, printing "(this Collection)" only when the value is the very
        // source object (compared with ==, not equals). Type 1 looks up a match group by index.
        // Type 2 stores the value as the slot's connection and returns Unit. Type 3 combines
        // strings (see below). Any other type slices the source text by an IntRange.
        switch (type) {
            case 0:
                return (value == (kotlin.collections.AbstractCollection) source) ? "(this Collection)" : String.valueOf(value);
            case 1:
                return ((MatchGroups) source).getGroup((Integer) value);
            case 2: {
                ConnectionSlot f = (ConnectionSlot) source;
                DatabaseConnection connection = (DatabaseConnection) value;
                int slotId = ConnectionSlot.SLOT_ID;
                f.connection = connection;
                return Unit.INSTANCE;
            }
            case 3: {
                String a = (String) source;
                String text = (String) value;
                // A blank value replaces the source only if it is at least as long, and non-blank
                // text is appended. With source "ab": "   " gives "   ", " " gives "ab", and "c"
                // gives "abc".
                if (kotlin.text.StringsKt.isBlank(text)) {
                    if (text.length() >= a.length()) {
                        a = text;
                    }
                } else {
                    a = a.concat(text);
                }
                return a;
            }

            default:
                return kotlin.text.StringsKt.slice((CharSequence) source, (kotlin.ranges.IntRange) value);
        }
    }
}
