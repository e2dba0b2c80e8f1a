package unnamed;

/**
 * Describes one extension field: its number, its type and whether it repeats. Descriptors order by
 * field number, so a message's extensions are written in ascending number order.
 */
public final class ExtensionDescriptor implements Comparable {
    public final int number;
    public final WireFieldType type;
    public final boolean isRepeated;

    public ExtensionDescriptor(int number, WireFieldType type, boolean isRepeated) {
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.number, ((ExtensionDescriptor) other).number);
    }
}
