package unnamed;

/**
 * Constant naming one entry of an enum class, as an annotation argument gives it.
 */
public final class ClassConstant extends BaseHolder2 {
    // The same entry that BaseHolder2 holds, under its own type.
    public final EnumEntry value;

    public ClassConstant(ClassId2 enumClassId, Name enumEntryName) {
        this(new EnumEntry(enumClassId, enumEntryName));
    }

    private ClassConstant(EnumEntry entry) {
        super(entry);
        this.value = entry;
    }

    @Override
    public final String toString() {
        return this.value.enumClassId.getShortClassName() + "." + this.value.enumEntryName;
    }

    public static final class EnumEntry {
        public final ClassId2 enumClassId;
        public final Name enumEntryName;

        public EnumEntry(ClassId2 enumClassId, Name enumEntryName) {
            this.enumClassId = enumClassId;
            this.enumEntryName = enumEntryName;
        }

        // The entry's name, for example "TYPE".
        public final String resolve() {
            return this.enumEntryName.asString();
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof EnumEntry && this.enumClassId.equals(((EnumEntry) other).enumClassId) && this.enumEntryName.equals(((EnumEntry) other).enumEntryName);
        }

        @Override
        public final int hashCode() {
            return this.enumClassId.hashCode() * 31 + this.enumEntryName.hashCode();
        }
    }
}
