package unnamed;

/**
 * Told when the visibility of a member cannot be worked out.
 */
public interface VisibilityCheck {
    void handleEvent(TypeWithArguments typeWithArguments);
}
