package unnamed;

/**
 * A file path with the kind of firmware resource it holds.
 */
public class NamedEntry {
    public String name;
    public final ResourceType descriptor;

    /** A carrier entry that the band reports (VoiceCommandHandler): state, name and whether its network is registered. */
    public byte state;
    public boolean registered;

    public NamedEntry(String name, ResourceType descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public NamedEntry(byte state, String name, boolean registered) {
        this.state = state;
        this.name = name;
        this.registered = registered;
        this.descriptor = null;
    }

    @Override
    public final String toString() {
        return name + " " + descriptor;
    }
}
