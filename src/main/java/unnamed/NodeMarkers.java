package unnamed;

/**
 * Markers a list step gives back: REJECTED when its condition does not hold (ConditionalStep).
 */
public final class NodeMarkers {
    public static final AngleBracketWrapper REJECTED = new AngleBracketWrapper("REJECTED");

    private NodeMarkers() {
    }
}
