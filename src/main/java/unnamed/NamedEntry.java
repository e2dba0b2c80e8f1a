package unnamed;

/**
 * A file path with the kind of firmware resource it holds.
 */
public class NamedEntry {
    public String name;
    public final ResourceType descriptor;

    public NamedEntry(String name, ResourceType descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public final String toString() {
        return name + " " + descriptor;
    }
}
