package unnamed;

/**
 * A setting that a screen is asked to highlight: the id of the collapsible section that holds it
 * and the id of the toggle that opens that section (0 when the setting is always shown).
 */
public final class HighlightRequest {
    public final int containerId;
    public final int toggleId;

    public HighlightRequest(int containerId, int toggleId) {
        this.containerId = containerId;
        this.toggleId = toggleId;
    }
}
