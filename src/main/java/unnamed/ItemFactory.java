package unnamed;

/**
 * An element's tag in a parsed document (ElementNode.tag): its name and how it lays out. A tag
 * that nothing describes further is a block, formats as a block and does not keep whitespace.
 */
public class ItemFactory {
    public final String name;
    public boolean block = true;
    public boolean blockFormat = true;
    public boolean preserveWhitespace = false;

    public ItemFactory(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemFactory)) return false;
        ItemFactory other = (ItemFactory) o;
        return name.equals(other.name) && block == other.block && blockFormat == other.blockFormat
                && preserveWhitespace == other.preserveWhitespace;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (block ? 1 : 0);
        result = 31 * result + (blockFormat ? 1 : 0);
        return 31 * result + (preserveWhitespace ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
