package unnamed;

/**
 * Names one section of a packet while it is built.
 */
public final class SectionMarker {
    public final String name;

    public SectionMarker(String name) {
        this.name = name;
    }
}
