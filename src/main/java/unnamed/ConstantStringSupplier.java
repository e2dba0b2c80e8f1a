/*
 * Produces one string chosen by a fixed index, wraps it in a TextEntry stored in the matching
 * static slot of StringTable, and returns the plain string. The index is set once at construction,
 * so each instance always fills the same slot. Calling get() again builds a new string and a new
 * TextEntry and overwrites that slot. Indexes 0 through 28 each have their own slot, and any other
 * value, negative or larger, goes to one shared fallback slot. Most cases decode a fixed byte
 * array, while cases 7, 8 and 28 take their text from other helpers.
 */
package unnamed;

import androidx.core.util.Supplier;

public final class ConstantStringSupplier implements Supplier {
    /**
     * Selects the switch case in get(). It is final, so the target slot cannot change after
     * construction; values 0 to 28 have dedicated slots.
     */
    public final int index;

    public ConstantStringSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every branch takes the same three steps: build the string, store new TextEntry(value, 2)
        // in its slot, then return the unwrapped string to the caller.
        switch (this.index) {
            case 0: {
                // String(byte[]) decodes with the platform default charset, so any non-ASCII bytes
                // would depend on the device setting.
                String value = new String(new byte[]{});
                StringTable.entry0 = new TextEntry(value, 2);
                return value;
            }
            case 1: {
                String value = new String(new byte[]{});
                StringTable.entry1 = new TextEntry(value, 2);
                return value;
            }
            case 2: {
                String value = new String(new byte[]{});
                StringTable.entry2 = new TextEntry(value, 2);
                return value;
            }
            case 3: {
                String value = new String(new byte[]{});
                StringTable.entry3 = new TextEntry(value, 2);
                return value;
            }
            case 4: {
                String value = new String(new byte[]{});
                StringTable.entry4 = new TextEntry(value, 2);
                return value;
            }
            case 5: {
                String value = new String(new byte[]{});
                StringTable.entry5 = new TextEntry(value, 2);
                return value;
            }
            case 6: {
                String value = new String(new byte[]{});
                StringTable.entry6 = new TextEntry(value, 2);
                return value;
            }
            case 7: {
                // The text comes from AppUtils2.convert rather than a byte array. If that call
                // throws, entry7 keeps its previous value and the exception reaches the caller.
                String value = AppUtils2.convert("");
                StringTable.entry7 = new TextEntry(value, 2);
                return value;
            }
            case 8: {
                // Only the toString() result of a LazyText built with 11 is kept; the object
                // itself is dropped once converted.
                String value = new LazyText(11).toString();
                StringTable.entry8 = new TextEntry(value, 2);
                return value;
            }
            case 9: {
                String value = new String(new byte[]{});
                StringTable.entry9 = new TextEntry(value, 2);
                return value;
            }
            case 10: {
                String value = new String(new byte[]{});
                StringTable.entry10 = new TextEntry(value, 2);
                return value;
            }
            case 11: {
                // Example: an instance built with index 11 lands here and replaces entry11 on
                // every call, leaving all other slots untouched.
                String value = new String(new byte[]{122, 101, 112, 112});
                StringTable.entry11 = new TextEntry(value, 2);
                return value;
            }
            case 12: {
                String value = new String(new byte[]{112, 97, 99, 101});
                StringTable.entry12 = new TextEntry(value, 2);
                return value;
            }
            case 13: {
                String value = new String(new byte[]{});
                StringTable.entry13 = new TextEntry(value, 2);
                return value;
            }
            case 14: {
                String value = new String(new byte[]{119, 97, 116, 99, 104});
                StringTable.entry14 = new TextEntry(value, 2);
                return value;
            }
            case 15: {
                String value = new String(new byte[]{97, 109, 97, 122, 102, 105, 116});
                StringTable.entry15 = new TextEntry(value, 2);
                return value;
            }
            case 16: {
                String value = new String(new byte[]{97, 99, 116, 105, 118, 101});
                StringTable.entry16 = new TextEntry(value, 2);
                return value;
            }
            case 17: {
                String value = new String(new byte[]{115, 99, 97, 108, 101});
                StringTable.entry17 = new TextEntry(value, 2);
                return value;
            }
            case 18: {
                String value = new String(new byte[]{98, 105, 112});
                StringTable.entry18 = new TextEntry(value, 2);
                return value;
            }
            case 19: {
                String value = new String(new byte[]{});
                StringTable.entry19 = new TextEntry(value, 2);
                return value;
            }
            case 20: {
                String value = new String(new byte[]{});
                StringTable.entry20 = new TextEntry(value, 2);
                return value;
            }
            case 21: {
                String value = new String(new byte[]{});
                StringTable.entry21 = new TextEntry(value, 2);
                return value;
            }
            case 22: {
                String value = new String(new byte[]{});
                StringTable.entry22 = new TextEntry(value, 2);
                return value;
            }
            case 23: {
                String value = new String(new byte[]{});
                StringTable.entry23 = new TextEntry(value, 2);
                return value;
            }
            case 24: {
                String value = new String(new byte[]{});
                StringTable.entry24 = new TextEntry(value, 2);
                return value;
            }
            case 25: {
                String value = new String(new byte[]{});
                StringTable.entry25 = new TextEntry(value, 2);
                return value;
            }
            case 26: {
                String value = new String(new byte[]{});
                StringTable.entry26 = new TextEntry(value, 2);
                return value;
            }
            case 27: {
                String value = new String(new byte[]{});
                StringTable.entry27 = new TextEntry(value, 2);
                return value;
            }
            case 28: {
                // Same pattern as case 8, but through DeferredText with 5; index 28 is the highest
                // index with its own slot.
                String value = new DeferredText(5).toString();
                StringTable.entry28 = new TextEntry(value, 2);
                return value;
            }
            // Reached for any index outside 0 to 28, such as 29 or -1. All such instances share
            // fallbackEntry, so they overwrite one another's result.
            default: {
                String value = new String(new byte[]{});
                StringTable.fallbackEntry = new TextEntry(value, 2);
                return value;
            }
        }
    }
}
