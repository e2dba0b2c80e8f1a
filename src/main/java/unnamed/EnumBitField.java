/*
 * Describes a bit field inside a packed int whose width is the fewest bits able to hold the
 * largest index of the given entries. decodeEntry pulls those bits out of a packed value and
 * returns the entry whose code matches them.
 */
package unnamed;

public class EnumBitField extends JsonPathContext {

    public final EnumNumber[] entries;

    public EnumBitField(int offset, EnumNumber[] enumItem1) {
        super(offset, computeBitWidth(enumItem1));

        this.entries = enumItem1;
    }

    // Number of bits needed to store the highest entry index
    private static int computeBitWidth(EnumNumber[] enumEntries) {
        if (enumEntries == null) {
            Logger2.logError("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }

        // Example: five entries give 4, binary 100, so the highest set bit is 2 and the width is
        // 3; a single entry gives 0 and keeps width 1.
        int enumNumber = enumEntries.length - 1;
        int result = 1;
        if (enumNumber == 0) {
            return result;
        }

        int bit = 31;
        while (true) {
            if (bit < 0) {
                CrashReportCleaner.throwIllegalStateMessage(enumEntries.getClass(), "Empty enum: ");
                throw null;
            }

            if ((1 << bit & enumNumber) != 0) {
                result = bit + 1;
                break;
            }

            bit--;
        }

        return result;
    }

    // A flag field has no name in a path.
    @Override
    public String currentName() {
        return null;
    }

    public final Object decodeEntry(int value) {
        int mask = (1 << this.index) - 1;
        // Keeps index bits starting at bit position type, then shifts them down: for index 3 and
        // type 2, value 0b10100 yields 0b101, which is 5. No matching code returns null.
        value = (value & (mask << this.type)) >> this.type;
        EnumNumber[] entries = this.entries;

        for (EnumNumber entry : entries) {
            if (entry.getCode() == value) {
                return entry;
            }
        }

        return null;
    }
}
