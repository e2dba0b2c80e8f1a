package unnamed;

/**
 * A marker object: only its identity (and an optional label) carries meaning.
 */
public class EmptyMarker {
    public final String name;

    public EmptyMarker() {
        this.name = null;
    }

    /** A marker that carries a label (ResumeTokenKeys' RESUME_TOKEN). */
    public EmptyMarker(String name) {
        this.name = name;
    }
}
