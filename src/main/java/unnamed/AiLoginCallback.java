package unnamed;

/**
 * The AI settings screen's login request: it carries the screen's billing listener, whose screen
 * gets its credits label refreshed when ActivityCallback (kind 3) hears the login result.
 */
public final class AiLoginCallback {
    public final AiUiCallback owner;

    public AiLoginCallback(AiUiCallback owner) {
        this.owner = owner;
    }
}
